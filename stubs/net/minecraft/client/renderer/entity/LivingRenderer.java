// Stand-in for the host class net.minecraft.client.renderer.entity.LivingRenderer: poses and draws a model, then runs its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected final M model;
    protected final List<LayerRenderer<T, M>> layers = new ArrayList<>();

    public LivingRenderer(EntityRendererManager manager, M model) {
        super(manager);
        this.model = model;
    }

    @Override
    public M func_217764_d() {
        return this.model;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return this.layers.add(layer);
    }

    /**
     * Turns, poses and draws the model, then runs every layer. The animations playing on the
     * entity (the base mod's hook) set up the stack first and pose the model after its own pose.
     */
    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.push();
        float[] pose = poseOf(entity, partialTicks);
        this.func_225621_a_(entity, matrixStack, pose[2], entity.field_70761_aq, partialTicks);
        List<Animation<?, ?>> animations = Animation.playing(entity, partialTicks);
        for (Animation<?, ?> animation : animations) {
            animation.runSetup(entity, matrixStack, buffer, packedLight, entityYaw, partialTicks);
            buffer.note("animation", animation.getId().toString());
        }
        this.model.field_217112_c = entity.field_70733_aJ;
        this.model.func_225597_a_(entity, pose[0], pose[1], pose[2], pose[3], pose[4]);
        for (Animation<?, ?> animation : animations)
            animation.runAngles(entity, this.model, pose[0], pose[1], pose[2], pose[3], pose[4]);
        buffer.note("model", this.model.getClass().getSimpleName());
        this.model.func_225598_a_(matrixStack, buffer.getBuffer(this.func_110775_a(entity)), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        for (LayerRenderer<T, M> layer : this.layers) {
            layer.func_225628_a_(matrixStack, buffer, packedLight, entity, pose[0], pose[1], partialTicks, pose[2], pose[3], pose[4]);
            buffer.note("layer", layer.getClass().getSimpleName());
        }
        matrixStack.pop();
    }

    /** Turns the body to face its yaw. */
    protected void func_225621_a_(T entity, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
    }

    /**
     * Stand-in helper: limb swing, limb swing amount, age in ticks, head yaw against the body and
     * head pitch. The swing amount grows with the horizontal move since the last tick.
     */
    public static float[] poseOf(LivingEntity entity, float partialTicks) {
        double dx = entity.func_226277_ct_() - entity.field_70169_q;
        double dz = entity.func_226281_cx_() - entity.field_70166_s;
        float amount = Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F);
        float age = entity.field_70173_aa + partialTicks;
        return new float[] { age, amount, age, entity.field_70759_as - entity.field_70761_aq, entity.field_70125_A };
    }
}
