// Stand-in for the host class net.minecraft.client.particle.ParticleManager: it takes each particle type's factory; no particle is drawn.
package net.minecraft.client.particle;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

public class ParticleManager {
    public <T extends IParticleData> void func_199283_a(ParticleType<T> type, IParticleFactory<T> factory) {
    }
}
