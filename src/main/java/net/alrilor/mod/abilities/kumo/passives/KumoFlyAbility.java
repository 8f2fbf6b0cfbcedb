/*
 * Gives a flight ability with its own particle effect, a fixed height difference of 30, and a
 * speed multiplier picked from the player's state. The speed looks up NimbusStepAbility through
 * the player's ability data, so it depends on that ability being equipped and on its continuous
 * component.
 */
package net.alrilor.mod.abilities.kumo.passives;

import java.util.function.Supplier;

import net.alrilor.mod.abilities.kumo.NimbusStepAbility;
import net.alrilor.mod.init.AlriLorParticleEffects;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.FlyAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class KumoFlyAbility extends FlyAbility
{
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "kumo_special_fly",
			ImmutablePair.of("Allows the user to fly", null));

	public KumoFlyAbility(AbilityCore<KumoFlyAbility> core)
	{
		super(core);
	}

	@Override
	public Supplier<ParticleEffect<?>> getParticleEffects()
	{
		return AlriLorParticleEffects.KUMO_FLY;
	}

	@Override
	public int getHeightDifference(PlayerEntity player)
	{
		return 30;
	}

	@Override
	public float getSpeedMultiplier(PlayerEntity player)
	{
		// With no ability data capability, the multiplier is 0.
		IAbilityData abilityDataProps = AbilityDataCapability.get(player);
		if (abilityDataProps == null)
			return 0;

		NimbusStepAbility nimbusStep = abilityDataProps.getEquippedAbility(NimbusStepAbility.INSTANCE);
				
		// Nimbus step counts as in use only when it is equipped, has a continuous component, is
		// continuous, and has a continue time of at most 15. For example, a time of 10 gives 1.0,
		// while 20 falls through to the combat check.
		boolean nimbusStepInUse = nimbusStep != null && nimbusStep.getComponent(ModAbilityKeys.CONTINUOUS).map(comp -> comp.isContinuous() && comp.getContinueTime() <= 15f).orElse(false);
		if (nimbusStepInUse)
		{
			return 1F;
		}
		// The speed is 0.5 in combat and 0.91 out of combat.
		float speed = 0.5F;
		if (!WyHelper.isInCombat(player))
		{
			speed = 0.91F;
		}
		return speed;
	}

	/**
	 * DESCRIPTION is declared earlier in the class, so it is already set when this builder runs.
	 */
	public static final AbilityCore<KumoFlyAbility> INSTANCE = new AbilityCore.Builder<KumoFlyAbility>("Kumo Special Fly", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, KumoFlyAbility::new)
			.addDescriptionLine(DESCRIPTION).build();
}
