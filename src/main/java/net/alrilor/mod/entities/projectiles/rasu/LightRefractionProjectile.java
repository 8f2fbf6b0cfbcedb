/*
 * A large light beam tied to LightRefractionAbility that deals 50 damage and pierces armour. When
 * it hits a block, it sets off an explosion whose power, fixed damage and smoke amount are all
 * scaled from its own damage. While it flies, the server spawns one PIKA particle at its position
 * each tick.
 */
package net.alrilor.mod.entities.projectiles.rasu;

import java.io.Serializable;

import net.alrilor.mod.abilities.rasu.light.LightRefractionAbility;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.CommonExplosionParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class LightRefractionProjectile extends AbilityProjectileEntity 
{

	public LightRefractionProjectile(EntityType type, World world) 
	{
		super(type, world);
	}
	
	public LightRefractionProjectile(World world, LivingEntity player) 
	{
		super(RasuProjectiles.LIGHT_REFRACTION.get(), world, player, LightRefractionAbility.INSTANCE);
		this.setDamage(50);
		this.setArmorPiercing(1);
		this.onBlockImpactEvent = (IOnBlockImpact & Serializable) this::onBlockImpactEvent;
		this.onTickEvent = (IOnTick & Serializable) this::onTickEvent;
	}

	private void onBlockImpactEvent(BlockPos hit) 
	{
		// Explosion power is a quarter of the damage; at 50 damage that is 12.5. Because every
		// value here is derived from getDamage, changing setDamage rescales the whole blast.
		ExplosionAbility explosion = super.createExplosion(this.getThrower(), this.field_70170_p, hit.func_177958_n(), hit.func_177956_o(), hit.func_177952_p(), this.getDamage() / 4);
		// The fixed damage is 85 percent of the projectile's damage, so 42.5 at 50.
		explosion.setStaticDamage(this.getDamage() * 0.85F);
		// The smoke effect receives (int)(50 / 6) = 8.
		explosion.setSmokeParticles(new CommonExplosionParticleEffect((int) (this.getDamage() / 6)));
		explosion.doExplosion();		
	}
	
	private void onTickEvent()
	{
		// The server-side check is what makes the ServerWorld cast below valid.
		if (!this.field_70170_p.field_72995_K)
		{
			SimpleParticleData data = new SimpleParticleData(ModParticleTypes.PIKA.get());
			data.setLife(40);
			data.setSize(10);
			// Every particle gets the same fixed Vector3f rotation constant.
			data.setRotation(Vector3f.field_229181_d_);
			WyHelper.spawnParticles(data, (ServerWorld) this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
		}
	}
}
