// Stand-in for the host class xyz.pixelatedw.mineminenomi.renderers.abilities.StretchingProjectileRenderer: a head model and a trail stretched over the ticks flown.
package xyz.pixelatedw.mineminenomi.renderers.abilities;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public class StretchingProjectileRenderer extends AbilityProjectileRenderer {
    protected StretchingProjectileRenderer(EntityRendererManager manager, Factory settings) {
        super(manager, settings);
    }

    /** Draws the head as any projectile, then the trail, stretched along its length by the ticks flown. */
    @Override
    public void func_225623_a_(Entity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
        Factory s = (Factory) this.settings;
        matrixStack.push();
        matrixStack.func_227862_a_((float) s.stretchX, (float) s.stretchY, entity.field_70173_aa + partialTicks);
        this.drawModel(s.stretchModel, entity, partialTicks, matrixStack, buffer, packedLight);
        matrixStack.pop();
    }

    public static class Factory extends AbilityProjectileRenderer.Factory {
        private final EntityModel<Entity> stretchModel;
        private double stretchX = 1.0D;
        private double stretchY = 1.0D;

        /** One model for both the head and the trail. */
        public Factory(EntityModel<Entity> model) {
            this(model, model);
        }

        public Factory(EntityModel<Entity> model, EntityModel<Entity> stretchModel) {
            super(model);
            this.stretchModel = stretchModel;
        }

        public Factory setStretchScale(double x, double y) {
            this.stretchX = x;
            this.stretchY = y;
            return this;
        }

        @Override
        public EntityRenderer<? super Entity> createRenderFor(EntityRendererManager manager) {
            return new StretchingProjectileRenderer(manager, this);
        }
    }
}
