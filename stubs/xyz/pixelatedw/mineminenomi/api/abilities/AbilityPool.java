// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool: a named group of abilities that exclude each other.
package xyz.pixelatedw.mineminenomi.api.abilities;

public class AbilityPool {
    public AbilityPool(String name) {
    }
}
