/*
 * Builds the "Ancient Roar" ability: using it while idle starts a 60-tick charge, the charge's end
 * starts a 40-tick continuous phase, and the end of that phase starts a 600-tick cooldown. During
 * the charge a morph-specific animation plays and the user is given a movement-blocking effect.
 * Each tick of the continuous phase damages every living entity the range component finds around
 * the user. Walk point gives the wider, harder roar and heavy point the shorter, weaker one. The
 * component fields are created once in the constructor and shared by all the event handlers.
 */
package net.alrilor.mod.abilities.ryutrex;

import java.util.List;

import net.alrilor.mod.init.AlriLorAnimations;
import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class AncientRoarAbility extends Ability {

	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "ancient_roar", 
			Pair.of("The user roars loadly deafening targets and disorientating them. "
					+ "More damage and dizzy in heavy point, more range less dizzy and damage in walk point. ", new Object[] { "\u00a7a20%\u00a7r" }));
	private static final int MIN_COOLDOWN = 300;
	private static final int MAX_COOLDOWN = 350;
	private static final float DAMAGE_BASE = 10F;
	/**
	 * DAMAGE_MAX equals DAMAGE_BASE, so the damage tooltip built below shows the same value for
	 * both ends of its range.
	 */
	private static final float DAMAGE_MAX = DAMAGE_BASE;


	/**
	 * The tooltip numbers here come from the constants and literals in this builder; the event
	 * handlers below use their own literals (40, 600) and never read these back.
	 */
	public static final AbilityCore<AncientRoarAbility> INSTANCE = new AbilityCore.Builder<AncientRoarAbility>("Ancient Roar", AbilityCategory.DEVIL_FRUITS, AncientRoarAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN)
					, ContinuousComponent.getTooltip(100)
					, DealDamageComponent.getTooltip(DAMAGE_BASE, DAMAGE_MAX))
			.setSourceHakiNature(SourceHakiNature.SPECIAL)
			.build();
	
	private final AnimationComponent animationComponent;
	
	private final ChargeComponent chargeComponent;
	
	private final ContinuousComponent continuousComponent;
	
	private final RangeComponent rangeComponent;
	
	private final HitTrackerComponent hitTrackerComponent;
	
	private final DealDamageComponent dealDamageComponent;
	
	private final RequireMorphComponent requireMorphComponent;
	
	

	public AncientRoarAbility(AbilityCore<AncientRoarAbility> core) {
		super(core);
		
		super.isNew = true;
		
		this.animationComponent = new AnimationComponent(this);
		
		this.chargeComponent = new ChargeComponent(this).addStartEvent(this::onChargeStart).addEndEvent(this::onChargeEnd);
		
		this.continuousComponent = new ContinuousComponent(this).addStartEvent(this::onContinuityStart)
				.addTickEvent(this::onContinuityTick).addEndEvent(this::onContinuityEnd);
		
		this.rangeComponent = new RangeComponent(this);
		
		this.hitTrackerComponent = new HitTrackerComponent(this);
		
		this.dealDamageComponent = new DealDamageComponent(this);
		
		// Only the Tyrannosaurus walk and heavy point morphs are listed, so the tick handler's two
		// branches cover every morph this component allows.
		this.requireMorphComponent = new RequireMorphComponent(this, AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get(), AlriLorMorphs.TYRANNOSAURUS_HEAVY_POINT.get());
		
		// Registering the components lets the ability drive their timers and checks; a component
		// that is constructed but not added here is not driven by the ability.
		super.addComponents(this.requireMorphComponent, this.continuousComponent, this.hitTrackerComponent, this.dealDamageComponent, this.chargeComponent, this.animationComponent, this.rangeComponent);

		super.addUseEvent(this::onUseEvent);
	}

	private void onUseEvent(LivingEntity entity, IAbility ability) {	
				
		// Ignoring use while charging or continuous stops a second press from restarting the
		// charge or cutting the roar short.
		if (!this.chargeComponent.isCharging() && !this.continuousComponent.isContinuous()) {
			// The 60-tick charge matches the 60-tick movement block applied in onChargeStart, so
			// the user stays in place for the whole wind-up.
			this.chargeComponent.startCharging(entity, 60);
		}
		

	}
	
	private void onChargeStart(LivingEntity entity, IAbility ability) {		
		
		MorphInfo walk = AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get(); MorphInfo heavy = AlriLorMorphs.TYRANNOSAURUS_HEAVY_POINT.get();
		
		// Heavy point is checked first here, while the tick handler favours walk point when both
		// report active. If neither is active, no animation starts but the movement block is still
		// applied.
		if(heavy.isActive(entity)) this.animationComponent.start(entity, AlriLorAnimations.ANCIENT_ROAR_HEAVY);
		else if(walk.isActive(entity)) this.animationComponent.start(entity, AlriLorAnimations.ANCIENT_ROAR_WALK);
		
		entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 60, 1, false, false));
		
	}
	
	private void onChargeEnd(LivingEntity entity, IAbility ability) {
		
		// The charge animation is stopped before continuity starts so it does not keep playing
		// over the roar itself.
		this.animationComponent.stop(entity);
		
		this.continuousComponent.startContinuity(entity, 40);
		
	}
	
	private void onContinuityStart(LivingEntity entity, IAbility ability) {		
				
	}
	
	private void onContinuityTick(LivingEntity entity, IAbility ability) {
						
		MorphInfo walk = AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get(); MorphInfo heavy = AlriLorMorphs.TYRANNOSAURUS_HEAVY_POINT.get();
		
		boolean isWalk = walk.isActive(entity), isHeavy = heavy.isActive(entity);
		
		if(isWalk || isHeavy) {
			
			// Worked example: in walk point the range is 30 and the damage is DAMAGE_BASE, 10; in
			// heavy point the range is 20 and the damage is 10 × 0.7 = 7.
			float range = isWalk ? 30 : 20;
			float damage = isWalk ? DAMAGE_BASE : DAMAGE_BASE * 0.7F;
		
			List<LivingEntity> targets = this.rangeComponent.getTargetsInArea(entity, range); 
		
			for (LivingEntity target : targets) {		

				// A fresh damage source is fetched for each target and flagged internal and
				// indirect before it is used in hurtTarget.
				AbilityDamageSource source = (AbilityDamageSource) this.dealDamageComponent.getDamageSource(entity);			
				source.setInternal(); source.markIndirectDamage();
				
				// The first effect pair depends on hurtTarget reporting a hit: walk point lasts
				// 200 ticks at amplifier 1, heavy point 150 ticks at amplifier 0.
				if(this.dealDamageComponent.hurtTarget(entity, target, damage, source)) {
					if(isWalk) {
						target.func_195064_c(new EffectInstance(Effects.field_76437_t, 200, 1));
						target.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 1));					
					} else {
						target.func_195064_c(new EffectInstance(Effects.field_76437_t, 150, 0));
						target.func_195064_c(new EffectInstance(Effects.field_76431_k, 150, 0));							
					}
				} else {
					// Targets that took no damage are only made dizzy
					if(isWalk) target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 60, 1));
					else target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 45, 0));						
				}
				
			}
			
			// The sound is played once per tick event rather than once per target, at volume 25.0
			// and a pitch drawn from 0.5 up to but not including 1.5.
			entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), SoundEvents.field_187525_aO, SoundCategory.PLAYERS, 25.0F, 0.5F + entity.func_70681_au().nextFloat() * 1.0F);
			
		}
		
	}

	private void onContinuityEnd(LivingEntity entity, IAbility ability) {
		
		// The 600-tick cooldown starts only when continuity ends, so the charge and the roar both
		// run before it begins.
		this.cooldownComponent.startCooldown(entity, 600);
		
	}

}
