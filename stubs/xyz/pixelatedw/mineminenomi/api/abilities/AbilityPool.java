// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool: a named group of abilities that exclude each other.
package xyz.pixelatedw.mineminenomi.api.abilities;

public class AbilityPool {
    private final String name;

    public AbilityPool(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
