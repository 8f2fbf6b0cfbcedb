// Stand-in for the host class xyz.pixelatedw.mineminenomi.particles.effects.GroundParticlesEffect: dust thrown up from the ground.
package xyz.pixelatedw.mineminenomi.particles.effects;

public class GroundParticlesEffect extends SimpleParticleEffect {
    public GroundParticlesEffect(int radius, int amount) {
        super(amount);
    }
}
