/*
 * Spawns a wide field of rising particles around the given coordinates: 64 random points, each
 * with one glass particle and two fire-type particles from the base mod on the same spot. Later
 * points live slightly longer and start lower.
 */
package net.alrilor.mod.particles.effects.rasu;

import net.alrilor.mod.init.AlriLorParticleTypes;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class GlassGardenParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {

	@SuppressWarnings("deprecation")
	@Override
	public void spawn(Entity entity, World world, double posX, double posY, double posZ, ParticleEffect.NoDetails details) {
		for(int i = 0; i < 64; i++) {
			// Offsets span roughly 15 blocks either side in X and Z; Y gets no random offset.
			double offsetX = WyHelper.randomWithRange(-15, 15) + WyHelper.randomDouble();
			double offsetZ = WyHelper.randomWithRange(-15, 15) + WyHelper.randomDouble();

			SimpleParticleData rasu = new SimpleParticleData(AlriLorParticleTypes.RASU.get());
			// Lifetime grows with i and is truncated: i = 0 gives 80, i = 63 gives 92.6, cast to
			// 92.
			rasu.setLife((int) (80 + 0.2 * i));
			rasu.setSize(4);
			rasu.setMotion(0D, 0.3D, 0D);
			// Start height falls with i: i = 0 is 0.5 above posY, i = 63 is 8.95 below it.
			world.func_195590_a(rasu, true, posX + offsetX, posY + 0.5 - 0.15 * i, posZ + offsetZ, 0, 0, 0);

			SimpleParticleData netsu = new SimpleParticleData(ModParticleTypes.NETSU.get());
			netsu.setLife((int) (80 + 0.2 * i));
			netsu.setSize(4);
			netsu.setMotion(0D, 0.3D, 0D);
			world.func_195590_a(netsu, true, posX + offsetX, posY + 0.5 - 0.15 * i, posZ + offsetZ, 0, 0, 0);

			SimpleParticleData mera = new SimpleParticleData(ModParticleTypes.MERA.get());
			mera.setLife((int) (80 + 0.2 * i));
			mera.setSize(4);
			mera.setMotion(0D, 0.3D, 0D);
			world.func_195590_a(mera, true, posX + offsetX, posY + 0.5 - 0.15 * i, posZ + offsetZ, 0, 0, 0);
		}
	}

}
