package net.alrilor.mod.particles.effects.kumo;

import net.alrilor.mod.init.AlriLorParticleTypes;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Cloud wrapped around the entity's head; posX, posY and posZ are ignored, so entity must not be
 * null.
 */
public class CloudedMindsParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {

	@Override
	public void spawn(Entity entity, World world, double posX, double posY, double posZ, ParticleEffect.NoDetails details) {
		for(int i = 0; i < 40; i++) {
			double offsetX = WyHelper.randomDouble() / 2;
			// Half the spread of X and Z, so the cloud stays a band at eye level.
			double offsetY = WyHelper.randomDouble() / 4;
			double offsetZ = WyHelper.randomDouble() / 2;

			ParticleType<SimpleParticleData> particle = AlriLorParticleTypes.KUMO.get();
			// Even indices use KUMO2, so 20 of the 40.
			if(i % 2 == 0) {
				particle = AlriLorParticleTypes.KUMO2.get();
			}

			SimpleParticleData data = new SimpleParticleData(particle);
			data.setLife(WyHelper.randomWithRange(5, 15));
			data.setSize(WyHelper.randomWithRange(1, 3));
			world.func_195590_a(data, true, entity.func_226277_ct_() + offsetX, entity.func_226278_cu_() + entity.func_70047_e() + offsetY, entity.func_226281_cx_() + offsetZ, 0, 0, 0);
		}
	}

}
