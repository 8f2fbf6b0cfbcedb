/*
 * Builds the "Ancient Senses" toggle, which grants four additive stat modifiers for up to
 * HOLD_TIME ticks while the user is in Tyrannosaurus walk or heavy point. Use toggles the
 * continuous component: its start applies the modifiers and its end removes them. When it ends,
 * the user also gets a short dizzy effect and a cooldown that grows with how long the buff was
 * held. While active, a damage-taken hook scales incoming damage.
 */
package net.alrilor.mod.abilities.ryutrex;

import java.util.UUID;

import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class AncientSensesAbility extends Ability {
	
	
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "ancient_senses", 
			Pair.of("The user unlocks their primal senses and gains notable buffs.", null));
	/**
	 * The cooldown range follows from these values: MIN_COOLDOWN + HOLD_TIME = 150 + 500 = 650,
	 * which equals MAX_COOLDOWN.
	 */
	private static final int HOLD_TIME = 500;
	private static final int MIN_COOLDOWN = 150;
	private static final int MAX_COOLDOWN = 650;

	public static final AbilityCore<AncientSensesAbility> INSTANCE = new AbilityCore.Builder<AncientSensesAbility>("Ancient Senses", AbilityCategory.DEVIL_FRUITS, AncientSensesAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
					ContinuousComponent.getTooltip(HOLD_TIME),
					CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN),
					ChangeStatsComponent.getTooltip())
			.addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
			.build();

	/**
	 * Each modifier has its own fixed UUID, so the same modifier can be found again when it is
	 * removed. These fields must stay declared after INSTANCE, because static fields initialise in
	 * order and INSTANCE would still be null above it.
	 */
	private static final AbilityAttributeModifier MOVEMENT = new AbilityAttributeModifier(
			UUID.fromString("0edc4a16-d633-4e2e-861a-10ae488c660d"), INSTANCE, "Ancient Senses Movement Modifier", 0.125,
			AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier KNOCKBACK = new AbilityAttributeModifier(
			UUID.fromString("8e435383-013f-4bfb-8eac-08c950eaa76a"), INSTANCE, "Ancient Senses Knockback Modifier", 1.5,
			AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier ATTACK = new AbilityAttributeModifier(
			UUID.fromString("505c93b8-2e7d-483d-aab7-3f8f5b07ce37"), INSTANCE, "Ancient Senses Punch Damage Modifier", 4,
			AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier ATTACK_SPEED = new AbilityAttributeModifier(
			UUID.fromString("d2375ab4-272e-4482-8fe1-e92c18f23da4"), INSTANCE, "Ancient Senses Attack Speed Modifier", 0.425,
			AttributeModifier.Operation.ADDITION);

	private final ContinuousComponent continuousComponent;
	private final ChangeStatsComponent changeStatsComponent;
	
	protected final DamageTakenComponent damageTakenComponent;
	
	private final RequireMorphComponent requireMorphComponent;
	
	
	
	public AncientSensesAbility(AbilityCore<AncientSensesAbility> core) {
		super(core);
		
		super.isNew = true;

		this.continuousComponent = new ContinuousComponent(this, true).addStartEvent(this::startContinuityEvent)
				.addTickEvent(this::duringContinuityEvent).addEndEvent(this::endContinuityEvent);
		
		this.changeStatsComponent = new ChangeStatsComponent(this);
		
		this.requireMorphComponent = new RequireMorphComponent(this, AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get(), AlriLorMorphs.TYRANNOSAURUS_HEAVY_POINT.get());
		
		// The callback receives every hit the component passes to it and returns the damage to
		// apply instead, as onDamageTaken below shows.
		this.damageTakenComponent = new DamageTakenComponent(this, this::onDamageTaken, DamageTakenComponent.DamageState.ATTACK);
		
				
		super.addComponents(
				this.requireMorphComponent,
				this.continuousComponent,
				this.changeStatsComponent,
				this.damageTakenComponent);		
				
		// The modifiers are registered with the component only once, here; the continuity start
		// and end events then apply and remove this whole set together.
		this.changeStatsComponent.addAttributeModifier(Attributes.field_233821_d_, MOVEMENT);
		this.changeStatsComponent.addAttributeModifier(Attributes.field_233824_g_, KNOCKBACK);
		this.changeStatsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, ATTACK);		
		this.changeStatsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED);

		super.addUseEvent(this::useEvent);

	}

	private void useEvent(LivingEntity entity, IAbility ability) {
		
		// triggerContinuity is used instead of a plain start, so pressing again while active ends
		// the buff early rather than restarting it.
		this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
		
	}

	private void startContinuityEvent(LivingEntity entity, IAbility ability) {

		this.changeStatsComponent.applyModifiers(entity);

	}

	private void duringContinuityEvent(LivingEntity entity, IAbility ability) {

		if (this.continuousComponent.getContinueTime() % 2 == 0) {
			if (!entity.func_70644_a(Effects.field_76441_p) && !entity.func_70644_a(ModEffects.VANISH.get())) {

			}
		}

	}

	private void endContinuityEvent(LivingEntity entity, IAbility ability) {

		this.changeStatsComponent.removeModifiers(entity);

		// Worked example: ending after 200 ticks gives 150 + 200 = 350 cooldown ticks, and running
		// the full 500 gives 650.
		float cooldown = MIN_COOLDOWN + this.continuousComponent.getContinueTime() * 1.0F;

		// The 30-tick dizzy effect is the cost paid each time the buff ends, whether it ran out or
		// was toggled off.
		entity.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 30, 0, false, false));

		this.cooldownComponent.startCooldown(entity, cooldown);

	}
	
	// While active, fall damage is negated and other damage is reduced by 10%
	private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource damageSource, float damage) {
		
		// The component stays registered after the buff ends, so this check keeps damage unchanged
		// outside the active period.
		if(this.continuousComponent.isContinuous()) {
			// The source is compared by identity with the shared static instance, so only that
			// exact object gets the zero result.
			if(damageSource == DamageSource.field_76379_h)
				return 0.0F;	
				
			// For example, a 20-damage hit becomes 20 × 0.9 = 18.
			return damage * 0.9F;
		} else return damage;
				
	}


}
