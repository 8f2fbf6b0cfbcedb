/*
 * Spawns ten cloud particles near the given coordinates that drift upward, with every fifth one
 * using the second cloud type.
 */
package net.alrilor.mod.particles.effects.kumo;

import net.alrilor.mod.init.AlriLorParticleTypes;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class TempestDevilParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {

	@Override
	public void spawn(Entity entity, World world, double posX, double posY, double posZ, NoDetails details) {
		for(int i = 0; i < 10; i++) {
			double offsetX = WyHelper.randomDouble() * 2;
			double offsetY = WyHelper.randomDouble() * 2;
			double offsetZ = WyHelper.randomDouble() * 2;

			ParticleType<?> type;
			// Only i = 0 and i = 5 pass this test, so two KUMO2 and eight KUMO particles are made.
			if(i % 5 == 0) {
				type = AlriLorParticleTypes.KUMO2.get();
			} else {
				type = AlriLorParticleTypes.KUMO.get();
			}
			
			SimpleParticleData data = new SimpleParticleData(type);
			// The upward drift is carried in the particle data; the speed arguments passed to the
			// world stay zero.
			data.setMotion(0D, 0.1D, 0D);
			data.setLife(40);
			data.setSize(3F);
			world.func_195590_a(data, true, posX + offsetX, posY + offsetY, posZ + offsetZ, 0, 0, 0);
		}
	}

}
