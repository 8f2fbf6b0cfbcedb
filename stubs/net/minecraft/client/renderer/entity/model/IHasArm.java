// Stand-in for the host class net.minecraft.client.renderer.entity.model.IHasArm.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.HandSide;

public interface IHasArm {
    /** Moves the stack to the hand on that side, where a held item is drawn. */
    void func_225599_a_(HandSide side, MatrixStack matrixStack);
}
