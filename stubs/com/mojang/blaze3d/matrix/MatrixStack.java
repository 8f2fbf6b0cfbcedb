// Stand-in for the host class com.mojang.blaze3d.matrix.MatrixStack: only its depth is kept, as nothing is drawn.
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private int depth = 1;

    /** Saves the current pose; the stand-in's name for the host's push. */
    public void push() {
        this.depth++;
    }

    /** Goes back to the pose saved by the matching push. */
    public void pop() {
        if (this.depth == 1)
            throw new IllegalStateException("pop without push");
        this.depth--;
    }

    public void func_227861_a_(double x, double y, double z) {
    }

    public void func_227862_a_(float x, float y, float z) {
    }

    public void func_227863_a_(Quaternion rotation) {
    }

    public int depth() {
        return this.depth;
    }
}
