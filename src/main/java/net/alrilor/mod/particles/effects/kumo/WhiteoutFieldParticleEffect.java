/*
 * Spawns one large cloud particle per call near the given coordinates, giving it a random sideways
 * drift and a rising vertical speed.
 */
package net.alrilor.mod.particles.effects.kumo;

import net.alrilor.mod.init.AlriLorParticleTypes;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class WhiteoutFieldParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {

	@Override
	public void spawn(Entity entity, World world, double posX, double posY, double posZ, NoDetails details) {
		double motionX = WyHelper.randomDouble() / 5D;
		// Taking the absolute value keeps the random part non-negative, so vertical speed is never
		// below 0.05 and the particle always rises.
		double motionY = 0.05D + MathHelper.func_76135_e((float) WyHelper.randomDouble() / 12);
		double motionZ = WyHelper.randomDouble() / 5D;

		SimpleParticleData data = new SimpleParticleData(AlriLorParticleTypes.KUMO2.get());
		data.setLife(21);
		data.setAnimationSpeed(3);
		data.setSize(20F);
		data.setMotion(motionX, motionY, motionZ);
		data.setRotation(0F, 0F, 1F);
	
		// Only X and Z get a random offset; the particle starts at exactly posY.
		world.func_195590_a(data, true, posX + WyHelper.randomDouble(), posY, posZ + WyHelper.randomDouble(), 0, 0, 0);
	}

}
