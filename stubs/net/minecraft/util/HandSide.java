// Stand-in for the host class net.minecraft.util.HandSide.
package net.minecraft.util;

public enum HandSide {
    LEFT,
    RIGHT
}
