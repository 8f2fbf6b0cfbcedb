// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.IPlayerAbilities: the base mod's flight flag on a player's abilities.
package xyz.pixelatedw.mineminenomi.api;

public interface IPlayerAbilities {
    boolean hasCustomFlight();

    void setCustomFlight(boolean customFlight);
}
