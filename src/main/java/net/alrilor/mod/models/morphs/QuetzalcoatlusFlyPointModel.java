/*
 * Builds a jointed block model from six root parts and poses it again on each frame from the
 * entity's state. The constructor lays out a body, a head, two arms that each carry a flat 90 by
 * 44 sheet, and two legs, and hangs fixed-angle child boxes on every root. After that only the six
 * roots are moved. func_225597_a_ first zeroes every root angle and body's field_78797_d, then
 * picks one of three poses: a steep dive when airborne and falling fast, a flapping cycle
 * otherwise in the air, or a walk cycle on the ground, the last two with an idle variant.
 * func_225598_a_ draws the six roots, and func_225599_a_ places held items relative to head.
 */
package net.alrilor.mod.models.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

public class QuetzalcoatlusFlyPointModel<T extends LivingEntity> extends MorphModel<T> implements IHasArm {
    /**
     * Each root part is followed by its own children, which carry an _rN suffix. The children are
     * attached in the constructor and keep the angles given there for the life of the model.
     */
    private final ModelRenderer body;
    private final ModelRenderer tail_r1;
    private final ModelRenderer body2_r1;
    private final ModelRenderer body1_r1;
    private final ModelRenderer head;
    private final ModelRenderer gullet_r1;
    private final ModelRenderer crest_r1;
    private final ModelRenderer lowerbeak_r1;
    private final ModelRenderer skull_r1;
    private final ModelRenderer upperbeak_r1;
    private final ModelRenderer neck3_r1;
    private final ModelRenderer neck2_r1;
    private final ModelRenderer neck1_r1;
    public final ModelRenderer leftarm;
    private final ModelRenderer finger_r1;
    private final ModelRenderer finger_r2;
    private final ModelRenderer arm4_r1;
    private final ModelRenderer arm4_r2;
    private final ModelRenderer hand_r1;
    private final ModelRenderer arm3_r1;
    private final ModelRenderer arm_r1;
    private final ModelRenderer bicep_r1;
    private final ModelRenderer leftleg;
    private final ModelRenderer foot_r1;
    private final ModelRenderer calf_r1;
    private final ModelRenderer leg_r1;
    public final ModelRenderer rightarm;
    private final ModelRenderer finger_r3;
    private final ModelRenderer finger_r4;
    private final ModelRenderer arm3_r2;
    private final ModelRenderer arm3_r3;
    private final ModelRenderer hand_r2;
    private final ModelRenderer arm2_r1;
    private final ModelRenderer arm_r2;
    private final ModelRenderer bicep_r2;
    private final ModelRenderer rightleg;
    private final ModelRenderer foot_r2;
    private final ModelRenderer calf_r2;
    private final ModelRenderer leg_r2;

    /**
     * Each child pivot cancels its root's pivot in x and z. leftarm sits at (6.3725, 12.9439,
     * 1.141) and its children at (-6.3725, -3.8103, -1.141), which sum to (0, 9.1336, 0). The
     * children of body, both arms and both legs reach that same point, so their box coordinates
     * are measured from one shared centre while each root still turns about its own pivot.
     */
    public QuetzalcoatlusFlyPointModel() {
        super(1.0F);
        // Both are set before the first new ModelRenderer(this) below. No func_78784_a value used
        // in this constructor exceeds 175, well inside 512.
        field_78090_t = 512;
        field_78089_u = 512;

        body = new ModelRenderer(this);
        // This y of 13.0881 is the value that func_225597_a_ writes back into body on every call.
        body.func_78793_a(0.0F, 13.0881F, 13.6942F);


        tail_r1 = new ModelRenderer(this);
        tail_r1.func_78793_a(0.0F, -3.9545F, -13.6942F);
        body.func_78792_a(tail_r1);
        // 1.5708 is π/2 radians, the unit most child angles in this constructor are built from;
        // 3.1416 is π.
        setRotationAngle(tail_r1, 0.0F, 1.5708F, 0.0F);
        tail_r1.func_78784_a(118, 169).func_228303_a_(-22.3922F, 2.3022F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

        body2_r1 = new ModelRenderer(this);
        body2_r1.func_78793_a(0.0F, -3.9545F, -13.6942F);
        body.func_78792_a(body2_r1);
        setRotationAngle(body2_r1, 1.5708F, 1.5272F, 1.5708F);
        body2_r1.func_78784_a(0, 114).func_228303_a_(-13.1094F, 0.9651F, -6.0F, 16.0F, 6.0F, 12.0F, 0.0F, false);

        body1_r1 = new ModelRenderer(this);
        body1_r1.func_78793_a(0.0F, -3.9545F, -13.6942F);
        body.func_78792_a(body1_r1);
        setRotationAngle(body1_r1, -1.5708F, 1.4835F, -1.5708F);
        body1_r1.func_78784_a(154, 93).func_228303_a_(-19.6876F, -0.535F, -4.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 13.0F, -3.0F);


        gullet_r1 = new ModelRenderer(this);
        gullet_r1.func_78793_a(0.0F, -5.8664F, -2.0F);
        head.func_78792_a(gullet_r1);
        setRotationAngle(gullet_r1, -1.5708F, -0.2182F, -1.5708F);
        gullet_r1.func_78784_a(98, 114).func_228303_a_(-7.3528F, 16.9958F, -0.5F, 2.0F, 11.0F, 1.0F, 0.0F, false);

        crest_r1 = new ModelRenderer(this);
        crest_r1.func_78793_a(0.0F, -5.8664F, -2.0F);
        head.func_78792_a(crest_r1);
        setRotationAngle(crest_r1, -1.5708F, 0.1745F, -1.5708F);
        crest_r1.func_78784_a(98, 126).func_228303_a_(7.9566F, 21.4456F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);
        crest_r1.func_78784_a(90, 114).func_228303_a_(5.9566F, 19.4456F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

        lowerbeak_r1 = new ModelRenderer(this);
        // lowerbeak_r1 is the only head child whose pivot lies far from the others, 33.0888 units
        // along -z. Its 17-wide box is centred on that pivot, whereas upperbeak_r1 reaches as far
        // out through a box offset of 22.5888.
        lowerbeak_r1.func_78793_a(0.0F, -5.5F, -33.0888F);
        head.func_78792_a(lowerbeak_r1);
        setRotationAngle(lowerbeak_r1, 0.0F, 1.5708F, 0.0F);
        lowerbeak_r1.func_78784_a(154, 115).func_228303_a_(-8.5F, -0.5F, -1.0F, 17.0F, 1.0F, 2.0F, 0.0F, false);

        skull_r1 = new ModelRenderer(this);
        skull_r1.func_78793_a(0.0F, -5.8664F, -2.0F);
        head.func_78792_a(skull_r1);
        setRotationAngle(skull_r1, -1.5708F, 0.3927F, -1.5708F);
        skull_r1.func_78784_a(134, 169).func_228303_a_(8.1588F, 16.7432F, -1.5F, 4.0F, 3.0F, 3.0F, 0.0F, false);

        upperbeak_r1 = new ModelRenderer(this);
        upperbeak_r1.func_78793_a(0.0F, -5.8664F, -2.0F);
        head.func_78792_a(upperbeak_r1);
        setRotationAngle(upperbeak_r1, 0.0F, 1.5708F, 0.0F);
        upperbeak_r1.func_78784_a(154, 88).func_228303_a_(22.5888F, -2.1336F, -1.5F, 18.0F, 2.0F, 3.0F, 0.0F, false);
        upperbeak_r1.func_78784_a(102, 169).func_228303_a_(19.5888F, -3.1336F, -2.5F, 3.0F, 4.0F, 5.0F, 0.0F, false);

        neck3_r1 = new ModelRenderer(this);
        neck3_r1.func_78793_a(0.0F, -3.8664F, 2.0F);
        head.func_78792_a(neck3_r1);
        setRotationAngle(neck3_r1, -1.5708F, 1.1345F, -1.5708F);
        neck3_r1.func_78784_a(154, 107).func_228303_a_(10.7984F, 6.4838F, -2.0F, 13.0F, 4.0F, 4.0F, 0.0F, false);

        neck2_r1 = new ModelRenderer(this);
        neck2_r1.func_78793_a(0.0F, -3.8664F, 3.0F);
        head.func_78792_a(neck2_r1);
        setRotationAngle(neck2_r1, -1.5708F, 1.4399F, -1.5708F);
        neck2_r1.func_78784_a(154, 118).func_228303_a_(6.1191F, 2.7547F, -3.0F, 9.0F, 4.0F, 6.0F, 0.0F, false);

        neck1_r1 = new ModelRenderer(this);
        neck1_r1.func_78793_a(0.0F, -3.8664F, 3.0F);
        head.func_78792_a(neck1_r1);
        setRotationAngle(neck1_r1, 1.5708F, 1.4835F, 1.5708F);
        neck1_r1.func_78784_a(150, 157).func_228303_a_(2.9993F, 1.5351F, -4.0F, 5.0F, 4.0F, 8.0F, 0.0F, false);

        leftarm = new ModelRenderer(this);
        leftarm.func_78793_a(6.3725F, 12.9439F, 1.141F);
        // This box has zero height and a 90 by 44 footprint, so it is a flat sheet running from x
        // -4.7837 to 85.2163 relative to leftarm's pivot, out to the +x side.
        leftarm.func_78784_a(0, 0).func_228303_a_(-4.7837F, -0.4439F, -19.141F, 90.0F, 0.0F, 44.0F, 0.0F, false);
        leftarm.func_78784_a(0, 132).func_228303_a_(-1.7837F, -0.9439F, -2.141F, 7.0F, 1.0F, 19.0F, 0.0F, false);

        finger_r1 = new ModelRenderer(this);
        finger_r1.func_78793_a(-6.3725F, -3.8103F, -1.141F);
        leftarm.func_78792_a(finger_r1);
        // Most left-side children use (3.1416, a, 3.1416) where the matching right-side child uses
        // (0, a, 0) with its box z range negated. finger_r1 spans z 28.5081 to 31.5081 and
        // finger_r3 spans -31.5081 to -28.5081. arm4_r1 and arm4_r2 swap this pattern with arm3_r2
        // and arm3_r3.
        setRotationAngle(finger_r1, 3.1416F, 1.2217F, 3.1416F);
        finger_r1.func_78784_a(134, 175).func_228303_a_(6.9776F, 2.8664F, 28.5081F, 1.0F, 1.0F, 3.0F, 0.0F, false);

        finger_r2 = new ModelRenderer(this);
        finger_r2.func_78793_a(-6.3725F, -3.8103F, -1.141F);
        leftarm.func_78792_a(finger_r2);
        setRotationAngle(finger_r2, 2.5219F, 1.1821F, 2.6656F);
        finger_r2.func_78784_a(142, 175).func_228303_a_(7.3541F, -2.3255F, 28.6491F, 1.0F, 1.0F, 3.0F, 0.0F, false);

        arm4_r1 = new ModelRenderer(this);
        arm4_r1.func_78793_a(-6.3725F, -3.8103F, -1.141F);
        leftarm.func_78792_a(arm4_r1);
        setRotationAngle(arm4_r1, 0.0F, 1.0036F, 0.0F);
        arm4_r1.func_78784_a(104, 113).func_228303_a_(44.4607F, 2.8664F, 47.8197F, 2.0F, 2.0F, 23.0F, 0.0F, false);

        arm4_r2 = new ModelRenderer(this);
        arm4_r2.func_78793_a(-6.3725F, -3.8103F, -1.141F);
        leftarm.func_78792_a(arm4_r2);
        setRotationAngle(arm4_r2, 0.0F, 1.309F, 0.0F);
        arm4_r2.func_78784_a(52, 88).func_228303_a_(27.8789F, 2.8664F, 35.5448F, 2.0F, 2.0F, 24.0F, 0.0F, false);

        hand_r1 = new ModelRenderer(this);
        hand_r1.func_78793_a(-6.3725F, -3.8103F, -1.141F);
        leftarm.func_78792_a(hand_r1);
        setRotationAngle(hand_r1, 3.1416F, 0.9163F, 3.1416F);
        hand_r1.func_78784_a(160, 169).func_228303_a_(-4.8516F, 2.3664F, 27.3237F, 3.0F, 3.0F, 3.0F, 0.0F, false);

        arm3_r1 = new ModelRenderer(this);
        arm3_r1.func_78793_a(-6.3725F, -3.8103F, -1.141F);
        leftarm.func_78792_a(arm3_r1);
        setRotationAngle(arm3_r1, 3.1416F, 1.3526F, 3.1416F);
        arm3_r1.func_78784_a(142, 138).func_228303_a_(8.0054F, 2.8664F, 28.7028F, 2.0F, 2.0F, 17.0F, 0.0F, false);

        arm_r1 = new ModelRenderer(this);
        arm_r1.func_78793_a(-6.3725F, -3.8103F, -1.141F);
        leftarm.func_78792_a(arm_r1);
        setRotationAngle(arm_r1, 3.1416F, 0.6981F, 3.1416F);
        arm_r1.func_78784_a(66, 152).func_228303_a_(-11.0251F, 2.8664F, 13.8395F, 2.0F, 2.0F, 14.0F, 0.0F, false);

        bicep_r1 = new ModelRenderer(this);
        bicep_r1.func_78793_a(-6.3725F, -3.8103F, -1.141F);
        leftarm.func_78792_a(bicep_r1);
        setRotationAngle(bicep_r1, 3.1416F, 1.0472F, 3.1416F);
        bicep_r1.func_78784_a(24, 168).func_228303_a_(-5.8561F, 2.3664F, 7.8566F, 3.0F, 3.0F, 9.0F, 0.0F, false);
        bicep_r1.func_78784_a(48, 168).func_228303_a_(-6.3561F, 1.8664F, 2.9906F, 4.0F, 4.0F, 5.0F, 0.0F, false);

        leftleg = new ModelRenderer(this);
        // The leg pivots sit 15 units behind the arm pivots in z (16.141 against 1.141) but at the
        // same x and y.
        leftleg.func_78793_a(6.3725F, 12.9439F, 16.141F);


        foot_r1 = new ModelRenderer(this);
        foot_r1.func_78793_a(-6.3725F, -3.8103F, -16.141F);
        leftleg.func_78792_a(foot_r1);
        setRotationAngle(foot_r1, 0.0F, 0.6981F, 0.0F);
        foot_r1.func_78784_a(172, 133).func_228303_a_(-0.9282F, 2.3664F, 39.7965F, 2.0F, 2.0F, 3.0F, 0.0F, false);

        calf_r1 = new ModelRenderer(this);
        calf_r1.func_78793_a(-6.3725F, -3.8103F, -16.141F);
        leftleg.func_78792_a(calf_r1);
        setRotationAngle(calf_r1, 0.0F, 0.829F, 0.0F);
        calf_r1.func_78784_a(0, 152).func_228303_a_(-6.2323F, 2.8664F, 25.2028F, 2.0F, 1.0F, 15.0F, 0.0F, false);

        leg_r1 = new ModelRenderer(this);
        leg_r1.func_78793_a(-6.3725F, -3.8103F, -16.141F);
        leftleg.func_78792_a(leg_r1);
        setRotationAngle(leg_r1, 0.0F, 1.0472F, 0.0F);
        leg_r1.func_78784_a(124, 157).func_228303_a_(-12.4804F, 2.3664F, 14.5357F, 3.0F, 2.0F, 10.0F, 0.0F, false);
        leg_r1.func_78784_a(84, 169).func_228303_a_(-12.9804F, 1.8664F, 9.5357F, 4.0F, 3.0F, 5.0F, 0.0F, false);

        rightarm = new ModelRenderer(this);
        rightarm.func_78793_a(-6.3725F, 12.9439F, 1.141F);
        rightarm.func_78784_a(52, 132).func_228303_a_(-5.0387F, -0.9439F, -2.141F, 7.0F, 1.0F, 19.0F, 0.0F, false);
        // This mirrors leftarm's sheet: x runs from -85.0387 to 4.9613, so the sheet reaches out
        // to the -x side.
        rightarm.func_78784_a(0, 44).func_228303_a_(-85.0387F, -0.4439F, -19.141F, 90.0F, 0.0F, 44.0F, 0.0F, false);

        finger_r3 = new ModelRenderer(this);
        finger_r3.func_78793_a(6.3725F, -3.8103F, -1.141F);
        rightarm.func_78792_a(finger_r3);
        setRotationAngle(finger_r3, 0.0F, 1.2217F, 0.0F);
        finger_r3.func_78784_a(172, 169).func_228303_a_(6.9776F, 2.8664F, -31.5081F, 1.0F, 1.0F, 3.0F, 0.0F, false);

        finger_r4 = new ModelRenderer(this);
        finger_r4.func_78793_a(6.3725F, -3.8103F, -1.141F);
        rightarm.func_78792_a(finger_r4);
        // Each x and z angle here is π minus the matching finger_r2 angle (0.6197 + 2.5219 =
        // 3.1416, 0.476 + 2.6656 = 3.1416). This is the same left-right mirroring as the other
        // pairs, in a less obvious form.
        setRotationAngle(finger_r4, 0.6197F, 1.1821F, 0.476F);
        finger_r4.func_78784_a(172, 173).func_228303_a_(7.3541F, -2.3255F, -31.6491F, 1.0F, 1.0F, 3.0F, 0.0F, false);

        arm3_r2 = new ModelRenderer(this);
        arm3_r2.func_78793_a(6.3725F, -3.8103F, -1.141F);
        rightarm.func_78792_a(arm3_r2);
        setRotationAngle(arm3_r2, 3.1416F, 1.0036F, 3.1416F);
        arm3_r2.func_78784_a(104, 88).func_228303_a_(44.4607F, 2.8664F, -70.8197F, 2.0F, 2.0F, 23.0F, 0.0F, false);

        arm3_r3 = new ModelRenderer(this);
        arm3_r3.func_78793_a(6.3725F, -3.8103F, -1.141F);
        rightarm.func_78792_a(arm3_r3);
        setRotationAngle(arm3_r3, 3.1416F, 1.309F, 3.1416F);
        arm3_r3.func_78784_a(0, 88).func_228303_a_(27.8789F, 2.8664F, -59.5448F, 2.0F, 2.0F, 24.0F, 0.0F, false);

        hand_r2 = new ModelRenderer(this);
        hand_r2.func_78793_a(6.3725F, -3.8103F, -1.141F);
        rightarm.func_78792_a(hand_r2);
        setRotationAngle(hand_r2, 0.0F, 0.9163F, 0.0F);
        hand_r2.func_78784_a(148, 169).func_228303_a_(-4.8516F, 2.3664F, -30.3237F, 3.0F, 3.0F, 3.0F, 0.0F, false);

        arm2_r1 = new ModelRenderer(this);
        arm2_r1.func_78793_a(6.3725F, -3.8103F, -1.141F);
        rightarm.func_78792_a(arm2_r1);
        setRotationAngle(arm2_r1, 0.0F, 1.3526F, 0.0F);
        arm2_r1.func_78784_a(104, 138).func_228303_a_(8.0054F, 2.8664F, -45.7028F, 2.0F, 2.0F, 17.0F, 0.0F, false);

        arm_r2 = new ModelRenderer(this);
        arm_r2.func_78793_a(6.3725F, -3.8103F, -1.141F);
        rightarm.func_78792_a(arm_r2);
        setRotationAngle(arm_r2, 0.0F, 0.6981F, 0.0F);
        arm_r2.func_78784_a(34, 152).func_228303_a_(-11.0251F, 2.8664F, -27.8395F, 2.0F, 2.0F, 14.0F, 0.0F, false);

        bicep_r2 = new ModelRenderer(this);
        bicep_r2.func_78793_a(6.3725F, -3.8103F, -1.141F);
        rightarm.func_78792_a(bicep_r2);
        setRotationAngle(bicep_r2, 0.0F, 1.0472F, 0.0F);
        bicep_r2.func_78784_a(0, 168).func_228303_a_(-5.8561F, 2.3664F, -16.8566F, 3.0F, 3.0F, 9.0F, 0.0F, false);
        bicep_r2.func_78784_a(154, 128).func_228303_a_(-6.3561F, 1.8664F, -7.9906F, 4.0F, 4.0F, 5.0F, 0.0F, false);

        rightleg = new ModelRenderer(this);
        rightleg.func_78793_a(-6.3725F, 12.9439F, 16.141F);


        foot_r2 = new ModelRenderer(this);
        foot_r2.func_78793_a(6.3725F, -3.8103F, -16.141F);
        rightleg.func_78792_a(foot_r2);
        setRotationAngle(foot_r2, 3.1416F, 0.6981F, 3.1416F);
        foot_r2.func_78784_a(172, 128).func_228303_a_(-0.9282F, 2.3664F, -42.7965F, 2.0F, 2.0F, 3.0F, 0.0F, false);

        calf_r2 = new ModelRenderer(this);
        calf_r2.func_78793_a(6.3725F, -3.8103F, -16.141F);
        rightleg.func_78792_a(calf_r2);
        setRotationAngle(calf_r2, 3.1416F, 0.829F, 3.1416F);
        calf_r2.func_78784_a(56, 114).func_228303_a_(-6.2323F, 2.8664F, -40.2028F, 2.0F, 1.0F, 15.0F, 0.0F, false);

        leg_r2 = new ModelRenderer(this);
        leg_r2.func_78793_a(6.3725F, -3.8103F, -16.141F);
        rightleg.func_78792_a(leg_r2);
        setRotationAngle(leg_r2, 3.1416F, 1.0472F, 3.1416F);
        leg_r2.func_78784_a(98, 157).func_228303_a_(-12.4804F, 2.3664F, -24.5357F, 3.0F, 2.0F, 10.0F, 0.0F, false);
        leg_r2.func_78784_a(66, 168).func_228303_a_(-12.9804F, 1.8664F, -14.5357F, 4.0F, 3.0F, 5.0F, 0.0F, false);
    }

    /**
     * Writes only the angles of the six roots and body's field_78797_d. Every child keeps its
     * constructor angles, so each pose is built only by turning whole limbs.
     */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Roots keep whatever the previous call wrote, so every angle is zeroed first. Without
        // this, a dive would leave arm and leg field_78796_g set after landing, because the ground
        // branch never writes those.
        body.field_78795_f = 0.0F;
        body.field_78796_g = 0.0F;
        body.field_78808_h = 0.0F;
        // The idle air branch and the walk branch add to this value with +=. Without restoring it
        // here, their offsets would build up from one frame to the next.
        body.field_78797_d = 13.0881F;
        head.field_78795_f = 0.0F;
        head.field_78796_g = 0.0F;
        head.field_78808_h = 0.0F;        
        leftarm.field_78795_f = 0.0F;
        leftarm.field_78796_g = 0.0F;
        leftarm.field_78808_h = 0.0F;
        rightarm.field_78795_f = 0.0F;
        rightarm.field_78796_g = 0.0F;
        rightarm.field_78808_h = 0.0F;
        leftleg.field_78795_f = 0.0F;
        leftleg.field_78796_g = 0.0F;
        leftleg.field_78808_h = 0.0F;
        rightleg.field_78795_f = 0.0F;
        rightleg.field_78796_g = 0.0F;
        rightleg.field_78808_h = 0.0F;
    
        // Degrees to radians
        float extraYaw = netHeadYaw * 0.017453292F;
        // The head takes these scaled by 0.6 or 0.7 depending on the branch. The dive pose leaves
        // the head at zero and ignores them.
        float extraPitch = headPitch * 0.017453292F;
     
        boolean onGround = entity.func_233570_aj_();
        double speedSq = entity.func_213322_ci().func_189985_c();
        boolean moving = speedSq >= 0.01D;
        // moving needs speedSq of at least 0.01. idle needs the entity not moving and
        // limbSwingAmount under 0.05, so an entity that has stopped stays out of idle until
        // limbSwingAmount has fallen below 0.05.
        boolean idle = !moving && limbSwingAmount < 0.05F;
     
        if (!onGround) {
           
           // Falling fast: wings swept back into a dive pose
           if (entity.func_213322_ci().field_72448_b < -1.7D) {
             
             // -90 and ∓85 degrees become about -1.5708 and ∓1.4835 radians. The yaw signs are
             // opposite so the two sides mirror each other.
             leftarm.field_78795_f = (float)Math.toRadians(-90.0D);
             leftarm.field_78796_g = (float)Math.toRadians(-85.0D);
             // Adds a small tremor: cos of field_70173_aa × 0.9, divided by 50, stays within ±0.02
             // radians (about ±1.1 degrees). Both arms get the same added value, not a mirrored
             // one.
             leftarm.field_78796_g += MathHelper.func_76134_b(entity.field_70173_aa * 0.9F) / 50.0F;
             leftarm.field_78808_h += MathHelper.func_76134_b(entity.field_70173_aa * 2.9F) / 50.0F;
             rightarm.field_78795_f = (float)Math.toRadians(-90.0D);
             rightarm.field_78796_g = (float)Math.toRadians(85.0D);
             rightarm.field_78796_g += MathHelper.func_76134_b(entity.field_70173_aa * 0.9F) / 50.0F;
             rightarm.field_78808_h += MathHelper.func_76134_b(entity.field_70173_aa * 2.9F) / 50.0F;
           
             // Both legs pitch to -35 degrees, and yaws of opposite sign splay them 10 degrees to
             // each side.
             float diveLegPitch = (float)Math.toRadians(-35.0D);
             float diveLegYaw   = (float)Math.toRadians(10.0D);
             leftleg.field_78795_f = diveLegPitch;
             rightleg.field_78795_f = diveLegPitch;
             leftleg.field_78796_g = -diveLegYaw;
             rightleg.field_78796_g =  diveLegYaw;
           } else {
           
             // flapPhase advances 0.4 radians per tick, so one full flap takes 2π / 0.4 ≈ 15.7
             // ticks. This cycle is driven by ageInTicks, while the dive tremor uses
             // field_70173_aa.
             float flapPhase = ageInTicks * 0.40F;
             float flapWing   = 0.70F;
             leftarm.field_78808_h  = MathHelper.func_76134_b(flapPhase) * flapWing;
             // Adding π flips the cosine's sign, so rightarm z is the negative of leftarm z. At
             // flapPhase 0 they are 0.70 and -0.70 radians, about ±40 degrees.
             rightarm.field_78808_h = MathHelper.func_76134_b(flapPhase + (float)Math.PI) * flapWing;
           
             float baseLegPitch    = (float)Math.toRadians(-25.0D);
             float legFlapAmount   = 0.18F;
             // Each leg swings ±0.18 radians around -25 degrees, in step with the arm on the same
             // side.
             float leftLegFlap     = MathHelper.func_76134_b(flapPhase) * legFlapAmount;
             float rightLegFlap    = MathHelper.func_76134_b(flapPhase + (float)Math.PI) * legFlapAmount;
             leftleg.field_78795_f  = baseLegPitch + leftLegFlap;
             rightleg.field_78795_f = baseLegPitch + rightLegFlap;
     
             float legYawOffset = (float)Math.toRadians(8.0D);
             // These read the arm z values written just above, so they must stay after those
             // assignments. At flapPhase 0, left leg yaw = -0.1396 + 0.70 × 0.25 = 0.0354.
             leftleg.field_78796_g  = -legYawOffset + (leftarm.field_78808_h  * 0.25F);
             rightleg.field_78796_g =  legYawOffset + (rightarm.field_78808_h * 0.25F);
     
             head.field_78795_f = extraPitch * 0.60F;
             head.field_78796_g = extraYaw   * 0.60F;
     
             // idlePhase advances 0.08 per tick, a cycle of about 78.5 ticks. breath stays within
             // ±0.04, so body tilt shifts by at most ±0.032 and body field_78797_d by at most ±0.6
             // around 13.0881.
             if (idle) {
               float idlePhase = ageInTicks * 0.08F; 
               float breath = MathHelper.func_76126_a(idlePhase) * 0.04F;
               body.field_78795_f += breath * 0.8F;
               body.field_78797_d += MathHelper.func_76134_b(idlePhase) * 0.6F; 
     
               head.field_78795_f += breath * 0.5F;
               head.field_78796_g += MathHelper.func_76126_a(idlePhase) * 0.06F;
             }
           }
     
        } else {
           
           float walkSpeed = 0.80F;  
           // walkPhase comes from limbSwing rather than time, so the cycle only advances as the
           // entity covers ground. Every swing term is also multiplied by limbSwingAmount, which
           // fades the motion back to the base pose as that value nears 0.
           float walkPhase = limbSwing * walkSpeed;
           
           float baseWingLift    = (float)Math.toRadians(-10.0D);
           float baseWingSpread  = (float)Math.toRadians(65.0D);
           leftarm.field_78795_f   = baseWingLift;
           rightarm.field_78795_f  = baseWingLift;
           // The base spread of 65 degrees (about 1.1345 radians) has opposite signs per side,
           // plus a swing of at most 0.15 × limbSwingAmount. With limbSwingAmount 1 and walkPhase
           // 0, leftarm z is -1.1345 + 0.15 = -0.9845.
           leftarm.field_78808_h   = -baseWingSpread + MathHelper.func_76134_b(walkPhase) * 0.15F * limbSwingAmount;
           rightarm.field_78808_h  =  baseWingSpread + MathHelper.func_76134_b(walkPhase + (float)Math.PI) * 0.15F * limbSwingAmount;
     
           float baseLegBend   = (float)Math.toRadians(25.0D);
           // The right leg uses cos(walkPhase) and the left leg the π-shifted cosine, so they
           // alternate. With limbSwingAmount 1 and walkPhase 0, right is 0.4363 + 0.6 = 1.0363 and
           // left is 0.4363 - 0.6 = -0.1637.
           rightleg.field_78795_f = baseLegBend + (MathHelper.func_76134_b(walkPhase) * 0.60F * limbSwingAmount);
           leftleg.field_78795_f  = baseLegBend + (MathHelper.func_76134_b(walkPhase + (float)Math.PI) * 0.60F * limbSwingAmount);
     
           // The π/2 shift makes this -sin(walkPhase), a quarter cycle off the legs. The bob peaks
           // when the leg swing terms are zero, and reaches at most ±0.12 when limbSwingAmount is
           // 1.
           float walkBob = MathHelper.func_76134_b(walkPhase + (float)Math.PI / 2F) * 0.12F * limbSwingAmount;
           body.field_78797_d += walkBob;
           body.field_78795_f += walkBob * 0.50F;
     
           // Part of the bob carries into head pitch, so the head nods with the body on top of
           // following the look direction.
           head.field_78795_f = extraPitch * 0.70F + walkBob * 0.30F;
           head.field_78796_g = extraYaw   * 0.70F;
     
           // Idle on the ground overwrites, rather than adds to, most values computed above. body
           // field_78797_d is set from 13.0881 again, discarding walkBob. idlePhase at 0.10 per
           // tick gives a cycle of about 62.8 ticks. The arms keep their -10 degree pitch because
           // only their z is rewritten.
           if (idle) {
             float idlePhase = ageInTicks * 0.10F;
             float breath    = MathHelper.func_76126_a(idlePhase) * 0.04F;
             body.field_78797_d  = 13.0881F + breath * 1.2F; 
             body.field_78795_f  =  breath * 0.5F;        
     
             // Folds the arms to 70% of the walking spread, 0.7941 radians on each side, with a
             // ±0.05 sway of opposite sign per side.
             leftarm.field_78808_h  = -baseWingSpread * 0.7F + MathHelper.func_76126_a(idlePhase) * 0.05F;
             rightarm.field_78808_h =  baseWingSpread * 0.7F - MathHelper.func_76126_a(idlePhase) * 0.05F;
             
             // Both legs rest at the 25 degree base bend, dropping the alternating swing.
             leftleg.field_78795_f  = baseLegBend;
             rightleg.field_78795_f = baseLegBend;
     
             head.field_78795_f = extraPitch * 0.60F + breath * 0.40F;
             // The yaw sway uses cosine while breath uses sine, so the head turns a quarter cycle
             // out of step with its nod.
             head.field_78796_g = extraYaw   * 0.60F + MathHelper.func_76134_b(idlePhase) * 0.05F;
           }
        }
     }
    
    /**
     * Draws only the six roots. Children are reached through the root they were attached to with
     * func_78792_a, so a new root part must be added to these calls or this method will not draw
     * it.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Writes all three angles at once. In this class it is called only from the constructor, for
     * child parts whose angles func_225597_a_ never changes.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {

    }

    @Override
    public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {

    }

    /**
     * Places held items from head rather than from an arm, with the same steps for either side.
     * Each matrix step works in the frame left by the one before, so the 0.5 scale also halves the
     * translate that comes last, and reordering the steps moves the result.
     */
    @Override
    public void func_225599_a_(HandSide side, MatrixStack matrixStack) {
    head.func_228307_a_(matrixStack);    
    
    matrixStack.func_227862_a_(0.5F, 0.5F, 0.5F);
    
    // Turns 90 degrees about Vector3f.field_229183_f_, then 260 degrees about field_229179_b_.
    // Swapping the two turns would give a different orientation, since rotations do not commute.
    matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90));
    matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(260));
    matrixStack.func_227861_a_(0.35, -0.1, -0.1);

    }
}
