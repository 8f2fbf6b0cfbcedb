// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.morph.MorphModel: a biped model that a morph draws in place of the player.
package xyz.pixelatedw.mineminenomi.api.morph;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;

public abstract class MorphModel<T extends LivingEntity> extends BipedModel<T> {
    public MorphModel(float modelSize) {
        super(modelSize);
    }

    public abstract void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side);

    public abstract void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side);
}
