/*
 * A projectile whose size lives in synced entity data, so server and clients agree on how big it
 * is. The ability-side constructor sets its combat stats, stores a size clamped to 1..50 and
 * derives the collision box from that size. The type-only constructor leaves everything at
 * defaults, with size 1.
 */
package net.alrilor.mod.entities.projectiles.quetzalcoatlus;

import java.io.Serializable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.IFlexibleSizeProjectile;

public class StreamCycloneProjectile extends AbilityProjectileEntity implements IFlexibleSizeProjectile
{
	/**
	 * Used by the registered type factory, so no stats are set here and the size stays at the
	 * default defined in func_70088_a.
	 */
	public StreamCycloneProjectile(EntityType type, World world)
	{
		super(type, world);
	}

	public StreamCycloneProjectile(World world, LivingEntity player, float size, Ability ability)
	{
		super(QuetzalcoatlusProjectiles.STREAM_CYCLONE.get(), world, player, ability);
		this.setDamage(10.0F);
		this.setMaxLife(30);
		this.setPassThroughEntities();
		this.setArmorPiercing(1.0F);
		this.setUnavoidable();
		this.setSize(size);
		// The collision box is half the size wide and deep but always 3 tall; for example, size 8
		// gives 4 by 3 by 4.
		this.setEntityCollisionSize(size / 2.0F, 3, size / 2.0F);
		// The intersection cast makes the method reference Serializable as well as an
		// IOnBlockImpact.
		this.onBlockImpactEvent = (IOnBlockImpact & Serializable) this::onBlockImpactEvent;
	}

	private void onBlockImpactEvent(BlockPos pos)
	{

	}

	@Override public void func_70088_a()
	{
		super.func_70088_a();
		// SIZE must be defined here with its default of 1.0 before setSize or getSize can read or
		// write it.
		this.func_184212_Q().func_187214_a(SIZE, 1.0F);
	}

	public void setSize(float size)
	{
		// A request of 70 is stored as 50, and one of 0.2 as 1.
		this.func_184212_Q().func_187227_b(SIZE, MathHelper.func_76131_a(size, 1.0F, 50.0F));
	}

	public float getSize()
	{
		return this.func_184212_Q().func_187225_a(SIZE);
	}

	// Synced projectile size, clamped to 1..50
	private static final DataParameter<Float> SIZE = EntityDataManager.func_187226_a(StreamCycloneProjectile.class, DataSerializers.field_187193_c);
}
