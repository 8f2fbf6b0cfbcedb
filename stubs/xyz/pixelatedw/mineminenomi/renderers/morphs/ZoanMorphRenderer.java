// Stand-in for the host class xyz.pixelatedw.mineminenomi.renderers.morphs.ZoanMorphRenderer: it draws the morph's model, or the player model when the morph has none, then its layers.
package xyz.pixelatedw.mineminenomi.renderers.morphs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.renderers.layers.BodyCoatingLayer;
import xyz.pixelatedw.mineminenomi.renderers.layers.morphs.PartialZoanHeldItemLayer;

/**
 * EntityRenderer is extended raw, so a factory for any player type can return this renderer; the
 * raw render method hands client players to the typed one.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ZoanMorphRenderer<T extends AbstractClientPlayerEntity, M extends MorphModel> extends EntityRenderer implements IEntityRenderer<T, PlayerModel<T>> {
    protected MorphInfo info;
    private final M morphModel;
    private final PlayerModel<T> playerModel = new PlayerModel<>(0.0F);
    private final List<LayerRenderer<T, PlayerModel<T>>> layers = new ArrayList<>();
    private List<Animation<?, ?>> playing = Collections.emptyList();

    public ZoanMorphRenderer(EntityRendererManager manager, MorphInfo info) {
        super(manager);
        this.info = info;
        this.morphModel = (M) info.getModel();
        // A full morph holds items at the hand of its own model.
        if (this.morphModel != null)
            this.func_177094_a(new PartialZoanHeldItemLayer(this, this.morphModel));
        else
            this.func_177094_a(new HeldItemLayer<>(this));
        this.func_177094_a(new BodyCoatingLayer<>(this));
    }

    @Override
    public PlayerModel<T> func_217764_d() {
        return this.playerModel;
    }

    public boolean func_177094_a(LayerRenderer<T, PlayerModel<T>> layer) {
        return this.layers.add(layer);
    }

    public void removeLayer(Class<?> type) {
        this.layers.removeIf(type::isInstance);
    }

    public void setCullingState(boolean culling) {
    }

    /** The morph's texture for the entity, or the player's skin when the morph has none. */
    @Override
    public ResourceLocation func_110775_a(Entity entity) {
        ResourceLocation texture = entity instanceof LivingEntity ? this.info.getTexture((LivingEntity) entity) : null;
        if (texture == null && entity instanceof AbstractClientPlayerEntity)
            return ((AbstractClientPlayerEntity) entity).func_110306_p();
        return texture;
    }

    @Override
    public void func_225623_a_(Entity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        if (entity instanceof AbstractClientPlayerEntity)
            this.func_225623_a_((AbstractClientPlayerEntity) entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    /**
     * Turns the body, runs the morph's pre-render callback and the setup of every playing
     * animation, draws the model through renderModel and then runs the layers.
     */
    public void func_225623_a_(AbstractClientPlayerEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.push();
        float[] pose = LivingRenderer.poseOf(entity, partialTicks);
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - entity.field_70761_aq));
        this.info.preRenderCallback(entity, matrixStack, partialTicks);
        this.playing = Animation.playing(entity, partialTicks);
        for (Animation<?, ?> animation : this.playing) {
            animation.runSetup(entity, matrixStack, buffer, packedLight, entityYaw, partialTicks);
            buffer.note("animation", animation.getId().toString());
        }
        this.renderModel(entity, matrixStack, packedLight, buffer, pose[0], pose[1], partialTicks, pose[2], pose[3], pose[4]);
        for (LayerRenderer<T, PlayerModel<T>> layer : this.layers) {
            layer.func_225628_a_(matrixStack, buffer, packedLight, (T) entity, pose[0], pose[1], partialTicks, pose[2], pose[3], pose[4]);
            buffer.note("layer", layer.getClass().getSimpleName());
        }
        matrixStack.pop();
    }

    /** Poses the model, lets the playing animations pose it further, and draws it. */
    protected void renderModel(AbstractClientPlayerEntity entity, MatrixStack matrixStack, int packedLight, IRenderTypeBuffer buffer, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        BipedModel model = this.morphModel != null ? this.morphModel : this.playerModel;
        model.field_217112_c = entity.field_70733_aJ;
        model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        for (Animation<?, ?> animation : this.playing)
            animation.runAngles(entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        buffer.note("model", model.getClass().getSimpleName());
        model.func_225598_a_(matrixStack, buffer.getBuffer(this.func_110775_a(entity)), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static class Factory implements IRenderFactory<PlayerEntity> {
        private final MorphInfo info;

        public Factory(MorphInfo info) {
            this.info = info;
        }

        @Override
        public EntityRenderer<? super PlayerEntity> createRenderFor(EntityRendererManager manager) {
            return new ZoanMorphRenderer(manager, this.info);
        }
    }
}
