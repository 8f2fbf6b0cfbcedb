// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory.
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityCategory {
    DEVIL_FRUITS,
    RACIAL
}
