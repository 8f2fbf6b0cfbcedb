// Stand-in for the host class net.minecraft.particles.IParticleData.
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> func_197554_b();
}
