/*
 * Poses the heavy tyrannosaurus morph in a looping roar. The constructor registers setup as the
 * render-time hook and angles as the per-frame posing hook. angles only acts on a
 * TRexHeavyPointModel. It derives every pose value from one 0..1 progress value computed from
 * ageInTicks, so the loop keeps no state. Each call assigns angles and positions outright, so
 * nothing builds up between frames.
 */
package net.alrilor.mod.animations.ryutyrannosaurus;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.alrilor.mod.models.morphs.TRexHeavyPointModel;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class AncientRoarHeavyAnimation extends Animation<LivingEntity, BipedModel> {
    public AncientRoarHeavyAnimation(AnimationId<AncientRoarHeavyAnimation> animId) {
        super(animId);
        this.setAnimationSetup(this::setup);
        this.setAnimationAngles((entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) ->
                angles(entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch));
    }

    public void setup(LivingEntity entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, float rotationYaw, float partialTicks) {

        // Rotates the pose matrix -5 degrees about the positive X axis, tilting the whole model
        // before the per-part angles apply.
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-5));
    }

    public void angles(LivingEntity entity, BipedModel model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!(model instanceof TRexHeavyPointModel)) {
            return;
        }

        TRexHeavyPointModel<?> rex = (TRexHeavyPointModel<?>) model;

        float phase = ageInTicks * 0.18f;
        // The sine of ageInTicks*0.18 is mapped from -1..1 to 0..1, so one cycle lasts about 35
        // ticks.
        float roarProg = MathHelper.func_76126_a(phase) * 0.5f + 0.5f;
        // Smoothstep eases both ends of the cycle: 0.5 stays 0.5, while 0.25 becomes 0.0625*2.5 =
        // 0.156.
        roarProg = roarProg * roarProg * (3f - 2f * roarProg);

        rex.LeftLeg.field_78795_f = 0.45f;
        rex.RightLeg.field_78795_f = 0.45f;

        rex.LeftLeg.field_78796_g = 0.45f;
        rex.RightLeg.field_78796_g = -0.45f;

        float bodyBaseY = -5.5913f;
        float headBaseY = -21.094f;
        float armBaseY = -13.1266f;

        float lift = 0.7f * roarProg;

        // Subtracting lift raises the part; at full progress the body moves from -5.5913 to
        // -6.2913.
        rex.Body.field_78797_d = bodyBaseY - lift;
        rex.Head.field_78797_d = headBaseY - lift;

        rex.LeftArm.func_78793_a(11.5f, armBaseY - lift, -3.7784f);
        rex.RightArm.func_78793_a(-13.5f, armBaseY - lift, -4.7784f);

        float bodyLean = (-0.35f) * roarProg;
        rex.Body.field_78795_f = bodyLean;

        // At full progress this is -1.7 + (-0.35*0.3) = -1.805, so the arms also follow part of
        // the body lean.
        float armRaise = (-1.7f) * roarProg + (bodyLean * 0.3f);

        float armOut = 0.65f * roarProg;

        rex.LeftArm.field_78795_f = armRaise;
        rex.RightArm.field_78795_f = armRaise;

        rex.LeftArm.field_78808_h = -armOut;
        rex.RightArm.field_78808_h = armOut;

        float headExtraUp = (-0.6f) * roarProg;

        rex.Head.field_78795_f = bodyLean + headExtraUp;
        rex.Head.field_78796_g = 0f;

        float wobble = MathHelper.func_76126_a(ageInTicks * 0.25f) * 0.03f * roarProg;

        // The wobble is added after the direct assignments above so that they do not overwrite it;
        // it shrinks to zero as roarProg does.
        rex.Body.field_78795_f += wobble;

        rex.Head.field_78795_f += wobble * 0.8f;
    }
}
