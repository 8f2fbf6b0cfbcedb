// Stand-in for the host class xyz.pixelatedw.mineminenomi.particles.SimpleParticle: only its factory.
package xyz.pixelatedw.mineminenomi.particles;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class SimpleParticle {
    public static class Factory implements IParticleFactory<SimpleParticleData> {
        /**
         * Ignores the texture here, unlike the mod's factory, which draws with it.
         */
        public Factory(ResourceLocation texture) {
        }
    }
}
