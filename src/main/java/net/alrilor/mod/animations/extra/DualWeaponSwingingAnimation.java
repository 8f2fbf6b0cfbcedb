/*
 * Poses both arms of a biped model in a repeating alternating swing driven by the animation's
 * elapsed time. One phase covers CYCLE_TICKS, the second arm runs half a cycle behind the first,
 * and each call overwrites the arms' angles completely, leaving nothing from earlier frames.
 */
package net.alrilor.mod.animations.extra;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class DualWeaponSwingingAnimation extends Animation<LivingEntity, BipedModel>
{

    /**
     * Length of one full swing cycle in animation ticks.
     */
    private static final float CYCLE_TICKS = 8.0F;
    private static final float BASE_CROSS_Z = (float) Math.toRadians(35.0D);
    private static final float SWING_Z_AMPLITUDE = (float) Math.toRadians(40.0D);
    private static final float SWING_X_AMPLITUDE = (float) Math.toRadians(70.0D);
    private static final float BASE_X = (float) Math.toRadians(-20.0D);

    public DualWeaponSwingingAnimation(AnimationId<DualWeaponSwingingAnimation> animId) {
        super(animId);
        this.setAnimationAngles((entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) ->
            this.angles(entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch));
    }

    public void angles(LivingEntity entity, BipedModel model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        float time = this.getTime();
        // Maps time to a phase of 2π per cycle; time 2 gives π/2, time 8 gives 2π.
        float phase = (time / CYCLE_TICKS) * ((float) Math.PI * 2F);

        float rightPhase = phase;
        // The π offset puts the two arms half a cycle apart so they alternate.
        float leftPhase = phase + (float) Math.PI;

        float rightSwing = MathHelper.func_76126_a(rightPhase);
        float leftSwing = MathHelper.func_76126_a(leftPhase);

        // Cleared each frame so no Y angle from another pose carries over.
        model.field_178723_h.field_78796_g = 0.0F;
        model.field_178724_i.field_78796_g = 0.0F;

        // The base angles cross the arms with opposite signs; if func_76126_a returns 1 the first
        // arm's Z angle is -35° + 40° = 5°.
        model.field_178723_h.field_78808_h = -BASE_CROSS_Z + rightSwing * SWING_Z_AMPLITUDE;
        model.field_178724_i.field_78808_h = +BASE_CROSS_Z + leftSwing * SWING_Z_AMPLITUDE;

        float rightPower = MathHelper.func_76135_e(rightSwing);
        float leftPower = MathHelper.func_76135_e(leftSwing);

        // Both arms lean from BASE_X; a power of 1 gives -20° - 70° = -90°.
        model.field_178723_h.field_78795_f = BASE_X - rightPower * SWING_X_AMPLITUDE;
        model.field_178724_i.field_78795_f = BASE_X - leftPower * SWING_X_AMPLITUDE;
    }
    
}
