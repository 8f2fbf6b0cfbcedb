// Stand-in for the host class net.minecraft.client.particle.IParticleFactory: particles are counted, not made, so it has no members.
package net.minecraft.client.particle;

import net.minecraft.particles.IParticleData;

public interface IParticleFactory<T extends IParticleData> {
}
