// Stand-in for the host class net.minecraft.client.renderer.entity.model.BipedModel: head, body, two arms and two legs with a walk swing.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> implements IHasArm {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    protected ModelRenderer rightLeg;
    protected ModelRenderer leftLeg;
    /** How far the entity is into its swimming pose, from 0 to 1. */
    public float field_205061_a;

    public BipedModel(float modelSize) {
        this.field_78116_c = this.part(0, 0, 0.0F, 0.0F, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
        this.field_78115_e = this.part(16, 16, 0.0F, 0.0F, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
        this.field_178723_h = this.part(40, 16, -5.0F, 2.0F, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178724_i = this.part(40, 16, 5.0F, 2.0F, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        this.rightLeg = this.part(0, 16, -1.9F, 12.0F, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        this.leftLeg = this.part(0, 16, 1.9F, 12.0F, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
    }

    /** A part pivoted at (px, py, 0) with one cube. */
    protected ModelRenderer part(int u, int v, float px, float py, float x, float y, float z, int w, int h, int d, float inflate) {
        ModelRenderer part = new ModelRenderer(this);
        part.func_78793_a(px, py, 0.0F);
        part.func_78784_a(u, v).func_228303_a_(x, y, z, w, h, d, inflate, false);
        return part;
    }

    /** Head follows the look; arms and legs swing in opposite pairs; the right arm follows the attack swing. */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only look, walk swing and a simpler attack swing with no body twist; the game also poses
        // crouching, swimming, riding, held-item arms and an idle arm sway.
        this.field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
        this.field_78116_c.field_78795_f = headPitch * 0.017453292F;
        float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        this.field_178723_h.field_78795_f = -swing;
        this.field_178724_i.field_78795_f = swing;
        this.rightLeg.field_78795_f = swing * 1.4F;
        this.leftLeg.field_78795_f = -swing * 1.4F;
        if (this.field_217112_c > 0.0F)
            this.field_178723_h.field_78795_f -= MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * 1.2F;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // No headwear part and no child scaling; the game's biped also draws its hat layer and
        // shrinks baby models.
        for (ModelRenderer part : new ModelRenderer[] { this.field_78116_c, this.field_78115_e, this.field_178723_h, this.field_178724_i, this.rightLeg, this.leftLeg })
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /** Moves from one angle to another by the amount, the short way round. */
    protected float func_205060_a(float from, float to, float amount) {
        // Parameters are (from, to, amount); the game's version takes the amount first.
        float delta = (to - from) % ((float) Math.PI * 2.0F);
        if (delta < -(float) Math.PI)
            delta += (float) Math.PI * 2.0F;
        if (delta >= (float) Math.PI)
            delta -= (float) Math.PI * 2.0F;
        return from + amount * delta;
    }

    @Override
    public void func_225599_a_(HandSide side, MatrixStack matrixStack) {
        (side == HandSide.LEFT ? this.field_178724_i : this.field_178723_h).func_228307_a_(matrixStack);
    }
}
