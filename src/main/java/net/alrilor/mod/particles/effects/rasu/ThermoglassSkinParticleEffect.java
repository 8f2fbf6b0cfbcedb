package net.alrilor.mod.particles.effects.rasu;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

// SKELETON: to be written
public class ThermoglassSkinParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
    @Override
    public void spawn(Entity entity, World world, double posX, double posY, double posZ, ParticleEffect.NoDetails details) {
    }
}
