// Stand-in for the host class xyz.pixelatedw.mineminenomi.renderers.layers.morphs.PartialZoanHeldItemLayer: held items at the hand of a given morph model.
package xyz.pixelatedw.mineminenomi.renderers.layers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

public class PartialZoanHeldItemLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
    private final MorphModel<T> partialModel;

    public PartialZoanHeldItemLayer(IEntityRenderer<T, M> renderer, MorphModel<T> partialModel) {
        super(renderer);
        this.partialModel = partialModel;
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack stack = entity.func_184614_ca();
        if (stack == null || stack.func_190926_b())
            return;
        matrixStack.push();
        this.partialModel.func_225599_a_(HandSide.RIGHT, matrixStack);
        buffer.note("item", String.valueOf(stack.func_77973_b()));
        matrixStack.pop();
    }
}
