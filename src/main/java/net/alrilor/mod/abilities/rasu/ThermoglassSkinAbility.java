/*
 * A toggled punch ability that hardens the user with heat while its continuity runs. The start
 * event shows the skin overlay and applies the toughness and reach modifiers, and the end event
 * reverses both and starts a cooldown that depends on how long the ability ran. The tick event
 * spawns particles and ends continuity once the duration cap is reached. While continuity is
 * active, anyone credited with hurting the user is set on fire, and empty-handed hits set the
 * target on fire too.
 */
package net.alrilor.mod.abilities.rasu;

import java.util.UUID;
import java.util.function.Predicate;

import net.alrilor.mod.init.AlriLorParticleEffects;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class ThermoglassSkinAbility extends PunchAbility2
{
	/**
	 * Registers the short tooltip text under this mod's namespace; INSTANCE below passes it to the
	 * builder.
	 */
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "thermoglass_skin", ImmutablePair.of("Increases the user's attacks and body functions through heat.", null));

	public static final AbilityCore<ThermoglassSkinAbility> INSTANCE = new AbilityCore.Builder<>("Thermoglass Skin", AbilityCategory.DEVIL_FRUITS, ThermoglassSkinAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(new AbilityDescriptionLine.IDescriptionLine[] {AbilityDescriptionLine.NEW_LINE,
					CooldownComponent.getTooltip(100, 500),
					ContinuousComponent.getTooltip(600),
					ChangeStatsComponent.getTooltip()})
			.setSourceHakiNature(SourceHakiNature.HARDENING)
			.setSourceElement(SourceElement.MAGMA)
			.setSourceType(SourceType.PHYSICAL)
			.build();
	private static final AbilityOverlay OVERLAY = new AbilityOverlay.Builder().setRenderType(AbilityOverlay.RenderType.ENERGY).setColor(WyHelper.hexToRGB("#962A2AAA")).build();

	/**
	 * The fixed UUIDs identify these modifiers, so removeModifiers can find the ones
	 * applyModifiers added. Toughness gets +2 and attack range +1.5, both by plain addition.
	 */
	private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(UUID.fromString("47291d42-d012-41d8-ad69-ec22661bc6d4"), INSTANCE, "Thermoglass Skin Toughness Modifier", 2, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier REACH_MODIFIER = new AbilityAttributeModifier(UUID.fromString("7bd501ad-88c1-433a-b074-3159b73328b1"), INSTANCE, "Thermoglass Skin Reach Modifier", 1.5, AttributeModifier.Operation.ADDITION);

	private final SkinOverlayComponent skinOverlayComponent = new SkinOverlayComponent(this, OVERLAY);
	/**
	 * Refers to the stats component the parent class already owns, so modifiers registered through
	 * this field are applied and removed by the parent's component.
	 */
	private final ChangeStatsComponent changeStatsComponent = this.statsComponent;

	/**
	 * Registered for the HURT state; the callback gets the incoming amount and returns the amount
	 * to use.
	 */
	private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this, this::damageTakenEvent, DamageTakenComponent.DamageState.HURT);

	/**
	 * Used both as the automatic stop point in the tick event and as the punch hold time, so
	 * changing it changes both.
	 */
	private static final float MAX_DURATION_TICKS = 600;

	public ThermoglassSkinAbility(AbilityCore<ThermoglassSkinAbility> core)
	{
		super(core);

		this.addComponents(this.skinOverlayComponent);
		this.addComponents(this.damageTakenComponent);

		// Only registers the modifiers here; they take effect when startContinuityEvent calls
		// applyModifiers.
		this.changeStatsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER);
		this.changeStatsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER);


		// Start, tick and end events must stay paired: the end event undoes exactly what the start
		// event applies.
		this.continuousComponent.addStartEvent(this::startContinuityEvent);
		this.continuousComponent.addTickEvent(this::duringContinuityEvent);
		this.continuousComponent.addEndEvent(this::endContinuityEvent);
	}

	private void startContinuityEvent(LivingEntity entity, IAbility ability)
	{
		this.skinOverlayComponent.showAll(entity);
		this.changeStatsComponent.applyModifiers(entity);

	}

	private void duringContinuityEvent(LivingEntity entity, IAbility ability)
	{
		// Particles are spawned only in the non-client world and only when the continue time is a
		// multiple of 5, for example at ticks 0, 5 and 10, which is one burst every fifth tick.
		if (!entity.field_70170_p.field_72995_K && this.continuousComponent.getContinueTime() % 5.0F == 0.0F)
			WyHelper.spawnParticleEffect(AlriLorParticleEffects.THERMOGLASS_SKIN.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());

		// Uses >= rather than ==, so continuity still stops if the time passes 600 without landing
		// on it exactly; stopping runs endContinuityEvent.
		if (this.continuousComponent.getContinueTime() >= MAX_DURATION_TICKS)
			this.continuousComponent.stopContinuity(entity);
	}

	private void endContinuityEvent(LivingEntity entity, IAbility ability)
	{
		this.skinOverlayComponent.hideAll(entity);
		this.changeStatsComponent.removeModifiers(entity);

		// The continue time is read before the cooldown starts, so the cooldown grows with use. A
		// full 600-tick run gives 100 + 600 / 2 = 400 ticks, and a 100-tick run gives 150.
		float duration = this.continuousComponent.getContinueTime();
		float cooldown = 100.0F + (duration / 2.0F);
		this.cooldownComponent.startCooldown(entity, cooldown);
	}

	private float damageTakenEvent(LivingEntity entity, IAbility ability, DamageSource source, float dmg)
	{
		// The source's credited entity must be a LivingEntity; damage with no such entity causes
		// no burn.
		if (this.continuousComponent.isContinuous() && source.func_76346_g() instanceof LivingEntity)
		{
			LivingEntity attacker = (LivingEntity) source.func_76346_g();
			AbilityHelper.setSecondsOnFireBy(attacker, 5, entity);
		}

		// The damage amount passes through unchanged; this callback only adds the burn.
		return dmg;
	}

	@Override
	public float getPunchDamage()
	{
		return 10.0F;
	}

	@Override
	public boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource src)
	{
		// Burning the target uses the same test as activation, so a hit only burns while
		// continuity runs and the main hand is empty.
		if (this.canActivate().test(entity))
		{
			AbilityHelper.setSecondsOnFireBy(target, 5, entity);
		}

		// Returns true whether or not the target was set on fire.
		return true;
	}

	@Override
	public boolean isParallel()
	{
		return true;
	}

	@Override
	public Predicate<LivingEntity> canActivate()
	{
		// Both conditions must hold: continuity must be active and the main-hand stack must be
		// empty.
		return (entity) -> this.continuousComponent.isContinuous() && entity.func_184614_ca().func_190926_b();
	}

	@Override
	public int getUseLimit()
	{
		return -1;
	}

	@Override
	public float getPunchCooldown()
	{
		return -1.0F;
	}

	@Override
	public float getPunchHoldTime()
	{
		// Returns the same 600-tick cap that makes duringContinuityEvent stop continuity.
		return MAX_DURATION_TICKS;
	}
}
