// Stand-in for the host class xyz.pixelatedw.mineminenomi.particles.effects.LogiaParticleEffect: a logia body scattering into its particles.
package xyz.pixelatedw.mineminenomi.particles.effects;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class LogiaParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
    private final RegistryObject<ParticleType<SimpleParticleData>> type;

    public LogiaParticleEffect(RegistryObject<ParticleType<SimpleParticleData>> type) {
        this.type = type;
    }

    @Override
    public void spawn(Entity entity, World world, double posX, double posY, double posZ, ParticleEffect.NoDetails details) {
        for (int i = 0; i < 20; i++)
            world.func_195590_a(new SimpleParticleData(this.type.get()), true, posX, posY + 1, posZ, 0, 0, 0);
    }
}
