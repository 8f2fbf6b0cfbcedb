// Stand-in for the host class net.minecraft.entity.Pose.
package net.minecraft.entity;

public enum Pose {
    STANDING,
    CROUCHING
}
