// Stand-in for the host class xyz.pixelatedw.mineminenomi.particles.effects.SpecialFlyingParticleEffect: a trail left while flying.
package xyz.pixelatedw.mineminenomi.particles.effects;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class SpecialFlyingParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
    private final RegistryObject<ParticleType<SimpleParticleData>> type;

    public SpecialFlyingParticleEffect(RegistryObject<ParticleType<SimpleParticleData>> type) {
        this.type = type;
    }

    @Override
    public void spawn(Entity entity, World world, double posX, double posY, double posZ, ParticleEffect.NoDetails details) {
        for (int i = 0; i < 4; i++)
            world.func_195590_a(new SimpleParticleData(this.type.get()), true, posX, posY, posZ, 0, 0, 0);
    }
}
