// Stand-in for the host class net.minecraft.client.renderer.entity.layers.HeldItemLayer: it moves to the hand holding an item and notes the item.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;

public class HeldItemLayer<T extends LivingEntity, M extends EntityModel<T> & IHasArm> extends LayerRenderer<T, M> {
    public HeldItemLayer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Main hand only, always the right arm, nothing drawn; the game draws both hands' items,
        // each at its side.
        ItemStack stack = entity.func_184614_ca();
        if (stack == null || stack.func_190926_b())
            return;
        matrixStack.push();
        this.getParentModel().func_225599_a_(HandSide.RIGHT, matrixStack);
        buffer.note("item", String.valueOf(stack.func_77973_b()));
        matrixStack.pop();
    }
}
