// Stand-in for the host class xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect: a burst of particles spawned at a point.
package xyz.pixelatedw.mineminenomi.particles.effects;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class ParticleEffect<T> {
    public abstract void spawn(Entity entity, World world, double posX, double posY, double posZ, T details);

    /** Spawns the effect with no entity and no details. */
    public void spawn(World world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ) {
        this.spawn(null, world, posX, posY, posZ, null);
    }

    public static class NoDetails {
    }
}
