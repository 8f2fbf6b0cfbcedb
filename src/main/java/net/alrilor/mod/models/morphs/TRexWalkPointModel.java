/*
 * A tyrannosaur-shaped morph model for the mineminenomi morph system, with an animation method and
 * a render method. The constructor builds three root parts (left leg, right leg, body) and hangs
 * the tail, head, lower jaw, arms and every small detail box under them at fixed angles. Each
 * frame, func_225597_a_ resets the body's pitch and height and the arm and head Z angles. It then
 * layers head look, a walk swing, idle breathing and tail sway, and two animations driven by the
 * entity's equipped ApexChompAbility and JurassicFuryAbility. func_225598_a_ draws only the three
 * roots, and func_225599_a_ anchors held items to the head.
 */
package net.alrilor.mod.models.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.alrilor.mod.abilities.ryutrex.ApexChompAbility;
import net.alrilor.mod.abilities.ryutrex.JurassicFuryAbility;
import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

public class TRexWalkPointModel<T extends LivingEntity> extends MorphModel<T> implements IHasArm {
	/**
	 * Every part is public and final; the parts whose names end in _r plus a number sit under one
	 * root and keep their constructor angles, because func_225597_a_ only writes the roots, tail,
	 * lowerjaw, head, both arms and the three tail segments' Y angle.
	 */
	public final ModelRenderer leftleg;
	public final ModelRenderer claw_r1;
	public final ModelRenderer claw_r2;
	public final ModelRenderer claw_r3;
	public final ModelRenderer toetip_r1;
	public final ModelRenderer toetip_r2;
	public final ModelRenderer toe_r1;
	public final ModelRenderer toe_r2;
	public final ModelRenderer toe_r3;
	public final ModelRenderer leg1_r1;
	public final ModelRenderer thigh_r1;
	public final ModelRenderer rightleg;
	public final ModelRenderer claw_r4;
	public final ModelRenderer claw_r5;
	public final ModelRenderer claw_r6;
	public final ModelRenderer toetip_r3;
	public final ModelRenderer toetip_r4;
	public final ModelRenderer toe_r4;
	public final ModelRenderer toe_r5;
	public final ModelRenderer toe_r6;
	public final ModelRenderer leg2_r1;
	public final ModelRenderer thigh_r2;
	public final ModelRenderer body;
	public final ModelRenderer torso1_r1;
	public final ModelRenderer tail;
	public final ModelRenderer tail2_r1;
	public final ModelRenderer tail3_r1;
	public final ModelRenderer tail1_r1;
	public final ModelRenderer head;
	public final ModelRenderer innermouth_r1;
	public final ModelRenderer crest_r1;
	public final ModelRenderer crest_r2;
	public final ModelRenderer neck_r1;
	public final ModelRenderer lowerjaw;
	public final ModelRenderer innermouth_r2;
	public final ModelRenderer lowerjaw_r1;
	public final ModelRenderer teeth_r1;
	public final ModelRenderer rightarm;
	public final ModelRenderer finger_r1;
	public final ModelRenderer finger_r2;
	public final ModelRenderer forearm_r1;
	public final ModelRenderer bicep_r1;
	public final ModelRenderer leftarm;
	public final ModelRenderer finger_r3;
	public final ModelRenderer finger_r4;
	public final ModelRenderer forearm_r2;
	public final ModelRenderer bicep_r2;

	/**
	 * Each child is created, attached to its parent with func_78792_a, and given its fixed angle
	 * through setRotationAngle before its boxes are added; super receives 1.0F.
	 */
	public TRexWalkPointModel() {
		super(1.0F);
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		// The left leg carries three boxes of its own plus ten rotated children (three claws, two
		// toe tips, three toes, the shin and the thigh).
		this.leftleg = new ModelRenderer(this);
		this.leftleg.func_78793_a(8.9642F, 4.9876F, 3.999F);
		this.leftleg.func_78784_a(96, 0).func_228303_a_(-0.9642F, 9.0124F, 0.001F, 2.0F, 9.0F, 4.0F, 0.0F, false);
		this.leftleg.func_78784_a(24, 81).func_228303_a_(-2.4642F, 16.0124F, 0.001F, 5.0F, 3.0F, 3.0F, 0.0F, false);
		this.leftleg.func_78784_a(74, 110).func_228303_a_(-1.4642F, 17.0124F, -3.999F, 3.0F, 2.0F, 3.0F, 0.0F, false);

		this.claw_r1 = new ModelRenderer(this);
		this.claw_r1.func_78793_a(0.0358F, 18.0124F, -4.499F);
		this.leftleg.func_78792_a(this.claw_r1);
		this.setRotationAngle(this.claw_r1, -0.9163F, 0.0F, 0.0F);
		this.claw_r1.func_78784_a(46, 64).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		this.claw_r2 = new ModelRenderer(this);
		this.claw_r2.func_78793_a(4.1719F, 18.0124F, -3.0986F);
		this.leftleg.func_78792_a(this.claw_r2);
		this.setRotationAngle(this.claw_r2, -0.9163F, -0.48F, 0.0F);
		this.claw_r2.func_78784_a(50, 64).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		this.claw_r3 = new ModelRenderer(this);
		this.claw_r3.func_78793_a(-4.1003F, 18.0124F, -3.0986F);
		this.leftleg.func_78792_a(this.claw_r3);
		this.setRotationAngle(this.claw_r3, -0.9163F, 0.48F, 0.0F);
		this.claw_r3.func_78784_a(46, 67).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		this.toetip_r1 = new ModelRenderer(this);
		this.toetip_r1.func_78793_a(-2.9642F, 19.0124F, -1.999F);
		this.leftleg.func_78792_a(this.toetip_r1);
		this.setRotationAngle(this.toetip_r1, 0.0F, 0.48F, 0.0F);
		this.toetip_r1.func_78784_a(104, 102).func_228303_a_(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

		this.toetip_r2 = new ModelRenderer(this);
		this.toetip_r2.func_78793_a(3.0358F, 19.0124F, -1.999F);
		this.leftleg.func_78792_a(this.toetip_r2);
		this.setRotationAngle(this.toetip_r2, 0.0F, -0.48F, 0.0F);
		this.toetip_r2.func_78784_a(104, 96).func_228303_a_(-1.0F, -2.0F, -1.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

		this.toe_r1 = new ModelRenderer(this);
		this.toe_r1.func_78793_a(-1.9642F, 15.0124F, 1.001F);
		this.leftleg.func_78792_a(this.toe_r1);
		this.setRotationAngle(this.toe_r1, 1.0734F, 0.3993F, 0.0602F);
		this.toe_r1.func_78784_a(30, 104).func_228303_a_(-0.5F, -1.5F, -3.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

		this.toe_r2 = new ModelRenderer(this);
		this.toe_r2.func_78793_a(2.0358F, 15.0124F, 1.001F);
		this.leftleg.func_78792_a(this.toe_r2);
		this.setRotationAngle(this.toe_r2, 1.0734F, -0.3993F, -0.0602F);
		this.toe_r2.func_78784_a(16, 104).func_228303_a_(-1.5F, -1.5F, -3.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

		this.toe_r3 = new ModelRenderer(this);
		this.toe_r3.func_78793_a(0.0358F, 16.0124F, 0.001F);
		this.leftleg.func_78792_a(this.toe_r3);
		this.setRotationAngle(this.toe_r3, 1.0908F, 0.0F, 0.0F);
		this.toe_r3.func_78784_a(102, 68).func_228303_a_(-1.0F, -1.55F, -2.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

		this.leg1_r1 = new ModelRenderer(this);
		this.leg1_r1.func_78793_a(0.0358F, 7.0124F, -2.999F);
		this.leftleg.func_78792_a(this.leg1_r1);
		this.setRotationAngle(this.leg1_r1, 2.4871F, 0.0F, 0.0F);
		this.leg1_r1.func_78784_a(24, 89).func_228303_a_(-1.5F, -2.0F, -7.0F, 3.0F, 5.0F, 10.0F, 0.0F, false);

		this.thigh_r1 = new ModelRenderer(this);
		this.thigh_r1.func_78793_a(-0.9642F, 6.0124F, -0.999F);
		this.leftleg.func_78792_a(this.thigh_r1);
		this.setRotationAngle(this.thigh_r1, -0.3897F, -0.05F, -0.121F);
		this.thigh_r1.func_78784_a(80, 76).func_228303_a_(-1.0F, -9.0F, -5.0F, 4.0F, 11.0F, 8.0F, 0.0F, false);

		// The right leg mirrors the left: its root and child offsets negate the left side's x
		// values (8.9642 becomes -8.9642), and the Y and Z angles of the angled claws, toes and
		// thigh flip sign.
		this.rightleg = new ModelRenderer(this);
		this.rightleg.func_78793_a(-8.9642F, 4.9876F, 3.999F);
		this.rightleg.func_78784_a(50, 102).func_228303_a_(-1.0358F, 9.0124F, 0.001F, 2.0F, 9.0F, 4.0F, 0.0F, false);
		this.rightleg.func_78784_a(102, 62).func_228303_a_(-2.5358F, 16.0124F, 0.001F, 5.0F, 3.0F, 3.0F, 0.0F, false);
		this.rightleg.func_78784_a(22, 111).func_228303_a_(-1.5358F, 17.0124F, -3.999F, 3.0F, 2.0F, 3.0F, 0.0F, false);

		this.claw_r4 = new ModelRenderer(this);
		this.claw_r4.func_78793_a(-0.0358F, 18.0124F, -4.499F);
		this.rightleg.func_78792_a(this.claw_r4);
		this.setRotationAngle(this.claw_r4, -0.9163F, 0.0F, 0.0F);
		this.claw_r4.func_78784_a(50, 70).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		this.claw_r5 = new ModelRenderer(this);
		this.claw_r5.func_78793_a(-4.1719F, 18.0124F, -3.0986F);
		this.rightleg.func_78792_a(this.claw_r5);
		this.setRotationAngle(this.claw_r5, -0.9163F, 0.48F, 0.0F);
		this.claw_r5.func_78784_a(46, 70).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		this.claw_r6 = new ModelRenderer(this);
		this.claw_r6.func_78793_a(4.1003F, 18.0124F, -3.0986F);
		this.rightleg.func_78792_a(this.claw_r6);
		this.setRotationAngle(this.claw_r6, -0.9163F, -0.48F, 0.0F);
		this.claw_r6.func_78784_a(50, 67).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		this.toetip_r3 = new ModelRenderer(this);
		this.toetip_r3.func_78793_a(2.9642F, 19.0124F, -1.999F);
		this.rightleg.func_78792_a(this.toetip_r3);
		this.setRotationAngle(this.toetip_r3, 0.0F, -0.48F, 0.0F);
		this.toetip_r3.func_78784_a(108, 6).func_228303_a_(-1.0F, -2.0F, -1.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

		this.toetip_r4 = new ModelRenderer(this);
		this.toetip_r4.func_78793_a(-3.0358F, 19.0124F, -1.999F);
		this.rightleg.func_78792_a(this.toetip_r4);
		this.setRotationAngle(this.toetip_r4, 0.0F, 0.48F, 0.0F);
		this.toetip_r4.func_78784_a(108, 0).func_228303_a_(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

		this.toe_r4 = new ModelRenderer(this);
		this.toe_r4.func_78793_a(1.9642F, 15.0124F, 1.001F);
		this.rightleg.func_78792_a(this.toe_r4);
		this.setRotationAngle(this.toe_r4, 1.0734F, -0.3993F, -0.0602F);
		this.toe_r4.func_78784_a(104, 89).func_228303_a_(-1.5F, -1.5F, -3.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

		this.toe_r5 = new ModelRenderer(this);
		this.toe_r5.func_78793_a(-2.0358F, 15.0124F, 1.001F);
		this.rightleg.func_78792_a(this.toe_r5);
		this.setRotationAngle(this.toe_r5, 1.0734F, 0.3993F, 0.0602F);
		this.toe_r5.func_78784_a(104, 82).func_228303_a_(-0.5F, -1.5F, -3.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

		this.toe_r6 = new ModelRenderer(this);
		this.toe_r6.func_78793_a(-0.0358F, 16.0124F, 0.001F);
		this.rightleg.func_78792_a(this.toe_r6);
		this.setRotationAngle(this.toe_r6, 1.0908F, 0.0F, 0.0F);
		this.toe_r6.func_78784_a(104, 75).func_228303_a_(-1.0F, -1.55F, -2.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

		this.leg2_r1 = new ModelRenderer(this);
		this.leg2_r1.func_78793_a(-0.0358F, 7.0124F, -2.999F);
		this.rightleg.func_78792_a(this.leg2_r1);
		this.setRotationAngle(this.leg2_r1, 2.4871F, 0.0F, 0.0F);
		this.leg2_r1.func_78784_a(78, 95).func_228303_a_(-1.5F, -2.0F, -7.0F, 3.0F, 5.0F, 10.0F, 0.0F, false);

		this.thigh_r2 = new ModelRenderer(this);
		this.thigh_r2.func_78793_a(0.9642F, 6.0124F, -0.999F);
		this.rightleg.func_78792_a(this.thigh_r2);
		this.setRotationAngle(this.thigh_r2, -0.3897F, 0.05F, 0.121F);
		this.thigh_r2.func_78784_a(0, 81).func_228303_a_(-3.0F, -9.0F, -5.0F, 4.0F, 11.0F, 8.0F, 0.0F, false);

		// The 7.7836 passed here is the same value func_225597_a_ writes back into
		// body.field_78797_d at the start of every frame, before breathing and stomping add to it.
		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 7.7836F, 18.9863F);
		this.body.func_78784_a(54, 53).func_228303_a_(-6.0F, -8.7836F, -31.9863F, 12.0F, 11.0F, 12.0F, 0.0F, false);

		// A fixed -0.1309 X tilt on the main torso block; func_225597_a_ never touches it, so it
		// tilts along with whatever rotation the body gets.
		this.torso1_r1 = new ModelRenderer(this);
		this.torso1_r1.func_78793_a(0.0F, 0.2164F, -17.9863F);
		this.body.func_78792_a(this.torso1_r1);
		this.setRotationAngle(this.torso1_r1, -0.1309F, 0.0F, 0.0F);
		this.torso1_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, -8.0F, -7.0F, 14.0F, 12.0F, 17.0F, 0.0F, false);

		// The tail node has no boxes and sits at the body's origin; it exists so func_225597_a_
		// can swing all three tail segments together through its X and Y angles.
		this.tail = new ModelRenderer(this);
		this.tail.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78792_a(this.tail);

		this.tail2_r1 = new ModelRenderer(this);
		this.tail2_r1.func_78793_a(0.0F, 2.3523F, 13.472F);
		this.tail.func_78792_a(this.tail2_r1);
		this.setRotationAngle(this.tail2_r1, -0.0873F, 0.0F, 0.0F);
		this.tail2_r1.func_78784_a(0, 29).func_228303_a_(-4.0F, -4.5F, -9.5F, 8.0F, 8.0F, 19.0F, 0.0F, false);

		this.tail3_r1 = new ModelRenderer(this);
		this.tail3_r1.func_78793_a(0.0F, 3.4828F, 31.4635F);
		this.tail.func_78792_a(this.tail3_r1);
		this.setRotationAngle(this.tail3_r1, -0.0436F, 0.0F, 0.0F);
		this.tail3_r1.func_78784_a(0, 56).func_228303_a_(-2.0F, -3.5F, -9.5F, 4.0F, 6.0F, 19.0F, 0.0F, false);

		// Although built last, tail1_r1 is the segment nearest the body (z -8.9863, against 13.472
		// and 31.4635 for the other two).
		this.tail1_r1 = new ModelRenderer(this);
		this.tail1_r1.func_78793_a(0.0F, 1.2164F, -8.9863F);
		this.tail.func_78792_a(this.tail1_r1);
		this.setRotationAngle(this.tail1_r1, -0.1309F, 0.0F, 0.0F);
		this.tail1_r1.func_78784_a(54, 29).func_228303_a_(-5.0F, -7.0F, -1.0F, 10.0F, 10.0F, 14.0F, 0.0F, false);

		// The head hangs under body, not at the root, so the body's breathing and stomp offsets
		// carry the head, jaw and neck with it.
		this.head = new ModelRenderer(this);
		this.head.func_78793_a(-0.4F, -5.3806F, -32.2532F);
		this.body.func_78792_a(this.head);
		this.head.func_78784_a(50, 89).func_228303_a_(-2.6F, -4.403F, -19.7331F, 6.0F, 5.0F, 8.0F, 0.0F, false);
		this.head.func_78784_a(46, 76).func_228303_a_(-4.6F, -5.403F, -11.7331F, 10.0F, 6.0F, 7.0F, 0.0F, false);
		// Boxes with one size of 0 are flat planes; these three outline the snout's lower edge on
		// both sides and at the front.
		this.head.func_78784_a(0, 100).func_228303_a_(3.4F, 0.597F, -19.7331F, 0.0F, 1.0F, 8.0F, 0.0F, false);
		this.head.func_78784_a(102, 45).func_228303_a_(-2.6F, 0.597F, -19.7331F, 0.0F, 1.0F, 8.0F, 0.0F, false);
		this.head.func_78784_a(62, 26).func_228303_a_(-2.6F, 0.597F, -19.7331F, 6.0F, 1.0F, 0.0F, 0.0F, false);

		this.innermouth_r1 = new ModelRenderer(this);
		this.innermouth_r1.func_78793_a(0.4F, 4.597F, -5.7331F);
		this.head.func_78792_a(this.innermouth_r1);
		this.setRotationAngle(this.innermouth_r1, 0.3927F, 0.0F, 0.0F);
		this.innermouth_r1.func_78784_a(12, 111).func_228303_a_(-4.0F, -6.0F, -4.0F, 0.0F, 2.0F, 5.0F, 0.0F, false);

		this.crest_r1 = new ModelRenderer(this);
		this.crest_r1.func_78793_a(4.4F, -3.403F, -8.7331F);
		this.head.func_78792_a(this.crest_r1);
		this.setRotationAngle(this.crest_r1, 0.3663F, 0.2264F, -0.0976F);
		this.crest_r1.func_78784_a(104, 108).func_228303_a_(-1.0F, -3.0F, -3.0F, 3.0F, 1.0F, 4.0F, 0.0F, false);

		this.crest_r2 = new ModelRenderer(this);
		this.crest_r2.func_78793_a(-3.6F, -3.403F, -8.7331F);
		this.head.func_78792_a(this.crest_r2);
		this.setRotationAngle(this.crest_r2, 0.3663F, -0.2264F, 0.0976F);
		this.crest_r2.func_78784_a(108, 12).func_228303_a_(-2.0F, -3.0F, -3.0F, 3.0F, 1.0F, 4.0F, 0.0F, false);

		this.neck_r1 = new ModelRenderer(this);
		this.neck_r1.func_78793_a(0.4F, 1.597F, 1.2669F);
		this.head.func_78792_a(this.neck_r1);
		this.setRotationAngle(this.neck_r1, -0.3491F, 0.0F, 0.0F);
		this.neck_r1.func_78784_a(62, 0).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 9.0F, 0.0F, false);

		// The lowerjaw node has no boxes of its own; its X angle is set every frame in
		// func_225597_a_, which moves the jaw, inner mouth and teeth children together.
		this.lowerjaw = new ModelRenderer(this);
		this.lowerjaw.func_78793_a(0.4F, 0.8177F, -12.5249F);
		this.head.func_78792_a(this.lowerjaw);

		this.innermouth_r2 = new ModelRenderer(this);
		this.innermouth_r2.func_78793_a(0.0F, 3.7793F, 6.7918F);
		this.lowerjaw.func_78792_a(this.innermouth_r2);
		this.setRotationAngle(this.innermouth_r2, 0.3927F, 0.0F, 0.0F);
		this.innermouth_r2.func_78784_a(86, 110).func_228303_a_(4.0F, -6.0F, -4.0F, 0.0F, 2.0F, 5.0F, 0.0F, false);
		this.innermouth_r2.func_78784_a(62, 17).func_228303_a_(-5.0F, -4.0F, -5.0F, 10.0F, 3.0F, 6.0F, 0.0F, false);

		this.lowerjaw_r1 = new ModelRenderer(this);
		this.lowerjaw_r1.func_78793_a(0.0F, 2.7793F, 2.7918F);
		this.lowerjaw.func_78792_a(this.lowerjaw_r1);
		this.setRotationAngle(this.lowerjaw_r1, 0.3927F, 0.0F, 0.0F);
		this.lowerjaw_r1.func_78784_a(94, 17).func_228303_a_(-3.0F, -1.0F, -9.0F, 6.0F, 2.0F, 8.0F, 0.0F, false);

		this.teeth_r1 = new ModelRenderer(this);
		this.teeth_r1.func_78793_a(0.0F, 0.7793F, 1.7918F);
		this.lowerjaw.func_78792_a(this.teeth_r1);
		this.setRotationAngle(this.teeth_r1, 0.3927F, 0.0F, 0.0F);
		// Like the upper snout, the teeth are three zero-thickness planes: two side strips and a
		// front strip, all sharing the -8.85 z start.
		this.teeth_r1.func_78784_a(102, 27).func_228303_a_(-3.0F, 0.25F, -8.85F, 0.0F, 1.0F, 8.0F, 0.0F, false);
		this.teeth_r1.func_78784_a(62, 27).func_228303_a_(-3.0F, 0.25F, -8.85F, 6.0F, 1.0F, 0.0F, 0.0F, false);
		this.teeth_r1.func_78784_a(102, 36).func_228303_a_(3.0F, 0.25F, -8.85F, 0.0F, 1.0F, 8.0F, 0.0F, false);

		// Both arm nodes are box-less groups under body; the animation drives their X angle (walk
		// swing, held item, idle) and Z angle (idle only), which turns bicep, forearm and fingers
		// as one.
		this.rightarm = new ModelRenderer(this);
		this.rightarm.func_78793_a(-5.7175F, 0.3288F, -29.7683F);
		this.body.func_78792_a(this.rightarm);

		this.finger_r1 = new ModelRenderer(this);
		this.finger_r1.func_78793_a(0.7175F, 4.8876F, -3.218F);
		this.rightarm.func_78792_a(this.finger_r1);
		this.setRotationAngle(this.finger_r1, 0.6561F, 0.1309F, 0.2254F);
		this.finger_r1.func_78784_a(46, 58).func_228303_a_(-1.0F, 1.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

		this.finger_r2 = new ModelRenderer(this);
		this.finger_r2.func_78793_a(0.7175F, 8.8876F, -0.218F);
		this.rightarm.func_78792_a(this.finger_r2);
		this.setRotationAngle(this.finger_r2, 1.2228F, 0.0957F, 0.4785F);
		this.finger_r2.func_78784_a(46, 56).func_228303_a_(-2.0F, -2.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

		this.forearm_r1 = new ModelRenderer(this);
		this.forearm_r1.func_78793_a(-1.2825F, 4.8876F, 0.782F);
		this.rightarm.func_78792_a(this.forearm_r1);
		this.setRotationAngle(this.forearm_r1, 0.9163F, 0.0F, 0.0F);
		this.forearm_r1.func_78784_a(0, 109).func_228303_a_(0.5F, -2.0F, -3.0F, 1.0F, 2.0F, 5.0F, 0.0F, false);

		this.bicep_r1 = new ModelRenderer(this);
		this.bicep_r1.func_78793_a(-0.2825F, 0.8876F, 0.782F);
		this.rightarm.func_78792_a(this.bicep_r1);
		this.setRotationAngle(this.bicep_r1, 1.7439F, -0.0227F, 0.1289F);
		this.bicep_r1.func_78784_a(102, 54).func_228303_a_(-1.0F, -2.0F, -3.0F, 2.0F, 3.0F, 5.0F, 0.0F, false);

		// The left arm mirrors the right, with the x offsets and the Y and Z child angles negated.
		this.leftarm = new ModelRenderer(this);
		this.leftarm.func_78793_a(5.7175F, 0.3288F, -29.7683F);
		this.body.func_78792_a(this.leftarm);

		this.finger_r3 = new ModelRenderer(this);
		this.finger_r3.func_78793_a(-0.7175F, 4.8876F, -3.218F);
		this.leftarm.func_78792_a(this.finger_r3);
		this.setRotationAngle(this.finger_r3, 0.6561F, -0.1309F, -0.2254F);
		this.finger_r3.func_78784_a(46, 62).func_228303_a_(-1.0F, 1.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

		this.finger_r4 = new ModelRenderer(this);
		this.finger_r4.func_78793_a(-0.7175F, 8.8876F, -0.218F);
		this.leftarm.func_78792_a(this.finger_r4);
		this.setRotationAngle(this.finger_r4, 1.2228F, -0.0957F, -0.4785F);
		this.finger_r4.func_78784_a(46, 60).func_228303_a_(0.0F, -2.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

		this.forearm_r2 = new ModelRenderer(this);
		this.forearm_r2.func_78793_a(1.2825F, 4.8876F, 0.782F);
		this.leftarm.func_78792_a(this.forearm_r2);
		this.setRotationAngle(this.forearm_r2, 0.9163F, 0.0F, 0.0F);
		this.forearm_r2.func_78784_a(62, 110).func_228303_a_(-1.5F, -2.0F, -3.0F, 1.0F, 2.0F, 5.0F, 0.0F, false);

		this.bicep_r2 = new ModelRenderer(this);
		this.bicep_r2.func_78793_a(0.2825F, 0.8876F, 0.782F);
		this.leftarm.func_78792_a(this.bicep_r2);
		this.setRotationAngle(this.bicep_r2, 1.7439F, 0.0227F, -0.1289F);
		this.bicep_r2.func_78784_a(62, 102).func_228303_a_(-1.0F, -2.0F, -3.0F, 2.0F, 3.0F, 5.0F, 0.0F, false);
	}

	/**
	 * The order of steps matters: the base pose is set first, idle and walk additions follow, then
	 * the tail, then the abilities. Jurassic Fury assigns the leg angles and so replaces the walk
	 * swing, while the jaw block runs last because it reads head.field_78795_f after everything
	 * else has added to it.
	 */
	@Override
	public void func_225597_a_(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The idle breath, the stomp and the head-snap below add to these, so they start each
		// frame from the constructor's rest values.
		this.body.field_78795_f = 0.0F; this.body.field_78797_d = 7.7836F;
		// Z angles need resetting too: the idle block adds to the arms' and the swing block adds
		// to the head's field_78808_h with +=, which would otherwise pile up over frames.
		this.rightarm.field_78808_h = 0.0F; this.leftarm.field_78808_h = 0.0F; this.head.field_78808_h = 0.0F;
		boolean elytraFlying = entity.func_184599_cB() > 4;
		boolean swimming = entity.func_213314_bj();
		// 0.017453292 is pi/180, so degrees become radians and are then damped; for example,
		// netHeadYaw 40 gives 40 × 0.01745 × 0.5 ≈ 0.349, and headPitch 30 gives 30 × 0.01745 ×
		// 0.4 ≈ 0.209.
		float headYawRad = netHeadYaw * 0.017453292F * 0.5F;
		float headPitchRad = headPitch * 0.017453292F * 0.4F;

		this.head.field_78796_g = headYawRad;

		// Three cases choose the head pitch: a fixed -0.6 when func_184599_cB exceeds 4, a
		// func_205060_a blend toward -0.6 (swimming) or toward the look pitch whenever
		// field_205061_a is positive, and otherwise the look pitch clamped.
		if (elytraFlying)
			this.head.field_78795_f = -0.6F;
		else if (this.field_205061_a > 0.0F)
			if (swimming)
				this.head.field_78795_f = this.func_205060_a(this.head.field_78795_f, -0.6F, this.field_205061_a);
			else
				this.head.field_78795_f = this.func_205060_a(this.head.field_78795_f, headPitchRad, this.field_205061_a);
		else {
			// The ±0.4 clamp applies only in this branch and only to the look pitch; breathing,
			// walk bob, chomp and swing later add to it and can push past 0.4. For example,
			// headPitch 90 gives 0.628, which is cut to 0.4.
			this.head.field_78795_f = headPitchRad;
			if (this.head.field_78795_f > 0.4)
				this.head.field_78795_f = 0.4F;
			if (this.head.field_78795_f < -0.4)
				this.head.field_78795_f = -0.4F;
		}

		float limbScale = 1.0F;
		// limbScale is 1, so the division leaves the value as is; the two legs use the same
		// formula with the left one shifted by pi in the argument, scaled by 0.7 × limbSwingAmount
		// (0.35 at a limbSwingAmount of 0.5).
		this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.7F * limbSwingAmount / limbScale;
		this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.7F * limbSwingAmount / limbScale;

		float armWalk = 0.4F * limbSwingAmount;
		// Each arm takes the phase of the opposite-side leg (the right arm shares the left leg's
		// +pi shift) at a smaller 0.4 × limbSwingAmount scale.
		this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * armWalk;
		this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * armWalk;

		// When func_190926_b on func_184614_ca's result is false, the right arm gets an extra
		// -0.15 on top of its walk swing.
		if (!entity.func_184614_ca().func_190926_b())
			this.rightarm.field_78795_f += -0.15F;

		// Idle / walk flavor
		boolean moving = entity.func_213322_ci().func_189985_c() >= 0.01;
		// The value is copied into field_217112_c because later steps test it: a positive value
		// blocks the idle pose and, without Apex Chomp, drives the head snap and jaw boost.
		this.field_217112_c = entity.field_70733_aJ;

		// Idle needs all three at once: func_213322_ci's horizontal check under 0.01, no positive
		// field_217112_c, and func_213453_ef false; if none of the two branches below applies, no
		// flavor is added.
		boolean idleState = !moving && this.field_217112_c <= 0.0F && !entity.func_213453_ef();
		float idleTime = ageInTicks * 0.1F;

		if (idleState) {
			// One breathing phase (ageInTicks × 0.08) drives the body pitch (0.8 of the
			// 0.04-scaled breath), the body height (scaled by 0.25), and the head pitch and yaw,
			// so they stay in step.
			float breathPhase = ageInTicks * 0.08F;
			float breath = MathHelper.func_76126_a(breathPhase) * 0.04F;

			this.body.field_78795_f += breath * 0.8F;
			this.body.field_78797_d += MathHelper.func_76134_b(breathPhase) * 0.25F;

			// The arm sway uses a separate ageInTicks × 0.1 phase, with the left arm shifted by pi
			// from the right.
			this.rightarm.field_78795_f += MathHelper.func_76134_b(idleTime) * 0.05F;
			this.leftarm.field_78795_f += MathHelper.func_76134_b(idleTime + (float) Math.PI) * 0.05F;

			this.rightarm.field_78808_h += MathHelper.func_76126_a(idleTime) * 0.04F;
			this.leftarm.field_78808_h += MathHelper.func_76126_a(idleTime + (float) Math.PI) * 0.04F;

			this.head.field_78795_f += breath * 0.5F;
			this.head.field_78796_g += MathHelper.func_76126_a(breathPhase) * 0.03F;
		} else if (moving) {
			// The bob is shifted 1.5707964 (pi/2) from the right leg's phase and scaled by 0.04 ×
			// limbSwingAmount, so it fades to nothing as limbSwingAmount reaches 0.
			float walkBob = MathHelper.func_76134_b(limbSwing * 0.6662F + 1.5707964F) * 0.04F * limbSwingAmount;
			this.head.field_78795_f += walkBob;
		}

		// Tail sway/droop
		float baseTailX;
		// The tail's resting droop is 0.12 with a 0.12 swing scale when func_70051_ag is true, 0.1
		// with a 0.1 scale when merely moving, and a flat 0.1 otherwise. For example, with
		// func_70051_ag true, limbSwingAmount 0.5 and a factor of 1, it gives 0.12 + 0.06 = 0.18.
		if (entity.func_70051_ag()) {
			float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.12F * limbSwingAmount;
			baseTailX = 0.12F + swing;
		} else if (moving) {
			float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.1F * limbSwingAmount;
			baseTailX = 0.1F + swing;
		} else {
			baseTailX = 0.1F;
		}

		// A slow ageInTicks × 0.09 term scaled by 0.025 is always added, so even a still tail
		// keeps a small pitch motion.
		float tailBreathe = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.025F;
		this.tail.field_78795_f = baseTailX + tailBreathe;

		// The side-to-side yaw combines a slow 0.08-scaled wave with a walk term whose scale is
		// smaller (0.03) when func_70051_ag is true than when plain moving (0.05).
		float tailWaveBase = MathHelper.func_76134_b(ageInTicks * 0.06F) * 0.08F;
		float tailWalkSway;
		if (entity.func_70051_ag())
			tailWalkSway = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.03F * limbSwingAmount;
		else if (moving)
			tailWalkSway = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.05F * limbSwingAmount;
		else
			tailWalkSway = 0.0F;

		this.tail.field_78796_g = tailWaveBase + tailWalkSway;
		// The segments' Y angles are pinned to 0 each frame so that all yaw comes from the tail
		// node and the segments swing as one rigid piece.
		this.tail1_r1.field_78796_g = 0.0F;
		this.tail2_r1.field_78796_g = 0.0F;
		this.tail3_r1.field_78796_g = 0.0F;

		// ----- ABILITY MORPH ANIMS -----
		IAbilityData abilityData = AbilityDataCapability.get(entity);
		ApexChompAbility apexChomp = abilityData != null
				? abilityData.getEquippedAbility(ApexChompAbility.INSTANCE) : null;
		JurassicFuryAbility jurassicFury = abilityData != null
				? abilityData.getEquippedAbility(JurassicFuryAbility.INSTANCE) : null;

		// Jurassic Fury: continuous stomps
		if (jurassicFury != null && jurassicFury.isContinuous()) {
			// The stomp phase (ageInTicks × 0.9) runs much faster than the breathing, and
			// (func_76126_a + 1) × 0.5 shifts the raw value up before it scales legLift on top of
			// the -0.2 base.
			float stompPhase = ageInTicks * 0.9F;
			float stomp = (MathHelper.func_76126_a(stompPhase) + 1.0F) * 0.5F;
			float legBase = -0.2F;
			float legLift = 0.7F;
			float legRot = legBase + legLift * stomp;

			// Both legs get the same angle and it replaces the walk swing, so while the ability
			// runs the legs move together and not in alternation.
			this.leftleg.field_78795_f = legRot;
			this.rightleg.field_78795_f = legRot;
			// This adds to any idle breathing height already applied, which is why the body height
			// is reset at the top of the method.
			this.body.field_78797_d += MathHelper.func_76126_a(stompPhase) * 0.4F;
		}

		// Jaw chewing / swing flavor
		float jawClosed = 0.0F;
		if (apexChomp != null && apexChomp.isContinuous()) {
			float phase = ageInTicks * 0.35F;
			// cycle wraps the phase into one 2pi span, and 1 - |cycle/pi - 1| forms a triangle
			// wave: cycle 0 gives 0, pi gives 1, 2pi gives 0, and pi/2 gives 0.5, which opens the
			// jaw to 0.35.
			float cycle = phase % ((float) Math.PI * 2F);
			float chomp = 1.0F - Math.abs((cycle / (float) Math.PI) - 1.0F);
			float jawOpen = 0.7F;

			this.lowerjaw.field_78795_f = jawClosed + (jawOpen - jawClosed) * chomp;
			// While chomping, the head dips by up to 0.1 in step with the jaw, and the swing snap
			// below is skipped entirely.
			this.head.field_78795_f += 0.1F * chomp;
		} else {
			// Without the chomp, the jaw idles open and shut between 0 and 0.22 on a slow
			// ageInTicks × 0.08 phase.
			float jawPhase = ageInTicks * 0.08F;
			float jawOpenFactor = MathHelper.func_76126_a(jawPhase) * 0.5F + 0.5F;
			float jawIdleMax = 0.22F;
			this.lowerjaw.field_78795_f = jawClosed + (jawIdleMax - jawClosed) * jawOpenFactor;

			// easedSwing becomes 1 - (1 - s)^4 through two squarings; for example, s = 0.5 gives 1
			// - 0.0625 = 0.9375, an ease-out that reaches the far end early.
			if (this.field_217112_c > 0.0F) {
				float easedSwing = 1.0F - this.field_217112_c;
				easedSwing *= easedSwing;
				easedSwing *= easedSwing;
				easedSwing = 1.0F - easedSwing;

				float swingArc = MathHelper.func_76126_a(easedSwing * (float) Math.PI);
				// The recoil scales with how far the head pitch sits from 0.1, so a head already
				// pitched near 0.1 gets almost none.
				float swingRecoil = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI)
						* -(this.head.field_78795_f - 0.1F) * 0.1F;
				// 0.3 is a double, so the right side is computed in double, and the compound -=
				// narrows it back to float.
				this.head.field_78795_f -= swingArc * 0.3 + swingRecoil;
				// The head rolls by a factor of -0.4 over the swing, which is why
				// head.field_78808_h is reset at the top.
				this.head.field_78808_h += MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -0.4F;

				float attackOpenBoost = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * 0.2F;
				// The boosted jaw (idle up to 0.22 plus up to 0.2) is passed to func_76131_a with
				// the bounds jawClosed and 0.5.
				this.lowerjaw.field_78795_f = MathHelper.func_76131_a(
						this.lowerjaw.field_78795_f + attackOpenBoost,
						jawClosed,
						0.5F
				);
			}
		}
	}

	/**
	 * Only the three roots are passed to func_228309_a_; head, tail and both arms were attached
	 * under body, and every detail part under a root, so they are reached through them.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Writes all three angles at once: field_78795_f takes x, field_78796_g takes y and
	 * field_78808_h takes z, the same fields func_225597_a_ animates.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Both first-person hooks have empty bodies, so calling them draws nothing from this model.
	 */
	@Override
	public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {
	}

	@Override
	public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {
	}

	/**
	 * The side argument is ignored, so either hand gets the same placement: the head's transform
	 * from func_228307_a_, followed by two fixed rotations and a small (-0.1, 0, 0.1) translation.
	 */
	@Override
	public void func_225599_a_(HandSide side, MatrixStack matrixStack) {
		this.head.func_228307_a_(matrixStack);
		matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
		matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(260.0F));
		matrixStack.func_227861_a_(-0.1, 0.0, 0.1);
	}
}
