/*
 * Animates a rapid, repeating bite on the walking tyrannosaurus morph. setup tilts the whole
 * model, and angles drives only the lower jaw and the head pitch from ageInTicks, with no stored
 * state. Every other part keeps whatever pose the model itself set. angles does nothing on models
 * other than TRexWalkPointModel.
 */
package net.alrilor.mod.animations.ryutyrannosaurus;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.alrilor.mod.models.morphs.TRexWalkPointModel;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class ApexChompAnimation extends Animation<LivingEntity, BipedModel> {
    public ApexChompAnimation(AnimationId<ApexChompAnimation> animId) {
        super(animId);
        this.setAnimationSetup(this::setup);
        this.setAnimationAngles((entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) ->
                angles(entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch));
    }

    public void setup(LivingEntity entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, float rotationYaw, float partialTicks) {
        // Tilts the whole model -5 degrees about the positive X axis.
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-5));
    }

    public void angles(LivingEntity entity, BipedModel model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!(model instanceof TRexWalkPointModel)) {
            return;
        }

        TRexWalkPointModel<?> rex = (TRexWalkPointModel<?>) model;

        // Repeating chomp pattern
        float phase = ageInTicks * 2.5f;
        // The absolute sine repeats every pi/2.5, about 1.26 ticks, so the jaw closes roughly
        // every tick and a quarter.
        float chomp = Math.abs(MathHelper.func_76126_a(phase)); // 0..1 repeating

        // Jaw opens fully-ish
        float jawClosed = 0.0f;
        float jawOpen = 1.2f;
        // Example: chomp 0.5 opens the jaw to 0.6 and nods the head to -0.1 + 0.125 = 0.025.
        rex.lowerjaw.field_78795_f = jawClosed + (jawOpen - jawClosed) * chomp;

        // Slight head nod while chomping
        float headBase = -0.1f;      // base head tilt
        float headNod = 0.25f * chomp;
        rex.head.field_78795_f = headBase + headNod;
    }
}
