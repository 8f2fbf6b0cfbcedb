/*
 * Defines a projectile that builds a cloud of sky blocks on the ground beneath it and trails cloud
 * particles. Each tick onTickEvent looks a few blocks down for a solid block, fills a sphere there
 * whose size follows the projectile's life, and then spawns alternating-spin particles on the
 * server. GRIEF_RULE is passed to the sphere fill as its protection rule.
 */
package net.alrilor.mod.entities.projectiles.kumo;

import net.alrilor.mod.init.AlriLorEffects;
import net.alrilor.mod.init.AlriLorParticleTypes;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.CoreBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.FoliageBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.LiquidBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModBlocks;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class CloudyPheasantProjectile extends AbilityProjectileEntity {

	public CloudyPheasantProjectile(EntityType type, World world) {
		super(type, world);
	}

	public CloudyPheasantProjectile(World world, LivingEntity player, Ability ability) {
		super(KumoProjectiles.CLOUDY_PHEASANT.get(), world, player, ability);

		this.setDamage(45);
		this.setArmorPiercing(1.0f);
		this.setPassThroughEntities();
		this.setMaxLife(60);
		super.setPhysical();

		this.onEntityImpactEvent = this::onEntityImpactEvent;
		this.onTickEvent = this::onTickEvent;

		this.withEffects = () -> {
			// 100 ticks is five seconds, and amplifier 1 is level II.
			return new EffectInstance[] { new EffectInstance(AlriLorEffects.CLOUDED.get(), 100, 1) };
		};
	}

	private void onEntityImpactEvent(LivingEntity target) {
	}

	private void onTickEvent() {
		// Look up to three blocks down for a solid block to build the cloud on
		BlockPos pos = null;
		// The loop condition alone never ends the scan; the breaks do, either after a solid hit or
		// once i passes 2, so offsets 1, 2 and 3 are checked and pos stays null if none is solid.
		for (int i = 1; pos == null; i++) {
			BlockState state = this.field_70170_p.func_180495_p(this.func_233580_cy_().func_177979_c(i));
			if (state.func_200132_m()) {
				pos = this.func_233580_cy_().func_177979_c(i);
				break;
			} else if (i > 2) {
				break;
			}
		}

		if (pos != null) {
			// Integer math that multiplies before dividing: with maxLife 60, a getLife() of 60
			// gives 2, 30 gives 2 + 120/60 = 4, and 0 gives 6.
			int size = 2 + 4 * (this.getMaxLife() - this.getLife()) / this.getMaxLife();
			AbilityHelper.createFilledSphere(this.field_70170_p, pos.func_177958_n(), pos.func_177956_o(),
					pos.func_177952_p(), size, ModBlocks.SKY_BLOCK.get(), GRIEF_RULE);
		}

		// The cast to ServerWorld below needs this branch to run only when the world is a server
		// world.
		if (!this.field_70170_p.field_72995_K) {
			for (int i = 0; i < 5; i++) {
				double partXArea = WyHelper.randomDouble();
				double partYArea = WyHelper.randomDouble();
				double partZArea = WyHelper.randomDouble();

				SimpleParticleData partCloud = new SimpleParticleData(AlriLorParticleTypes.KUMO2.get());
				partCloud.setLife(14);
				partCloud.setAnimationSpeed(2);
				partCloud.setRotation(Vector3f.field_229183_f_);
				// Even i spin one way and odd i the other, so of the five particles, three turn
				// one way and two the other.
				partCloud.setRotationSpeed(i % 2 == 0 ? 0.07f : -0.07f);
				partCloud.setSize(1.5f);
				WyHelper.spawnParticles(partCloud, (ServerWorld) this.field_70170_p,
						this.func_226277_ct_() + partXArea, this.func_226278_cu_() + partYArea,
						this.func_226281_cx_() + partZArea);

			}
		}
	}

	/**
	 * The field is static, so it is set before any tick uses it even though it sits below the
	 * methods.
	 */
	private static final BlockProtectionRule GRIEF_RULE = new BlockProtectionRule.Builder(
			CoreBlockProtectionRule.INSTANCE, FoliageBlockProtectionRule.INSTANCE, LiquidBlockProtectionRule.INSTANCE)
					.build();

}
