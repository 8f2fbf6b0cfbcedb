// Stand-in for the shape the base mod's simple projectile models share: a few fixed boxes, drawn as they are.
package xyz.pixelatedw.mineminenomi.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class CuboidModel extends EntityModel<Entity> {
    private final ModelRenderer[] parts;

    /** Each box is x, y, z, width, height, depth. */
    protected CuboidModel(float[]... boxes) {
        this.parts = new ModelRenderer[boxes.length];
        for (int i = 0; i < boxes.length; i++) {
            this.parts[i] = new ModelRenderer(this);
            this.parts[i].func_228303_a_(boxes[i][0], boxes[i][1], boxes[i][2], boxes[i][3], boxes[i][4], boxes[i][5], 0.0F, false);
        }
    }

    @Override
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (ModelRenderer part : this.parts)
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
