/*
 * Poses the walking tyrannosaurus morph in a looping roar pulse. setup is registered as the
 * render-time tilt, and angles as the per-frame posing hook. angles only acts on a
 * TRexWalkPointModel. Body, head, arms, tail and jaw are all driven from a single smoothstepped
 * progress value taken from ageInTicks. Rotations on axes that are not animated are zeroed each
 * frame, so poses from other animations do not linger.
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

public class AncientRoarWalkAnimation extends Animation<LivingEntity, BipedModel> {

    public AncientRoarWalkAnimation(AnimationId<AncientRoarWalkAnimation> animId) {
        super(animId);
        this.setAnimationSetup(this::setup);
        this.setAnimationAngles((entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) ->
                angles(entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch));
    }

    public void setup(LivingEntity entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, float rotationYaw, float partialTicks) {
        // Tilts the whole model -5 degrees about the positive X axis before it is drawn.
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-5));
    }

    /* @param limbSwing        distance traveled
     * @param limbSwingAmount  how fast the entity is traveling
     * @param ageInTicks       exists for the lifespan of the entity
     * @param netHeadYaw       where the entity looks on the x axis
     * @param headPitch        where the entity looks on the y axis */

    public void angles(LivingEntity entity, BipedModel model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!(model instanceof TRexWalkPointModel)) {
            return;
        }

        TRexWalkPointModel<?> rex = (TRexWalkPointModel<?>) model;

        float bodyBaseY = 7.7836f;

        // Ancient Roar pulse
        float roarPhase = ageInTicks * 0.18f;
        float roarProgress = MathHelper.func_76126_a(roarPhase) * 0.5f + 0.5f;
        roarProgress = roarProgress * roarProgress * (3f - 2f * roarProgress); // smoothstep


        // At full progress the body rises 0.8, from 7.7836 to 6.9836, because Y is subtracted.
        float lift = 0.8f * roarProgress;
        rex.body.field_78797_d = bodyBaseY - lift;

        float bodyLean = (-0.35f) * roarProgress;
        rex.body.field_78795_f = bodyLean;
        rex.body.field_78796_g = 0f;
        rex.body.field_78808_h = 0f;

        float headBaseTilt = -0.15f;
        float headExtraUp = (-0.55f) * roarProgress;
        // The head carries the body lean plus its own fixed and pulsing tilt: at full progress
        // that is -0.35 - 0.15 - 0.55 = -1.05.
        rex.head.field_78795_f = bodyLean + headBaseTilt + headExtraUp;
        rex.head.field_78796_g = 0f;
        rex.head.field_78808_h = 0f;

        // The arms swing back beyond the body lean, reaching -1.05 at full progress; the left and
        // right Z angles are opposite so the arms spread symmetrically.
        float armBack = bodyLean - (0.7f * roarProgress);
        float armOut = 0.35f * roarProgress;

        rex.rightarm.field_78795_f = armBack;
        rex.leftarm.field_78795_f = armBack;

        rex.rightarm.field_78796_g = 0f;
        rex.leftarm.field_78796_g = 0f;

        rex.rightarm.field_78808_h = armOut;
        rex.leftarm.field_78808_h = -armOut;

        // Keep tail mostly neutral, slight raise on pulse
        rex.tail.field_78795_f = 0.1f + (0.22f * roarProgress);
        rex.tail.field_78796_g = 0f;

        // Open jaw during pulse
        float jawClosed = 0.02f;
        float jawOpen = 0.70f;
        // Linear interpolation from closed to open by roarProgress; for example, 0.5 gives 0.36.
        rex.lowerjaw.field_78795_f = MathHelper.func_219799_g(roarProgress, jawClosed, jawOpen);

        // The shake runs at twice the pulse frequency and is added after head Z was zeroed, so it
        // fades with the pulse.
        float shake = MathHelper.func_76126_a(roarPhase * 2.0f) * 0.03f * roarProgress;
        rex.head.field_78808_h += shake;
    }
}
