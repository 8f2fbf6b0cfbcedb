/*
 * Defines a shot that passes through entities, adding frostbite stacks to each one it hits, and
 * explodes where it strikes a block. Once field_70173_aa exceeds 2, onTickEvent fires that same
 * block-impact handler at its own position every tick, leaving a trail of blasts. On the server it
 * also sheds 15 particles a tick.
 */
package net.alrilor.mod.entities.projectiles.kumo;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.CommonExplosionParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class JetStreamShotProjectile extends AbilityProjectileEntity {

	public JetStreamShotProjectile(EntityType type, World world) {
		super(type, world);
	}

	public JetStreamShotProjectile(World world, LivingEntity player, Ability ability) {
		super(KumoProjectiles.JET_STREAM_SHOT.get(), world, player, ability);

		this.setDamage(35);
		this.setMaxLife(15);
		this.setArmorPiercing(1);
		this.setPassThroughEntities();
		this.setCanGetStuckInGround();
		this.setEntityCollisionSize(2.5);

		this.onEntityImpactEvent = this::onEntityImpactEvent;
		this.onBlockImpactEvent = this::onBlockImpactEvent;
		this.onTickEvent = this::onTickEvent;
	}

	private void onEntityImpactEvent(LivingEntity target) {
		// Adds two stacks per hit, credited to the thrower.
		AbilityHelper.addFrostbiteStacks(target, this.getThrower(), 2);
	}

	private void onBlockImpactEvent(BlockPos hit) {
		// A size 3 blast with 15 static damage that breaks blocks, plays sound, shows smoke and
		// hurts entities other than the thrower.
		ExplosionAbility explosionAbility = super.createExplosion(this.getThrower(), this.field_70170_p,
				hit.func_177958_n(), hit.func_177956_o(), hit.func_177952_p(), 3.0F);
		explosionAbility.setStaticDamage(15.0F);
		explosionAbility.setExplosionSound(true);
		explosionAbility.setDamageOwner(false);
		explosionAbility.setDestroyBlocks(true);
		explosionAbility.setFireAfterExplosion(false);
		explosionAbility.setSmokeParticles(new CommonExplosionParticleEffect(4));
		explosionAbility.setDamageEntities(true);
		explosionAbility.doExplosion();
	}

	private void onTickEvent() {
		if (this.field_70173_aa > 2) {
			// The call goes through the event field rather than the method, so whatever handler
			// that field holds is what runs each tick.
			this.onBlockImpactEvent.onImpact(this.func_233580_cy_());
		}

		if (!this.field_70170_p.field_72995_K) {
			for (int i = 0; i < 15; i++) {
				double partXArea = WyHelper.randomDouble() * 2;
				double partYArea = WyHelper.randomDouble() * 2;
				double partZArea = WyHelper.randomDouble() * 2;

				SimpleParticleData partArctic = new SimpleParticleData(ModParticleTypes.YUKI.get());
				// Odd values of i switch to the second particle type, so each tick spawns eight of
				// the first type and seven of the second.
				if (i % 2 == 1) {
					partArctic = new SimpleParticleData(ModParticleTypes.YUKI2.get());
				}

				partArctic.setLife(30);
				partArctic.setSize(3);
				WyHelper.spawnParticles(partArctic, (ServerWorld) this.field_70170_p,
						this.func_226277_ct_() + partXArea, this.func_226278_cu_() + partYArea,
						this.func_226281_cx_() + partZArea);
			}
		}
	}

}
