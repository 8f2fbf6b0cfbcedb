/*
 * Defines a heavy piercing javelin projectile that sets off a block-breaking blast where it lands.
 * The spawning constructor sets its stats, hooks onBlockImpactEvent and onTickEvent into the base
 * projectile's event fields, and supplies the effect list it carries.
 */
package net.alrilor.mod.entities.projectiles.kaku;

import net.alrilor.mod.abilities.kaku.IsotopeJavelinAbility;
import net.alrilor.mod.init.AlriLorEffects;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class IsotopeJavelinProjectile extends AbilityProjectileEntity {

	/**
	 * Builds an instance from the entity type and world alone, and sets none of the stats the
	 * other constructor applies.
	 */
	public IsotopeJavelinProjectile(EntityType type, World world) {
		super(type, world);
	}

	public IsotopeJavelinProjectile(World world, LivingEntity entity) {
		// This reads the registered type, so it only works once KakuProjectiles.ISOTOPE_JAVELIN
		// has been registered.
		super(KakuProjectiles.ISOTOPE_JAVELIN.get(), world, entity, IsotopeJavelinAbility.INSTANCE);

		this.setDamage(60.0F);
		this.setCanGetStuckInGround();
		this.setPassThroughEntities();
		this.setMaxLife(30);

		this.onBlockImpactEvent = this::onBlockImpactEvent;
		this.onTickEvent = this::onTickEvent;
		this.withEffects = () -> {
			// EffectInstance takes a duration in ticks and a zero-based amplifier, so this is five
			// seconds at level II.
			return new EffectInstance[] { new EffectInstance(AlriLorEffects.HALF_LIFE.get(), 100, 1) };
		};
	}

	private void onBlockImpactEvent(BlockPos hit) {
		// A power 4 blast at the hit block that breaks blocks with no sound and no fire, and harms
		// neither the thrower nor other entities.
		ExplosionAbility explosionAbility = super.createExplosion(this.getThrower(), this.field_70170_p,
				hit.func_177958_n(), hit.func_177956_o(), hit.func_177952_p(), 4.0F);
		explosionAbility.setStaticDamage(25.0F);
		explosionAbility.setExplosionSound(false);
		explosionAbility.setDamageOwner(false);
		explosionAbility.setDestroyBlocks(true);
		explosionAbility.setFireAfterExplosion(false);
		explosionAbility.setDamageEntities(false);
		explosionAbility.doExplosion();
	}

	private void onTickEvent() {
		if (!this.field_70170_p.field_72995_K) {
			for (int i = 0; i < 15; i++) {
				double partXArea = WyHelper.randomDouble() / 2;
				double partYArea = WyHelper.randomDouble() / 2;
				double partZArea = WyHelper.randomDouble() / 2;
			}
		}
	}

}
