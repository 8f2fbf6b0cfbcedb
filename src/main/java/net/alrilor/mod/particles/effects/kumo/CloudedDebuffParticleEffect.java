/*
 * Spawns a burst of 80 cloud particles clustered just above an entity, mixing two cloud particle
 * types. Each particle gets its own random offset, lifetime and size, and is placed with zero
 * speed.
 */
package net.alrilor.mod.particles.effects.kumo;

import net.alrilor.mod.init.AlriLorParticleTypes;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class CloudedDebuffParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {

	@Override
	public void spawn(Entity entity, World world, double posX, double posY, double posZ, ParticleEffect.NoDetails details) {
		for(int i = 0; i < 80; i++) {
			double offsetX = WyHelper.randomDouble() / 2;
			double offsetY = 1 + WyHelper.randomDouble() / 2;
			double offsetZ = WyHelper.randomDouble() / 2;
			
			ParticleType<SimpleParticleData> particle = AlriLorParticleTypes.KUMO.get();
			// Every third index (0, 3, ..., 78) switches to the second type, so 27 of the 80
			// particles use KUMO2.
			if(i % 3 == 0) {
				particle = AlriLorParticleTypes.KUMO2.get();
			}

			SimpleParticleData data = new SimpleParticleData(particle);
			data.setLife(WyHelper.randomWithRange(1, 10));
			data.setSize(WyHelper.randomWithRange(1, 4));
			// Positions come from the entity, not the posX/posY/posZ arguments, so entity must not
			// be null.
			world.func_195590_a(data, true, entity.func_226277_ct_() + offsetX, entity.func_226278_cu_() + offsetY, entity.func_226281_cx_() + offsetZ, 0, 0, 0);
		}
	}

}
