/*
 * Holds one arm of a biped model raised, choosing field_178723_h for the right side or
 * field_178724_i for the left. The side is fixed at construction; each call overwrites that arm's
 * X and Y angles and leaves the other arm as it is.
 */
package net.alrilor.mod.animations.rasu;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class RaisePointArmAnimation extends Animation<LivingEntity, BipedModel>
{

    /**
     * Replaced in the constructor; must not be null, since angles calls equals on it.
     */
    private HandSide side = HandSide.RIGHT;
    
    public RaisePointArmAnimation(AnimationId<RaisePointArmAnimation> animId, HandSide side) {
        super(animId);
        this.side = side;
        this.setAnimationAngles((entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) ->
            this.angles(entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch));
    }

    public void angles(LivingEntity entity, BipedModel model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        ModelRenderer arm = model.field_178723_h;
        // Flips the Y angle's sign so each arm turns toward its own side: 0.2 on the right, -0.2
        // on the left.
        int sideMod = 1;
        if (side.equals(HandSide.LEFT)) {
            arm = model.field_178724_i;
            sideMod = -1;
        }
        // Reads the moved arm's own swing; with 0 there the result is about -1.34 rad.
        arm.field_78795_f = arm.field_78795_f * 0.5F - (float)Math.PI + 1.8F;
        arm.field_78796_g = 0.2F * sideMod;
    }
    
}
