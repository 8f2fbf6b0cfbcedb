/*
 * Defines a racial ability that grabs the nearest entity within reach and keeps hurting it while
 * making it bleed. Using it starts an animation and opens a continuity window of HOLD_TIME ticks.
 * On each server tick of that window, the code either grabs a target, retries the grab, or hurts
 * the held target and bleeds it again. Continuity stops early if the usability check fails or the
 * grab can no longer be held. The end handler then releases the target, stops the animation and
 * starts the cooldown.
 */
package net.alrilor.mod.abilities;

import net.alrilor.mod.init.AlriLorAnimations;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.GrabEntityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class AnimationAbility extends Ability {
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "animation",
			ImmutablePair.of("The user grabs a target and mauls them leaving them bleeding.", null));
	/**
	 * Shown in the tooltip and started when continuity ends.
	 */
	private static final int COOLDOWN = 400;
	/**
	 * Shown in the tooltip and asked for by onUseEvent.
	 */
	private static final int HOLD_TIME = 100;
	/**
	 * Reach for the grab search, also shown in the tooltip as a line range, so changing it changes
	 * both.
	 */
	private static final float RANGE = 4;
	
	/**
	 * The advanced tooltip shows the same values used at runtime, but the 5.0F damage appears here
	 * and in onContinuityTick as separate literals, so the two must be kept in step by hand.
	 */
	public static final AbilityCore<AnimationAbility> INSTANCE = new AbilityCore.Builder<AnimationAbility>("Animation", AbilityCategory.RACIAL, AnimationAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
			.addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, DealDamageComponent.getTooltip(5.0F), ContinuousComponent.getTooltip(HOLD_TIME), CooldownComponent.getTooltip(COOLDOWN), RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE))
			.setSourceHakiNature(SourceHakiNature.HARDENING).build();

	
	/**
	 * Drives the hold: its start, tick and end events go to the three onContinuity methods below.
	 */
	private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true).addStartEvent(this::onContinuityStart).addTickEvent(this::onContinuityTick)
			.addEndEvent(this::onContinuityEnd);
	private final RangeComponent rangeComponent = new RangeComponent(this);
	private final GrabEntityComponent grabEntityComponent;
	private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
	private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.GRAB_ABILITY);
	private final AnimationComponent animationComponent = new AnimationComponent(this);
	
	public AnimationAbility(AbilityCore<AnimationAbility> core) {
		super(core);
		this.grabEntityComponent = new GrabEntityComponent(this, false, true, 10);
		super.isNew = true;

		// grabEntityComponent has to be assigned on the line above before this call, because it is
		// a final field and would still be null here otherwise.
		super.addComponents(animationComponent, poolComponent, dealDamageComponent, continuousComponent, rangeComponent, grabEntityComponent);


		// This check runs before use and again on every continuity tick through super.canUse, so
		// if AbilityHelper.canUseMomentumAbilities stops passing mid-hold, the grab ends.
		super.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);

		super.addUseEvent(this::onUseEvent);

	}

	/**
	 * Starts the LIGHT_BURST animation and opens the 100-tick continuity window; no grab is
	 * attempted until the first tick.
	 */
	private void onUseEvent(LivingEntity entity, IAbility ability) {
		this.animationComponent.start(entity, AlriLorAnimations.LIGHT_BURST);
		this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
	}

	private void onContinuityStart(LivingEntity entity, IAbility ability) {
		if (!entity.field_70170_p.field_72995_K) {

		}
	}

	@SuppressWarnings("deprecation")
	private void onContinuityTick(LivingEntity entity, IAbility ability) {
		// Grabbing, damage and effects run only on the logical server; the client half of each
		// tick does nothing.
		if (!entity.field_70170_p.field_72995_K) {
			LivingEntity grabbedTarget = this.grabEntityComponent.getGrabbedEntity();

			// Stops when the ability is no longer usable, or when a target is held but the grab
			// component says it cannot continue. Having no target does not stop the hold; it leads
			// to another grab attempt below.
			if (super.canUse(entity).isFail() || (grabbedTarget != null && !this.grabEntityComponent.canContinueGrab(entity))) {
				this.continuousComponent.stopContinuity(entity);
				return;
			}

			if (grabbedTarget == null) {
				this.grabEntityComponent.grabNearest(entity, RANGE, 1.4F, false);
				grabbedTarget = this.grabEntityComponent.getGrabbedEntity();
				// Nothing in reach yet, try again next tick
				if (grabbedTarget == null)
					return;
			}

			// Damage lands only when the continuity counter is a multiple of 10, so once every 10
			// ticks. The rhythm follows the counter, not the moment of the grab, so a target
			// grabbed at counter 37 is first hurt at counter 40.
			if (this.continuousComponent.getContinueTime() % 10 == 0)
				this.dealDamageComponent.hurtTarget(entity, grabbedTarget, 5.0F);
			
			// Bleeding for 200 ticks at amplifier 0 is applied again on every server tick while
			// the target is held, so the effect keeps refreshing for as long as the grab lasts.
			grabbedTarget.func_195064_c(new EffectInstance(ModEffects.BLEEDING.get(), 200, 0));
		}
	}

	/**
	 * Cleanup for the hold, run on the server only: frees any grabbed entity, stops the animation
	 * and starts COOLDOWN.
	 */
	private void onContinuityEnd(LivingEntity entity, IAbility ability) {
		if (!entity.field_70170_p.field_72995_K) {
			this.grabEntityComponent.release(entity);
			this.animationComponent.stop(entity);
			
			super.cooldownComponent.startCooldown(entity, COOLDOWN);
		}
	}
}
