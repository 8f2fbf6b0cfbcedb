// Stand-in for the host class xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer: one model, moved, turned, scaled and tinted.
package xyz.pixelatedw.mineminenomi.renderers.abilities;

import java.awt.Color;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class AbilityProjectileRenderer extends EntityRenderer<Entity> {
    /** The texture of a projectile that is only tinted. */
    public static final ResourceLocation BLANK = new ResourceLocation("mineminenomi", "textures/models/blank.png");
    /** The light a glowing projectile is drawn with, whatever the light around it. */
    public static final int FULL_BRIGHT = 0xF000F0;

    protected final Factory settings;

    protected AbilityProjectileRenderer(EntityRendererManager manager, Factory settings) {
        super(manager);
        this.settings = settings;
    }

    @Override
    public ResourceLocation func_110775_a(Entity entity) {
        return this.settings.texture != null ? this.settings.texture : BLANK;
    }

    @Override
    public void func_225623_a_(Entity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.push();
        Factory s = this.settings;
        matrixStack.func_227861_a_(s.translate[0], s.translate[1], s.translate[2]);
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(entityYaw));
        matrixStack.func_227862_a_((float) s.scale[0], (float) s.scale[1], (float) s.scale[2]);
        this.drawModel(s.model, entity, partialTicks, matrixStack, buffer, packedLight);
        matrixStack.pop();
    }

    protected void drawModel(EntityModel<Entity> model, Entity entity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        Factory s = this.settings;
        model.func_225597_a_(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, entity.field_70177_z, entity.field_70125_A);
        buffer.note("model", model.getClass().getSimpleName());
        model.func_225598_a_(matrixStack, buffer.getBuffer(this.func_110775_a(entity)), s.glowing ? FULL_BRIGHT : packedLight, OverlayTexture.field_229196_a_,
                s.color.getRed() / 255.0F, s.color.getGreen() / 255.0F, s.color.getBlue() / 255.0F, 1.0F);
    }

    /** The settings of the renderer, set in a chain and used by every renderer it creates. */
    public static class Factory implements IRenderFactory<Entity> {
        protected final EntityModel<Entity> model;
        private ResourceLocation texture;
        private Color color = Color.WHITE;
        private boolean glowing;
        private double[] scale = { 1.0D, 1.0D, 1.0D };
        private double[] translate = { 0.0D, 0.0D, 0.0D };

        public Factory(EntityModel<Entity> model) {
            this.model = model;
        }

        public Factory setColor(String hex) {
            this.color = Color.decode(hex);
            return this;
        }

        public Factory setTexture(ResourceLocation texture) {
            this.texture = texture;
            return this;
        }

        /** A texture of the base mod's projectile textures, by file name. */
        public Factory setTexture(String name) {
            return this.setTexture(new ResourceLocation("mineminenomi", "textures/models/projectiles/" + name + ".png"));
        }

        public Factory setGlowing() {
            this.glowing = true;
            return this;
        }

        public Factory setScale(double scale) {
            return this.setScale(scale, scale, scale);
        }

        public Factory setScale(double x, double y, double z) {
            this.scale = new double[] { x, y, z };
            return this;
        }

        public Factory setTranslate(double x, double y, double z) {
            this.translate = new double[] { x, y, z };
            return this;
        }

        @Override
        public EntityRenderer<? super Entity> createRenderFor(EntityRendererManager manager) {
            return new AbilityProjectileRenderer(manager, this);
        }
    }
}
