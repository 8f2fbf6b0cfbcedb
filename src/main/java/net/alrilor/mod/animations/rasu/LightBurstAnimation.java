/*
 * Plays a short two-arm burst pose on a biped model over the first 6 ticks of the animation. A
 * single burst factor drives every angle: both arms rise together on X, swing out on Y and Z as
 * mirror images, the body tilts, and the head's own pitch fades out as the burst grows. Each call
 * sets all of these angles directly from the factor.
 */
package net.alrilor.mod.animations.rasu;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class LightBurstAnimation extends Animation<LivingEntity, BipedModel>
{

    public LightBurstAnimation(AnimationId<LightBurstAnimation> animId) {
        super(animId);
        this.setAnimationAngles((entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) ->
            this.angles(entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch));
    }
    
    private void angles(LivingEntity entity, BipedModel model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        ModelRenderer rightArm = model.field_178723_h;
        ModelRenderer leftArm = model.field_178724_i;

        // t reaches 1 after 6 ticks of the animation, so burst rises from 0 to a peak of 1 at 3
        // ticks and is 0 from then on.
        float t = Math.min(1.0F, this.getTime() / 6.0F);
        float burst = (float)Math.sin(t * Math.PI);

        float startX = (float)Math.toRadians(-30.0F);
        float endX   = (float)Math.toRadians(-140.0F);

        float startYIn  = (float)Math.toRadians(15.0F);   
        float endYOut   = (float)Math.toRadians(-40.0F);  

        float endZ = (float)Math.toRadians(20.0F);        

        // X moves from -30° toward -140° as burst grows; at the peak both arms sit at -140°, and
        // before and after the burst they rest near -30°.
        float xRot = startX + (endX - startX) * burst;

        float rightY = startYIn + (endYOut - startYIn) * burst;
        // Left mirrors right: right goes from 15° to -40°, left from -15° to 40°.
        float leftY  = -startYIn + (-endYOut + startYIn) * burst;

        // Opposite Z signs spread the arms symmetrically, ±20° at the peak.
        float zRotRight = endZ * burst;
        float zRotLeft  = -endZ * burst;

        rightArm.field_78795_f = xRot;
        leftArm.field_78795_f  = xRot;

        rightArm.field_78796_g = rightY;
        leftArm.field_78796_g  = leftY;

        rightArm.field_78808_h = zRotRight;
        leftArm.field_78808_h  = zRotLeft;

        // Tilts field_78115_e up to -10° at the peak and back to 0 as the burst fades.
        model.field_78115_e.field_78795_f = (float)Math.toRadians(-10.0F) * burst;

        // Converts headPitch from degrees to radians and scales it by 1 - burst, so the head
        // follows the entity's pitch fully at burst 0 and not at all at the peak.
        model.field_78116_c.field_78795_f = headPitch * 0.017453292F * (1.0F - burst);
    }

}
