// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.AbilityType.
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityType {
    ACTION,
    PASSIVE
}
