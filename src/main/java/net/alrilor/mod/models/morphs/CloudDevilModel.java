package net.alrilor.mod.models.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

/**
 * Cloud giant of the Tempest Devil form: six root parts (body, head, two arms, two legs) in
 * player proportions, 32 units tall. TempestDevilMorphInfo draws it three times as large, so it
 * stands 6 blocks high, the height of the form's hitbox.
 */
public class CloudDevilModel<T extends LivingEntity> extends MorphModel<T> implements IHasArm {

    public final ModelRenderer body;
    public final ModelRenderer head;
    public final ModelRenderer leftArm;
    public final ModelRenderer rightArm;
    public final ModelRenderer leftLeg;
    public final ModelRenderer rightLeg;

    /**
     * Texture is 64x64. The head carries a cloud puff on top; arms and legs are 5 wide, a unit
     * bulkier than a player's.
     */
    public CloudDevilModel() {
        super(1.0F);
        field_78090_t = 64;
        field_78089_u = 64;

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78784_a(0, 17).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.0F, false);

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78784_a(0, 0).func_228303_a_(-4.5F, -8.0F, -4.5F, 9.0F, 8.0F, 9.0F, 0.0F, false);
        head.func_78784_a(36, 0).func_228303_a_(-3.0F, -10.0F, -3.0F, 6.0F, 2.0F, 6.0F, 0.0F, false);

        rightArm = new ModelRenderer(this);
        rightArm.func_78793_a(-7.0F, 2.0F, 0.0F);
        rightArm.func_78784_a(32, 17).func_228303_a_(-3.0F, -2.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);

        leftArm = new ModelRenderer(this);
        leftArm.func_78793_a(7.0F, 2.0F, 0.0F);
        leftArm.func_78784_a(40, 35).func_228303_a_(-2.0F, -2.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);

        rightLeg = new ModelRenderer(this);
        rightLeg.func_78793_a(-2.5F, 12.0F, 0.0F);
        rightLeg.func_78784_a(0, 35).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);

        leftLeg = new ModelRenderer(this);
        leftLeg.func_78793_a(2.5F, 12.0F, 0.0F);
        leftLeg.func_78784_a(20, 35).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);
    }

    /**
     * Every angle is assigned, not added, so nothing carries over between frames. Legs swing half
     * a cycle apart and each arm swings with the opposite leg at half the angle.
     */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // 0.017453292 converts degrees to radians.
        head.field_78796_g = netHeadYaw * 0.017453292F;
        head.field_78795_f = headPitch * 0.017453292F;
        float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        rightLeg.field_78795_f = swing;
        leftLeg.field_78795_f = -swing;
        rightArm.field_78795_f = -swing * 0.5F;
        leftArm.field_78795_f = swing * 0.5F;
        // The attack swing raises the right arm by up to 1.2 rad, peaking halfway through.
        field_217112_c = entity.field_70733_aJ;
        if (field_217112_c > 0.0F)
            rightArm.field_78795_f -= MathHelper.func_76126_a(field_217112_c * (float) Math.PI) * 1.2F;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        leftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        leftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws only the arm of that side.
     */
    @Override
    public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {
        (side == HandSide.RIGHT ? rightArm : leftArm).func_228309_a_(matrixStack, vertex, packedLight, overlay, red, green, blue, alpha);
    }

    /**
     * Draws only the leg of that side.
     */
    @Override
    public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {
        (side == HandSide.RIGHT ? rightLeg : leftLeg).func_228309_a_(matrixStack, vertex, packedLight, overlay, red, green, blue, alpha);
    }

    /**
     * Held items follow this model's own arms, not the biped arms of the superclass.
     */
    @Override
    public void func_225599_a_(HandSide side, MatrixStack matrixStack) {
        (side == HandSide.RIGHT ? rightArm : leftArm).func_228307_a_(matrixStack);
    }
}
