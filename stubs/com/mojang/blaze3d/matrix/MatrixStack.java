// Stand-in for the host class com.mojang.blaze3d.matrix.MatrixStack: a stack of translations, scales and rotation counts.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public MatrixStack() {
        this.poses.addLast(new Pose());
    }

    /** Saves the current pose; the stand-in's name for the host's push. */
    public void push() {
        Pose last = this.poses.getLast();
        Pose copy = new Pose();
        System.arraycopy(last.translation, 0, copy.translation, 0, 3);
        System.arraycopy(last.scale, 0, copy.scale, 0, 3);
        copy.rotations = last.rotations;
        this.poses.addLast(copy);
    }

    /** Goes back to the pose saved by the matching push. */
    public void pop() {
        if (this.poses.size() == 1)
            throw new IllegalStateException("pop without push");
        this.poses.removeLast();
    }

    /** Moves by the given amounts in the current, scaled space (rotations are only counted). */
    public void func_227861_a_(double x, double y, double z) {
        Pose pose = this.poses.getLast();
        pose.translation[0] += x * pose.scale[0];
        pose.translation[1] += y * pose.scale[1];
        pose.translation[2] += z * pose.scale[2];
    }

    public void func_227862_a_(float x, float y, float z) {
        Pose pose = this.poses.getLast();
        pose.scale[0] *= x;
        pose.scale[1] *= y;
        pose.scale[2] *= z;
    }

    public void func_227863_a_(Quaternion rotation) {
        this.poses.getLast().rotations++;
    }

    public int depth() {
        return this.poses.size();
    }

    private static class Pose {
        private final double[] translation = new double[3];
        private final float[] scale = { 1.0F, 1.0F, 1.0F };
        private int rotations;
    }
}
