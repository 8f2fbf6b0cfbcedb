// Stand-in for the host class net.minecraft.client.particle.ParticleManager: it records the factory of each particle type.
package net.minecraft.client.particle;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

public class ParticleManager {
    private final Map<ParticleType<?>, IParticleFactory<?>> factories = new LinkedHashMap<>();

    public <T extends IParticleData> void func_199283_a(ParticleType<T> type, IParticleFactory<T> factory) {
        this.factories.put(type, factory);
    }

    /** The factory registered for the type, or null. */
    public IParticleFactory<?> getFactory(ParticleType<?> type) {
        return this.factories.get(type);
    }
}
