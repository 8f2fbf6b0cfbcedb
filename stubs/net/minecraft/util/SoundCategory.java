// Stand-in for the host class net.minecraft.util.SoundCategory.
package net.minecraft.util;

public enum SoundCategory {
    HOSTILE,
    PLAYERS
}
