/*
 * A glass projectile that makes every living target it hits bleed. It also sets the target on fire
 * and adds a fire particle trail, but only while the thrower's equipped Thermoglass Skin ability
 * is continuous. That check is repeated on each impact and each tick, through the owner field. The
 * owner is null for instances built by the type factory, so those never use the fire behaviour.
 * Particles are spawned only on the server.
 */
package net.alrilor.mod.entities.projectiles.rasu;

import java.io.Serializable;

import net.alrilor.mod.abilities.rasu.ThermoglassSkinAbility;
import net.alrilor.mod.init.AlriLorParticleTypes;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class GlassShotBarrageProjectile extends AbilityProjectileEntity
{
	/**
	 * Set only by the player constructor. A null value switches off every Thermoglass check below.
	 */
	private final LivingEntity owner;

	public GlassShotBarrageProjectile(EntityType type, World world)
	{
		super(type, world);
		// The field is final, so it must be assigned here even though there is no owner.
		this.owner = null;
	}

	public GlassShotBarrageProjectile(World world, LivingEntity player)
	{
		super(RasuProjectiles.GLASS_SHOT_BARRAGE.get(), world, player);

		this.owner = player;

		this.setDamage(15.0F);
		this.setArmorPiercing(1);
		this.setGravity(0.015F);
		this.setMaxLife(400);
		this.setDamageSource(this.getDamageSource().setProjectile());

		this.onEntityImpactEvent = (IOnEntityImpact & Serializable) this::onEntityImpactEvent;
		this.onBlockImpactEvent = (IOnBlockImpact & Serializable) this::onBlockImpactEvent;
		this.onTickEvent = (IOnTick & Serializable) this::onTickEvent;
	}

	/**
	 * Bleeding always applies. The fire step then needs an owner, the ability to be equipped, and
	 * the ability to be continuous.
	 */
	private void onEntityImpactEvent(LivingEntity target)
	{
		// Bleeding lasts 100 ticks at amplifier 0.
		target.func_195064_c(new EffectInstance(ModEffects.BLEEDING.get(), 100, 0));

		if (this.owner != null)
		{
			IAbility ability = AbilityDataCapability.get(this.owner).getEquippedAbility(ThermoglassSkinAbility.INSTANCE);
			// The instanceof test turns both "not equipped" and "some other ability" into null, so
			// the cast below cannot fail.
			ThermoglassSkinAbility thermo = (ability instanceof ThermoglassSkinAbility) ? (ThermoglassSkinAbility) ability : null;
			if (thermo != null && thermo.isContinuous())
			{
				target.func_70015_d(5);
			}
		}
	}

	private void onBlockImpactEvent(BlockPos hit)
	{
	}

	private void onTickEvent()
	{
		// Worked out once per tick, before the loop, so both particle passes agree on whether to
		// draw fire.
		boolean thermoActive = false;
		if (this.owner != null)
		{
			IAbility ability = AbilityDataCapability.get(this.owner).getEquippedAbility(ThermoglassSkinAbility.INSTANCE);
			ThermoglassSkinAbility thermo = (ability instanceof ThermoglassSkinAbility) ? (ThermoglassSkinAbility) ability : null;
			thermoActive = thermo != null && thermo.isContinuous();
		}

		// The ServerWorld casts below depend on this server-side guard.
		if (!this.field_70170_p.field_72995_K)
		{
			// Two passes per tick give 2 glass particles, or 4 particles in all while Thermoglass
			// is active.
			for (int i = 0; i < 2; i++)
			{
				// Each fire particle uses the same offsets as its glass particle, so it sits 0.4
				// higher than it.
				double offsetX = WyHelper.randomDouble() / 5;
				double offsetY = WyHelper.randomDouble() / 5;
				double offsetZ = WyHelper.randomDouble() / 5;

				SimpleParticleData glass = new SimpleParticleData(AlriLorParticleTypes.RASU.get());
				glass.setLife(12);
				glass.setSize(3);

				WyHelper.spawnParticles(glass, (ServerWorld) this.field_70170_p, this.func_226277_ct_() + offsetX, this.func_226278_cu_() - 0.4D + offsetY, this.func_226281_cx_() + offsetZ);

				// Extra fire trail while Thermoglass Skin is active
				if (thermoActive)
				{
					SimpleParticleData fire = new SimpleParticleData(ModParticleTypes.NETSU.get());
					fire.setLife(10);
					fire.setSize(2);

					WyHelper.spawnParticles(fire, (ServerWorld) this.field_70170_p, this.func_226277_ct_() + offsetX, this.func_226278_cu_() + offsetY, this.func_226281_cx_() + offsetZ);
				}
			}
		}
	}
}
