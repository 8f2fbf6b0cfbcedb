// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.IAbility.
package xyz.pixelatedw.mineminenomi.api.abilities;

public interface IAbility {
    AbilityCore<?> getCore();
}
