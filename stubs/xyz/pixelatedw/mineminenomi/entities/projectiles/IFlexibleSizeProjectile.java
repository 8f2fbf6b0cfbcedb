// Stand-in for the host class xyz.pixelatedw.mineminenomi.entities.projectiles.IFlexibleSizeProjectile.
package xyz.pixelatedw.mineminenomi.entities.projectiles;

public interface IFlexibleSizeProjectile {
}
