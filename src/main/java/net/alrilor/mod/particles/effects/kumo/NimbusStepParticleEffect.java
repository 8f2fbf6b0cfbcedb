/*
 * Spawns 100 large cloud particles scattered in a box around the given coordinates, alternating
 * between two cloud types. All share a fixed size and lifetime and start with zero speed.
 */
package net.alrilor.mod.particles.effects.kumo;

import net.alrilor.mod.init.AlriLorParticleTypes;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class NimbusStepParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {

	@Override
	public void spawn(Entity entity, World world, double posX, double posY, double posZ, NoDetails details) {
		for(int i = 0; i < 100; i++) {
			// Each offset is a random whole step from the range plus a random fraction; the Y
			// range reaches one step further upward than X and Z.
			double offsetX = WyHelper.randomWithRange(-2, 2) + WyHelper.randomDouble();
			double offsetY = WyHelper.randomWithRange(-2, 3) + WyHelper.randomDouble();
			double offsetZ = WyHelper.randomWithRange(-2, 2) + WyHelper.randomDouble();

			SimpleParticleData simpleParticleData = new SimpleParticleData(AlriLorParticleTypes.KUMO.get());
			// Even indices replace the KUMO data, giving 50 particles of each type.
			if(i % 2 == 0) {
				simpleParticleData = new SimpleParticleData(AlriLorParticleTypes.KUMO2.get());
			}
			simpleParticleData.setSize(8);
			simpleParticleData.setLife(15);
			world.func_195590_a(simpleParticleData, true, posX + offsetX, posY + offsetY, posZ + offsetZ, 0, 0, 0);
		}
	}

}
