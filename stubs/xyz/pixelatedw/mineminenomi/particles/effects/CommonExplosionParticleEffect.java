// Stand-in for the host class xyz.pixelatedw.mineminenomi.particles.effects.CommonExplosionParticleEffect: explosion smoke.
package xyz.pixelatedw.mineminenomi.particles.effects;

public class CommonExplosionParticleEffect extends SimpleParticleEffect {
    public CommonExplosionParticleEffect(int size) {
        super(size * 10);
    }
}
