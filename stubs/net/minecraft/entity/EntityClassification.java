// Stand-in for the host class net.minecraft.entity.EntityClassification.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER,
    CREATURE,
    MISC
}
