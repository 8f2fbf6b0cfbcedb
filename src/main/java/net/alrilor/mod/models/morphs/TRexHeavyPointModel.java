/*
 * Builds and poses a heavy, upright dinosaur-shaped morph model from six root parts: a body that
 * carries the tail, a head, two legs and two arms, each holding child boxes with fixed tilts. The
 * constructor places every pivot and box once. Each frame the pose method first restores the roots
 * to those build-time pivots and zero angles. It then layers head look, walk swing, the roar or
 * fury pose, crouch, idle breathing, tail sway and attack swing, in that order. The render methods
 * draw only the roots, so children and the tail follow their parents.
 */
package net.alrilor.mod.models.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.alrilor.mod.abilities.ryutrex.AncientRoarAbility;
import net.alrilor.mod.abilities.ryutrex.JurassicFuryAbility;
import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

public class TRexHeavyPointModel<T extends LivingEntity> extends MorphModel<T> implements IHasArm {

    /**
     * Root for the traps, neck, torso and tail boxes. Head is a separate root, so tilting Body
     * never carries the head along, and the pose code moves Head's pivot by hand to match.
     */
    public final ModelRenderer Body;
    public final ModelRenderer traps_r1;
    public final ModelRenderer traps_r2;
    public final ModelRenderer neck_r1;
    public final ModelRenderer torso_r1;
    /**
     * Holds no box of its own. It is a shared pivot, so turning it swings both tail segments
     * together.
     */
    public final ModelRenderer tail;
    public final ModelRenderer tail2_r1;
    public final ModelRenderer tail2_r2;
    public final ModelRenderer Head;
    public final ModelRenderer cube_r1;
    public final ModelRenderer cube_r2;
    public final ModelRenderer crest_r1;
    public final ModelRenderer skull_r1;
    public final ModelRenderer crest_r2;
    public final ModelRenderer LeftLeg;
    public final ModelRenderer leg1_r1;
    public final ModelRenderer leg3_r1;
    public final ModelRenderer leg2_r1;
    public final ModelRenderer RightLeg;
    public final ModelRenderer leg1_r2;
    public final ModelRenderer leg3_r2;
    public final ModelRenderer leg2_r2;
    public final ModelRenderer LeftArm;
    public final ModelRenderer forearm_r1;
    public final ModelRenderer bicep_r1;
    public final ModelRenderer shoulder_r1;
    public final ModelRenderer RightArm;
    public final ModelRenderer forearm_r2;
    public final ModelRenderer bicep_r2;
    public final ModelRenderer shoulder_r2;

    /**
     * The pivots set here are the same numbers the pose method writes back on every frame, and
     * that the roar and fury branches use as their bases. Moving a root's pivot here means
     * changing those literals too.
     */
    public TRexHeavyPointModel() {
        super(1f);
        // The atlas is 128 by 128. A box of size w,h,d takes a 2(w+d) by d+h patch from its
        // offset, so the head box at (0,100) sized 6,5,6 reaches x 24 and y 111, which fits.
        field_78090_t = 128;
        field_78089_u = 128;

        Body = new ModelRenderer(this);
        Body.func_78793_a(0f, -5.5913F, 2.2127F);
        // Box corners are relative to the pivot, and 7.5913 cancels the pivot's -5.5913, so this
        // box's top sits at model y 2.
        Body.func_78784_a(50, 50).func_228303_a_(-8f, 7.5913F, -7.2127F, 16f, 3f, 9f, 0.0F, false);
        Body.func_78784_a(0, 52).func_228303_a_(-7f, 0.5913F, -6.2127F, 14f, 7f, 7f, 0.0F, false);

        traps_r1 = new ModelRenderer(this);
        traps_r1.func_78793_a(-6f, -9.4087F, -2.2127F);
        // Attaching the child makes it inherit Body's pivot and angles, so its own pivot is an
        // offset: -5.5913 - 9.4087 puts the traps at y -15.
        Body.func_78792_a(traps_r1);
        setRotationAngle(traps_r1, -0.0807F, -0.0334F, -0.3914F);
        traps_r1.func_78784_a(76, 75).func_228303_a_(-4f, -5f, -7f, 8f, 5f, 8f, 0.0F, false);

        traps_r2 = new ModelRenderer(this);
        traps_r2.func_78793_a(6f, -9.4087F, -2.2127F);
        Body.func_78792_a(traps_r2);
        // Mirror of traps_r1: the same box, with the x pivot and the y and z tilts negated.
        setRotationAngle(traps_r2, -0.0807F, 0.0334F, 0.3914F);
        traps_r2.func_78784_a(76, 62).func_228303_a_(-4f, -5f, -7f, 8f, 5f, 8f, 0.0F, false);

        neck_r1 = new ModelRenderer(this);
        neck_r1.func_78793_a(0f, -14.4087F, -4.2127F);
        Body.func_78792_a(neck_r1);
        setRotationAngle(neck_r1, -0.3927F, 0f, 0f);
        neck_r1.func_78784_a(58, 0).func_228303_a_(-4f, -1f, -7f, 8f, 6f, 11f, 0.0F, false);

        torso_r1 = new ModelRenderer(this);
        torso_r1.func_78793_a(0f, 1.5913F, -2.2127F);
        Body.func_78792_a(torso_r1);
        setRotationAngle(torso_r1, 0.1309F, 0f, 0f);
        torso_r1.func_78784_a(0, 0).func_228303_a_(-9f, -14f, -7f, 18f, 14f, 11f, 0.0F, false);

        tail = new ModelRenderer(this);
        // Offsets from Body's pivot put the tail root at y 2.9326, z 2.4141. The two segments
        // below hang from that point.
        tail.func_78793_a(0f, 8.5239F, 0.2014F);
        Body.func_78792_a(tail);


        tail2_r1 = new ModelRenderer(this);
        tail2_r1.func_78793_a(0f, 7.2697F, 12.0727F);
        tail.func_78792_a(tail2_r1);
        setRotationAngle(tail2_r1, -0.3054F, 0f, 0f);
        tail2_r1.func_78784_a(0, 25).func_228303_a_(-2f, -3.4293F, -1.5917F, 4f, 6f, 21f, 0.0F, false);

        tail2_r2 = new ModelRenderer(this);
        tail2_r2.func_78793_a(0f, 0.4609F, 0.3022F);
        tail.func_78792_a(tail2_r2);
        setRotationAngle(tail2_r2, -0.5236F, 0f, 0f);
        tail2_r2.func_78784_a(50, 25).func_228303_a_(-4f, -4.7679F, -3.1699F, 8f, 8f, 17f, 0.0F, false);

        Head = new ModelRenderer(this);
        // The 0.001 x offset is cancelled by the -0.001 in each head child's pivot, so those
        // children sit at x 0 or at whole-number offsets.
        Head.func_78793_a(0.001F, -21.094F, -8.4606F);

        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(-0.001F, 4.094F, -1.5394F);
        Head.func_78792_a(cube_r1);
        setRotationAngle(cube_r1, 0.0873F, 0f, 0f);
        cube_r1.func_78784_a(0, 100).func_228303_a_(-3f, -6f, -3f, 6f, 5f, 6f, 0.0F, false);

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(-0.001F, 4.094F, -6.5394F);
        Head.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 0.3054F, 0f, 0f);
        cube_r2.func_78784_a(58, 17).func_228303_a_(-2f, -4f, -1f, 4f, 4f, 4f, 0.0F, false);

        crest_r1 = new ModelRenderer(this);
        crest_r1.func_78793_a(-2.001F, -0.906F, -2.5394F);
        Head.func_78792_a(crest_r1);
        setRotationAngle(crest_r1, 1.0364F, -0.4192F, -0.834F);
        crest_r1.func_78784_a(46, 96).func_228303_a_(-1.5F, -3f, -3f, 2f, 1f, 3f, 0.0F, false);

        skull_r1 = new ModelRenderer(this);
        skull_r1.func_78793_a(-3.001F, -2.406F, 0.4606F);
        Head.func_78792_a(skull_r1);
        setRotationAngle(skull_r1, 0.124F, -0.1231F, 0.7777F);
        skull_r1.func_78784_a(42, 52).func_228303_a_(2.25F, -2f, -8f, 2f, 2f, 2f, 0.0F, false);

        crest_r2 = new ModelRenderer(this);
        crest_r2.func_78793_a(1.999F, -0.906F, -2.5394F);
        Head.func_78792_a(crest_r2);
        setRotationAngle(crest_r2, 1.0364F, 0.4192F, 0.834F);
        crest_r2.func_78784_a(88, 18).func_228303_a_(-0.5F, -3f, -3f, 2f, 1f, 3f, 0.0F, false);

        LeftLeg = new ModelRenderer(this);
        // Legs are roots that pivot at the hip. The foot box starts at 4.1549 + 16.8451 = 21 and
        // is 3 deep, ending at 24.
        LeftLeg.func_78793_a(5.5F, 4.1549F, -1.1048F);
        LeftLeg.func_78784_a(46, 102).func_228303_a_(-2.5F, 16.8451F, -4.8952F, 5f, 3f, 6f, 0.0F, false);

        leg1_r1 = new ModelRenderer(this);
        leg1_r1.func_78793_a(0.5F, 9.8451F, 1.1048F);
        LeftLeg.func_78792_a(leg1_r1);
        setRotationAngle(leg1_r1, -0.1745F, 0f, 0f);
        leg1_r1.func_78784_a(34, 79).func_228303_a_(-4f, -10f, -5f, 7f, 11f, 6f, 0.0F, false);

        leg3_r1 = new ModelRenderer(this);
        leg3_r1.func_78793_a(0.5F, 10.8451F, -0.8952F);
        LeftLeg.func_78792_a(leg3_r1);
        setRotationAngle(leg3_r1, 0.0436F, 0f, 0f);
        leg3_r1.func_78784_a(100, 18).func_228303_a_(-3f, -3f, -2f, 5f, 4f, 7f, 0.0F, false);

        leg2_r1 = new ModelRenderer(this);
        leg2_r1.func_78793_a(0.5F, 11.8451F, 2.1048F);
        LeftLeg.func_78792_a(leg2_r1);
        setRotationAngle(leg2_r1, -1.9635F, 0f, 0f);
        leg2_r1.func_78784_a(100, 40).func_228303_a_(-2f, -2f, -1f, 3f, 3f, 8f, 0.0F, false);

        RightLeg = new ModelRenderer(this);
        RightLeg.func_78793_a(-5.5F, 4.1549F, -1.1048F);
        RightLeg.func_78784_a(68, 102).func_228303_a_(-2.5F, 16.8451F, -4.8952F, 5f, 3f, 6f, 0.0F, false);

        leg1_r2 = new ModelRenderer(this);
        // The right thigh pivot is shifted +9.5 and its box starts at -13 to compensate. The box
        // then spans x -5.5 + 9.5 - 13 = -9 to -2, mirroring the left thigh's 2 to 9.
        leg1_r2.func_78793_a(9.5F, 9.8451F, 1.1048F);
        RightLeg.func_78792_a(leg1_r2);
        setRotationAngle(leg1_r2, -0.1745F, 0f, 0f);
        leg1_r2.func_78784_a(0, 83).func_228303_a_(-13f, -10f, -5f, 7f, 11f, 6f, 0.0F, false);

        leg3_r2 = new ModelRenderer(this);
        leg3_r2.func_78793_a(0.5F, 10.8451F, -0.8952F);
        RightLeg.func_78792_a(leg3_r2);
        setRotationAngle(leg3_r2, 0.0436F, 0f, 0f);
        leg3_r2.func_78784_a(100, 29).func_228303_a_(-3f, -3f, -2f, 5f, 4f, 7f, 0.0F, false);

        leg2_r2 = new ModelRenderer(this);
        leg2_r2.func_78793_a(0.5F, 11.8451F, 2.1048F);
        RightLeg.func_78792_a(leg2_r2);
        setRotationAngle(leg2_r2, -1.9635F, 0f, 0f);
        leg2_r2.func_78784_a(100, 51).func_228303_a_(-2f, -2f, -1f, 3f, 3f, 8f, 0.0F, false);

        LeftArm = new ModelRenderer(this);
        // The arm roots are not mirror images: the right one sits at x -13.5 and z -4.7784. Its
        // children's offsets compensate, so both forearm pivots land at x ±12, y 1, z -3, but the
        // roots turn about different points.
        LeftArm.func_78793_a(11.5F, -13.1266F, -3.7784F);
        LeftArm.func_78784_a(74, 17).func_228303_a_(0.5F, 21.1266F, -3.2216F, 3f, 4f, 4f, 0.0F, false);

        forearm_r1 = new ModelRenderer(this);
        forearm_r1.func_78793_a(0.5F, 14.1266F, 0.7784F);
        LeftArm.func_78792_a(forearm_r1);
        setRotationAngle(forearm_r1, -0.2182F, 0f, 0f);
        forearm_r1.func_78784_a(96, 0).func_228303_a_(-1f, -4f, -2f, 5f, 13f, 5f, 0.0F, false);

        bicep_r1 = new ModelRenderer(this);
        bicep_r1.func_78793_a(0.5F, 6.1266F, 0.7784F);
        LeftArm.func_78792_a(bicep_r1);
        setRotationAngle(bicep_r1, 0.2182F, 0f, 0f);
        bicep_r1.func_78784_a(60, 88).func_228303_a_(-2f, -2f, -3f, 7f, 8f, 6f, 0.0F, false);

        shoulder_r1 = new ModelRenderer(this);
        shoulder_r1.func_78793_a(-1.5F, 2.1266F, 1.7784F);
        LeftArm.func_78792_a(shoulder_r1);
        setRotationAngle(shoulder_r1, 0.2182F, 0f, 0f);
        shoulder_r1.func_78784_a(42, 62).func_228303_a_(-1f, -7f, -6f, 9f, 9f, 8f, 0.0F, false);

        RightArm = new ModelRenderer(this);
        RightArm.func_78793_a(-13.5F, -13.1266F, -4.7784F);
        RightArm.func_78784_a(60, 79).func_228303_a_(-1.5F, 21.1266F, -2.2216F, 3f, 4f, 4f, 0.0F, false);

        forearm_r2 = new ModelRenderer(this);
        forearm_r2.func_78793_a(1.5F, 14.1266F, 1.7784F);
        RightArm.func_78792_a(forearm_r2);
        setRotationAngle(forearm_r2, -0.2182F, 0f, 0f);
        forearm_r2.func_78784_a(26, 96).func_228303_a_(-4f, -4f, -2f, 5f, 13f, 5f, 0.0F, false);

        bicep_r2 = new ModelRenderer(this);
        bicep_r2.func_78793_a(1.5F, 6.1266F, 1.7784F);
        RightArm.func_78792_a(bicep_r2);
        setRotationAngle(bicep_r2, 0.2182F, 0f, 0f);
        bicep_r2.func_78784_a(86, 88).func_228303_a_(-5f, -2f, -3f, 7f, 8f, 6f, 0.0F, false);

        shoulder_r2 = new ModelRenderer(this);
        shoulder_r2.func_78793_a(3.5F, 2.1266F, 2.7784F);
        RightArm.func_78792_a(shoulder_r2);
        setRotationAngle(shoulder_r2, 0.2182F, 0f, 0f);
        shoulder_r2.func_78784_a(0, 66).func_228303_a_(-8f, -7f, -6f, 9f, 9f, 8f, 0.0F, false);
    }

    /**
     * Angles and pivots persist on the parts between frames and between entities drawn with this
     * model. Several steps below use += and -=, so the reset lines must run first or the offsets
     * would pile up frame after frame.
     */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Resetar todas as peças
        // Reset all parts to defaults
        Body.field_78795_f = 0.0F; Body.field_78796_g = 0.0F; Body.field_78808_h = 0.0F; Body.field_78797_d = -5.5913F; Body.field_78798_e = 2.2127F;
        Head.field_78795_f = 0.0F; Head.field_78796_g = 0.0F; Head.field_78808_h = 0.0F; Head.field_78797_d = -21.094F; Head.field_78798_e = -8.4606F;
        LeftArm.field_78795_f = 0.0F; LeftArm.field_78796_g = 0.0F; LeftArm.field_78808_h = 0.0F; LeftArm.func_78793_a(11.5F, -13.1266F, -3.7784F);
        RightArm.field_78795_f = 0.0F; RightArm.field_78796_g = 0.0F; RightArm.field_78808_h = 0.0F; RightArm.func_78793_a(-13.5F, -13.1266F, -4.7784F);
        LeftLeg.field_78795_f = 0.0F; LeftLeg.field_78796_g = 0.0F; LeftLeg.field_78808_h = 0.0F; LeftLeg.func_78793_a(5.5F, 4.1549F, -1.1048F);
        RightLeg.field_78795_f = 0.0F; RightLeg.field_78796_g = 0.0F; RightLeg.field_78808_h = 0.0F; RightLeg.func_78793_a(-5.5F, 4.1549F, -1.1048F);
        // Only the tail's angles are reset, because no step below moves its pivot.
        tail.field_78795_f = 0.0F; tail.field_78796_g = 0.0F; tail.field_78808_h = 0.0F;

        // Degrees become radians, and the head follows 60% of the look. A 30 degree yaw gives
        // 0.5236 × 0.6 = 0.314 rad, and pitch is clamped to ±0.8 rad.
        float yawRad = netHeadYaw * 0.017453292F; float pitchRad = headPitch * 0.017453292F;
        Head.field_78796_g = yawRad * 0.6F; Head.field_78795_f = MathHelper.func_76131_a(pitchRad * 0.6F, -0.8F, 0.8F);
        float speed = 0.8F; float degree = 0.8F;
        // The legs swing in opposite phase, offset by pi. Each arm follows the leg on the other
        // side at half the amplitude, with a -0.1 bias, so a still entity keeps its arms at -0.1.
        RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * speed) * degree * limbSwingAmount;
        LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * speed + 3.1415927F) * degree * limbSwingAmount;
        RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * speed + 3.1415927F) * 0.4F * limbSwingAmount - 0.1F;
        LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * speed) * 0.4F * limbSwingAmount - 0.1F;
        // Habilidades do T-Rex
        // T-Rex abilities
        IAbilityData abilityData = AbilityDataCapability.get(entity);
        // Stays null when there is no ability data or the ability is not equipped. The result is
        // cast to the core's ability class, so the stored instance is assumed to be of that class.
        AncientRoarAbility roar = abilityData != null ? abilityData.getEquippedAbility(AncientRoarAbility.INSTANCE) : null;
        // Each flag is false when no ability data exists or the ability is not equipped.
        JurassicFuryAbility fury = abilityData != null ? abilityData.getEquippedAbility(JurassicFuryAbility.INSTANCE) : null;
        // Roar is checked first and its branch returns, so when both flags are true only the roar
        // pose shows.
        boolean roaring = roar != null && roar.isContinuous();
        boolean punching = fury != null && fury.isContinuous();

        // Rugido Ancestral - Postura intimidante
        // Ancient Roar - Intimidating posture
        if (roaring) {
            // Pulse ranges from 0.6 to 1.0 over about 25 ticks (2pi/0.25). It is the blend factor
            // from each current angle toward the roar target: a resting right arm at -0.1 reaches
            // -0.1 + 0.6 × (-1.3 + 0.1) = -0.82 at the low point and -1.3 at the peak.
            float pulse = 0.6F + 0.4F * (MathHelper.func_76126_a(ageInTicks * 0.25F) * 0.5F + 0.5F);
            Body.field_78795_f = MathHelper.func_219799_g(pulse, Body.field_78795_f, -0.35F);
            // The body pivot blends from the fixed base values, not the current ones, so it moves
            // between the reset point and (-6.3, 1.6) without drifting.
            Body.field_78797_d = MathHelper.func_219799_g(pulse, -5.5913F, -6.3F);
            Body.field_78798_e = MathHelper.func_219799_g(pulse, 2.2127F, 1.6F);
            Head.field_78795_f = MathHelper.func_219799_g(pulse, Head.field_78795_f, -0.35F);
            // At the peak pulse the head keeps only 30% of its look yaw, which holds the roar
            // facing forward.
            Head.field_78796_g *= 1.0F - 0.7F * pulse;
            RightArm.func_78793_a(-13.5F, -13.1266F, -4.7784F);
            LeftArm.func_78793_a(11.5F, -13.1266F, -3.7784F);
            RightArm.field_78795_f = MathHelper.func_219799_g(pulse, RightArm.field_78795_f, -1.3F);
            LeftArm.field_78795_f = MathHelper.func_219799_g(pulse, LeftArm.field_78795_f, -1.3F);
            RightArm.field_78808_h = MathHelper.func_219799_g(pulse, RightArm.field_78808_h, 0.7F);
            LeftArm.field_78808_h = MathHelper.func_219799_g(pulse, LeftArm.field_78808_h, -0.7F);
            // While roaring, the tail sways from age alone, ignoring walking, and keeps a slight
            // 0.04 to 0.12 rad lift.
            tail.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.25F) * 0.12F;
            tail.field_78795_f = 0.08F + MathHelper.func_76134_b(ageInTicks * 0.12F) * 0.04F;
            RightLeg.field_78795_f = MathHelper.func_219799_g(pulse, RightLeg.field_78795_f, -0.25F);
            LeftLeg.field_78795_f = MathHelper.func_219799_g(pulse, LeftLeg.field_78795_f, -0.15F);
            // Returning here skips crouch, idle, tail and swing, so crouching and attacking do not
            // change the roar pose.
            return;
        }

        if (punching) {
            // slamCycle runs 0..1 about every 7 ticks (2pi/0.9). Both legs get the same angle,
            // -0.2 to 0.5 rad, which replaces the walk swing. Body, and the Head root that is not
            // under it, rise and drop by 0.5 in step with them. This branch does not return, so
            // crouch, idle and swing still stack on top.
            float slamCycle = (MathHelper.func_76126_a(ageInTicks * 0.9F) + 1.0F) * 0.5F;
            RightLeg.field_78795_f = -0.2F + 0.7F * slamCycle;
            LeftLeg.field_78795_f = -0.2F + 0.7F * slamCycle;
            Body.field_78797_d = -5.5913F + MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.5F;
            // Head is not under Body, so it gets the same bounce on its own pivot to stay
            // attached.
            Head.field_78797_d = -21.094F + MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.5F;
        }


        // Crouch sets body pitch rather than adding to it, while it shifts pivots and lowers both
        // arm pitches by 0.25. Head gets matching pivot shifts because it does not inherit Body's.
        if (entity.func_213453_ef()) { Body.field_78795_f = 0.25F; Body.field_78797_d += 2.0F; Body.field_78798_e += 1.5F; Head.field_78797_d += 2.0F; Head.field_78798_e += 1.0F; LeftArm.field_78795_f -= 0.25F; RightArm.field_78795_f -= 0.25F; }

        // Copies the entity's swing progress into the model; it is 0 when no swing is running.
        field_217112_c = entity.field_70733_aJ;
        // Idle needs a squared speed below 0.01, which is under 0.1 per tick, almost no limb
        // swing, no attack swing and no crouch.
        boolean idle = entity.func_213322_ci().func_189985_c() < 0.01 && limbSwingAmount < 0.05F && field_217112_c <= 0.0F && !entity.func_213453_ef();
        if (idle) {
            // A breath cycle lasts about 63 ticks (2pi/0.1). Body pitch varies by ±0.03, head
            // pitch by ±0.02, and the arms roll ±0.08 in opposite directions.
            float breathPhase = ageInTicks * 0.1F;
            float breath = MathHelper.func_76126_a(breathPhase) * 0.05F;
            Body.field_78795_f += breath * 0.6F; Body.field_78797_d += MathHelper.func_76134_b(breathPhase) * 0.25F;
            float sway = MathHelper.func_76126_a(breathPhase) * 0.08F; RightArm.field_78808_h += sway; LeftArm.field_78808_h -= sway;
            RightArm.field_78795_f += breath * 0.25F; LeftArm.field_78795_f += breath * 0.25F;
            Head.field_78795_f += breath * 0.4F; Head.field_78797_d += MathHelper.func_76134_b(breathPhase) * 0.18F;
        }
        // Sprinting is checked before plain motion and drives the widest walk-linked sway, 0.35.
        // Moving without sprinting uses 0.2, and standing still falls back to a slow age-driven
        // sway of ±0.1.
        if (entity.func_70051_ag()) tail.field_78796_g = MathHelper.func_76134_b(limbSwing * speed) * 0.35F * limbSwingAmount;
        else if (entity.func_213322_ci().func_189985_c() >= 0.01) tail.field_78796_g = MathHelper.func_76134_b(limbSwing * speed) * 0.2F * limbSwingAmount;
        else tail.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.15F) * 0.1F;
        // Tail pitch is set on every non-roar frame, staying between 0.02 and 0.08 rad.
        tail.field_78795_f = 0.05F + MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.03F;
        // smack = sin(p²·pi) is 0 at the start and end of a swing and peaks near p 0.707. At p 0.5
        // it is 0.707, giving body yaw 0.106 and right arm -0.85. Head yaw takes 70% of the body
        // yaw, because Head does not inherit it.
        if (field_217112_c > 0.0F) { float phase = field_217112_c; float smack = MathHelper.func_76126_a(phase * phase * 3.1415927F); Body.field_78796_g = smack * 0.15F; RightArm.field_78795_f -= smack * 1.2F; LeftArm.field_78795_f -= smack * 0.4F; Head.field_78795_f -= smack * 0.25F; Head.field_78796_g += Body.field_78796_g * 0.7F; }

    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only roots are drawn; each draws its own children, and the tail is drawn through Body.
        Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * The constructor uses this to set each child's fixed tilt. The pose method writes the same
     * three angle fields directly instead.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x; modelRenderer.field_78796_g = y; modelRenderer.field_78808_h = z;
    }

    @Override
    public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {
        // The arm is turned 10 degrees about the Vector3f axis, negative for the right side and
        // positive for the left, then shifted 0.2 on y and 0.4 on z. It is drawn with the
        // OverlayTexture constant instead of the overlay argument.
        if (side == HandSide.RIGHT) { matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-10.0F)); matrixStack.func_227861_a_(0, 0.2, 0.4); RightArm.func_228309_a_(matrixStack, vertex, packedLight, OverlayTexture.field_229196_a_, red, green, blue, alpha); }
        else { matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(10.0F)); matrixStack.func_227861_a_(0, 0.2, 0.4); LeftArm.func_228309_a_(matrixStack, vertex, packedLight, OverlayTexture.field_229196_a_, red, green, blue, alpha); }
    }

    @Override
    public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int packedOverlay, float red, float green, float blue, float alpha, HandSide side) {
        // Both sides use the same shift, 2 on y and 0.15 on z, and differ only in which leg root
        // is drawn.
        if (side == HandSide.RIGHT) { matrixStack.func_227861_a_(0, 2, 0.15); RightLeg.func_228309_a_(matrixStack, vertex, packedLight, packedOverlay, red, green, blue, alpha); }
        else { matrixStack.func_227861_a_(0, 2, 0.15); LeftLeg.func_228309_a_(matrixStack, vertex, packedLight, packedOverlay, red, green, blue, alpha); }
    }

    @Override
    public void func_225599_a_(HandSide side, MatrixStack stack) { super.func_225599_a_(side, stack); stack.func_227861_a_(side == HandSide.RIGHT ? -0.3 : 0.3, 1.7, -0.3); }
}
