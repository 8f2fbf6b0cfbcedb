// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponentKey: names a component and its type.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

public final class AbilityComponentKey<C extends AbilityComponent> {
    private final String name;

    public AbilityComponentKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
