package net.alrilor.mod.particles.effects.rasu;

import net.alrilor.mod.init.AlriLorParticleTypes;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Glass and heat rising off the user's body while Thermoglass Skin runs. Centred on posX, posY and
 * posZ; entity is never read.
 */
public class ThermoglassSkinParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {

	@SuppressWarnings("deprecation")
	@Override
	public void spawn(Entity entity, World world, double posX, double posY, double posZ, ParticleEffect.NoDetails details) {
		// Each pass spawns a glass and a heat particle at one shared point, so 8 passes give 16.
		for(int i = 0; i < 8; i++) {
			// Within half a block of the body on x and z, and from the feet to 2 blocks up.
			double offsetX = WyHelper.randomDouble() / 2;
			double offsetY = 1 + WyHelper.randomDouble();
			double offsetZ = WyHelper.randomDouble() / 2;

			SimpleParticleData rasu = new SimpleParticleData(AlriLorParticleTypes.RASU.get());
			rasu.setLife(10);
			rasu.setSize(2);
			rasu.setMotion(0D, 0.05D, 0D);
			world.func_195590_a(rasu, true, posX + offsetX, posY + offsetY, posZ + offsetZ, 0, 0, 0);

			SimpleParticleData netsu = new SimpleParticleData(ModParticleTypes.NETSU.get());
			netsu.setLife(10);
			netsu.setSize(2);
			netsu.setMotion(0D, 0.05D, 0D);
			world.func_195590_a(netsu, true, posX + offsetX, posY + offsetY, posZ + offsetZ, 0, 0, 0);
		}
	}

}
