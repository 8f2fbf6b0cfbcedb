// Stand-in for the host class net.minecraft.potion.EffectType.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL,
    HARMFUL
}
