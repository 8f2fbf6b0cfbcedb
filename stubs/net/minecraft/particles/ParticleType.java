// Stand-in for the host class net.minecraft.particles.ParticleType.
package net.minecraft.particles;

import java.util.function.Function;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleType<T extends IParticleData> {
    /** The factory builds this type's particle data, as the type's deserializer would. */
    public ParticleType(boolean overrideLimiter, Function<ParticleType<T>, T> factory) {
    }

    @Override
    public String toString() {
        Object key = ForgeRegistries.PARTICLE_TYPES.getKey(this);
        return key == null ? "unregistered particle" : key.toString();
    }
}
