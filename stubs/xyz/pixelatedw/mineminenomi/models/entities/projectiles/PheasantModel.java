// Stand-in for the host class xyz.pixelatedw.mineminenomi.models.entities.projectiles.PheasantModel: a bird of body, head, two wings and tail.
package xyz.pixelatedw.mineminenomi.models.entities.projectiles;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class PheasantModel extends EntityModel<Entity> {
    private final ModelRenderer[] parts;

    public PheasantModel() {
        this.parts = new ModelRenderer[] { this.part(-2.0F, -2.0F, -3.0F, 4.0F, 4.0F, 6.0F), this.part(-1.5F, -3.0F, -6.0F, 3.0F, 3.0F, 3.0F),
                this.part(-8.0F, -1.0F, -2.0F, 6.0F, 1.0F, 4.0F), this.part(2.0F, -1.0F, -2.0F, 6.0F, 1.0F, 4.0F), this.part(-1.0F, -1.0F, 3.0F, 2.0F, 1.0F, 5.0F) };
    }

    private ModelRenderer part(float x, float y, float z, float width, float height, float depth) {
        ModelRenderer part = new ModelRenderer(this);
        part.func_228303_a_(x, y, z, width, height, depth, 0.0F, false);
        return part;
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
