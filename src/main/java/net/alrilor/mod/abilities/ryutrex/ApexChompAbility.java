/*
 * Builds the "Apex Chomp" grab ability, usable only in Tyrannosaurus walk point, whose continuous
 * phase lasts up to HOLD_TIME ticks. On each tick of that phase it grabs the nearest target within
 * RANGE if it holds none, damages the held target every 10th tick and refreshes a bleeding effect
 * on it. Continuity stops early when the use checks fail or the grab can no longer be kept. Its
 * end releases the target and starts the cooldown. The tick and end logic runs only when the
 * world's field_72995_K flag is false.
 */
package net.alrilor.mod.abilities.ryutrex;

import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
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

public class ApexChompAbility extends Ability {

	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "apex_chomp", 
			Pair.of("The user grabs a target and mauls them leaving them bleeding.", null));
	private static final int COOLDOWN = 400;
	private static final int HOLD_TIME = 100;
	private static final float RANGE = 5.0F;


	public static final AbilityCore<ApexChompAbility> INSTANCE = new AbilityCore.Builder<ApexChompAbility>("Apex Chomp", AbilityCategory.DEVIL_FRUITS, ApexChompAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, 
					DealDamageComponent.getTooltip(5.0F),
					ContinuousComponent.getTooltip(HOLD_TIME),
					CooldownComponent.getTooltip(COOLDOWN),
					RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE))
			.addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
			.setSourceHakiNature(SourceHakiNature.HARDENING)
			.build();

	private final ContinuousComponent continuousComponent;

	private final RangeComponent rangeComponent;
	
	private final RequireMorphComponent requireMorphComponent;
	private final GrabEntityComponent grabEntityComponent;
	
	private final DealDamageComponent dealDamageComponent;
	
	private final PoolComponent poolComponent;


	public ApexChompAbility(AbilityCore<ApexChompAbility> core) {
		super(core);
		
		// Unlike the two other Tyrannosaurus abilities, this requirement lists only the walk point
		// morph.
		this.requireMorphComponent = new RequireMorphComponent(this, AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get());
		this.grabEntityComponent = new GrabEntityComponent(this, false, true, 10F);

		super.isNew = true;

		this.continuousComponent = new ContinuousComponent(this, true).addStartEvent(this::onContinuityStart)
				.addTickEvent(this::onContinuityTick).addEndEvent(this::onContinuityEnd);

		this.rangeComponent = new RangeComponent(this);

		this.dealDamageComponent = new DealDamageComponent(this);
		
		// Putting the ability in the GRAB_ABILITY pool groups it with the other grab abilities
		// handled by that pool.
		this.poolComponent = new PoolComponent(this, ModAbilityPools.GRAB_ABILITY);
		
		super.addComponents(
				this.poolComponent,
				this.dealDamageComponent,
				this.continuousComponent,
				this.rangeComponent,
				this.requireMorphComponent,
				this.grabEntityComponent);


		super.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);

		super.addUseEvent(this::onUseEvent);

	}

	private void onUseEvent(LivingEntity entity, IAbility ability) {
		
		// Pressing use again while active toggles continuity off, which runs onContinuityEnd and
		// so releases any held target.
		this.continuousComponent.triggerContinuity(entity, HOLD_TIME);

	}

	private void onContinuityStart(LivingEntity entity, IAbility ability) {

		if (!entity.field_70170_p.field_72995_K) {
		}

	}

	private void onContinuityTick(LivingEntity entity, IAbility ability) {

		if (!entity.field_70170_p.field_72995_K) {

			LivingEntity grabbedTarget = this.grabEntityComponent.getGrabbedEntity();
			
			// The use checks are run again on every tick, so a check that starts failing mid-hold,
			// such as the momentum check added in the constructor, ends the hold at once.
			if (super.canUse(entity).isFail()) {
				this.continuousComponent.stopContinuity(entity);
			} else if(grabbedTarget != null && !this.grabEntityComponent.canContinueGrab(entity)) {
				this.continuousComponent.stopContinuity(entity);
			} else {						
												
				if(grabbedTarget == null) {
					
					// Until a grab succeeds, no damage or bleeding is dealt, while the hold timer
					// keeps running toward HOLD_TIME.
					this.grabEntityComponent.grabNearest(entity, RANGE, 2, false);
					grabbedTarget = this.grabEntityComponent.getGrabbedEntity();
					
					// Nothing in reach yet, try again next tick
					if(grabbedTarget == null)
						return;
					
				}
				
				// Dealing 5 damage only when the continue time is a multiple of 10 spaces hits ten
				// ticks apart, rather than hitting on every tick.
				if(this.continuousComponent.getContinueTime() % 10 == 0)
					this.dealDamageComponent.hurtTarget(entity, grabbedTarget, 5);
				
				// The 200-tick bleeding effect is reapplied on every tick, so it stays topped up
				// during the hold and wears off about 200 ticks after the last one.
				grabbedTarget.func_195064_c(new EffectInstance(ModEffects.BLEEDING.get(), 200, 0));
				
			}
			
			

		}

	}

	private void onContinuityEnd(LivingEntity entity, IAbility ability) {

		if (!entity.field_70170_p.field_72995_K) {

			// The target is released before the cooldown starts, whether the hold timed out, was
			// toggled off or was stopped by the checks above.
			this.grabEntityComponent.release(entity);

			super.cooldownComponent.startCooldown(entity, COOLDOWN);

		}

	}

}
