// Stand-in for the host class net.minecraft.client.renderer.entity.model.PlayerModel: a biped with sleeves over its arms.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    public ModelRenderer field_178734_a;
    public ModelRenderer field_178732_b;

    public PlayerModel(float modelSize) {
        super(modelSize);
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.field_178734_a = this.part(48, 48, 5.0F, 2.0F, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize + 0.25F);
        this.field_178732_b = this.part(40, 32, -5.0F, 2.0F, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize + 0.25F);
    }

    /** The sleeves take the angles of their arms. */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Only the X angle is copied; the game copies all angles and the pivot, and also has
        // legwear and a jacket following the legs and body.
        this.field_178734_a.field_78795_f = this.field_178724_i.field_78795_f;
        this.field_178732_b.field_78795_f = this.field_178723_h.field_78795_f;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        super.func_225598_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.field_178734_a.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.field_178732_b.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
