/*
 * Gives a logia block-bypassing passive that lets the holder pass only through sky blocks. Its
 * particle spawning is overridden to do nothing.
 */
package net.alrilor.mod.abilities.kumo.passives;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.abilities.LogiaBlockBypassingAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModBlocks;

public class KumoTravelAbility extends LogiaBlockBypassingAbility
{

	/**
	 * DESCRIPTION is not declared here, so this uses the inherited field from
	 * LogiaBlockBypassingAbility.
	 */
	public static final AbilityCore<KumoTravelAbility> INSTANCE = new AbilityCore.Builder<KumoTravelAbility>("Kumo Travel", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, KumoTravelAbility::new)
			.addDescriptionLine(DESCRIPTION).build();

	public KumoTravelAbility(AbilityCore<KumoTravelAbility> core)
	{
		super(core);
	}
	
	/**
	 * The empty body means no particles are shown while bypassing.
	 */
	@Override
	public void spawnParticles(LivingEntity entity) {

	}

	public boolean canGoThrough(BlockState state)
	{
		// It compares block identity, so any state of a sky block passes and every other block is
		// rejected.
		return state.func_177230_c() == ModBlocks.SKY_BLOCK.get();
	}

}
