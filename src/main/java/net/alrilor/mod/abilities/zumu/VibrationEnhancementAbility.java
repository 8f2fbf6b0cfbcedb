/*
 * Defines a punch-style ability with fixed punch damage that also scales one attribute by a base
 * multiplier through the inherited stats component. The constructor attaches start, tick and end
 * callbacks to the inherited continuous component. The end callback sets a cooldown from how long
 * the hold lasted. canActivate reports true only while that hold is active. The static INSTANCE
 * core builds the tooltip from the timing constants and creates instances through the constructor
 * reference.
 */
package net.alrilor.mod.abilities.zumu;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class VibrationEnhancementAbility extends PunchAbility2
{
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("blizfruits", "vibration_enhancement", 
	        ImmutablePair.of("Increases the user's attacks through speed.", null));
	
	private static final int HOLD_TIME = 200;

	private static final int MIN_COOLDOWN = 200;
	private static final int MAX_COOLDOWN = 600;
	
	
	public VibrationEnhancementAbility(AbilityCore<VibrationEnhancementAbility> core)
	{
		super(core);
		
		this.statsComponent.addAttributeModifier(Attributes.field_233825_h_, VibrationEnhancementAbility.MULTIPLIER);
		// These callbacks attach to the continuous component inherited from PunchAbility2,
		// alongside whatever that base class registers.
		this.continuousComponent.addStartEvent(this::startContinuityEvent);
		this.continuousComponent.addTickEvent(this::duringContinuityEvent);
		this.continuousComponent.addEndEvent(this::endContinuityEvent);
		
	}
	
	
	private void startContinuityEvent(LivingEntity entity, IAbility ability)
	{
	
	}
	
	private void duringContinuityEvent(LivingEntity entity, IAbility ability)
	{
		if(!entity.field_70170_p.field_72995_K && continuousComponent.getContinueTime() % 5 == 0)
        {
            
        }
	}
	
	private void endContinuityEvent(LivingEntity entity, IAbility ability)
	{
		// The cooldown grows with time held. A full 200-tick hold gives 200 + 200 * 2 = 600.
		float cooldown = VibrationEnhancementAbility.MIN_COOLDOWN + (continuousComponent.getContinueTime() * 2);
        this.cooldownComponent.startCooldown(entity, cooldown);
	}
	
	
	@Override
	public float getPunchDamage()
	{
		// Fixed punch damage, independent of how long the hold has lasted.
		return 35;
	}

	@Override
	public boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource damage)
	{
		if(canActivate().test(entity))
		{
			
		}
		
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
		// The predicate ignores its argument and reports this instance's hold state, so a hit
		// landed while the hold is inactive fails the test in onHitEffect.
		return entity -> 
		{
			return this.continuousComponent.isContinuous();

		};
	}

	@Override
	public int getUseLimit()
	{
		return 1;
	}

	@Override
	public float getPunchCooldown()
	{
		 return -1;
	}

	
	/**
	 * The tooltip shows the 200 to 600 cooldown range that endContinuityEvent produces, and the
	 * constructor reference is called for each new instance.
	 */
	public static final AbilityCore<VibrationEnhancementAbility> INSTANCE = new AbilityCore.Builder<VibrationEnhancementAbility>("Vibration Enhancement", AbilityCategory.DEVIL_FRUITS, VibrationEnhancementAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME), ChangeStatsComponent.getTooltip())
			.setSourceHakiNature(SourceHakiNature.SPECIAL)
			.setSourceType(SourceType.INTERNAL)
			.build();
	    
    /**
     * Declared after INSTANCE because its initializer passes INSTANCE, and static fields
     * initialize in source order. MULTIPLY_BASE adds 0.3 times the attribute's base value, so a
     * base of 4 gains 1.2.
     */
    private static final AbilityAttributeModifier MULTIPLIER = new AbilityAttributeModifier(UUID.fromString("5a68f2e1-4dc8-4d91-96f3-9bc73820f63e"), INSTANCE, "Vibration Enhancement Modifier", 0.3F, AttributeModifier.Operation.MULTIPLY_BASE);
	   

}
