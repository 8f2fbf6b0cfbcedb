/*
 * Defines a counter ability. Using it opens a timed guard window, and a hit from a source entity
 * taken during that window is reduced to zero. That hit is answered with damage to the attacker,
 * or to a projectile's thrower, and the user then teleports behind that target. The constructor
 * wires a continuous component, whose callbacks play an arm animation, renew a guarding effect and
 * set the short cooldown. It also adds a damage-taken hook that performs the counter, acting only
 * while the continuous component reports the window as open.
 */
package net.alrilor.mod.abilities.zumu;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.math.VectorHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class KineticCounterAbility extends Ability
{
	
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "kinetic_counter", 
	        ImmutablePair.of("The user blocks an incoming hit then teleports behind the attacker.", null));
	/**
	 * Length of the guard window passed to triggerContinuity; the tooltip shows the same value.
	 */
	private static final float HOLD_TIME = 30F;
	
	private static final float MIN_COOLDOWN = 300F;
	private static final float MAX_COOLDOWN = 400F;
	
	private static final float DAMAGE = 15F;
	
	    
	public static final AbilityCore<KineticCounterAbility> INSTANCE = new AbilityCore.Builder<KineticCounterAbility>("Kinetic Counter", AbilityCategory.DEVIL_FRUITS, KineticCounterAbility::new)
	        .addDescriptionLine(DESCRIPTION)
	        .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, DealDamageComponent.getTooltip(DAMAGE), ContinuousComponent.getTooltip(HOLD_TIME), CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN))
	        .setSourceHakiNature(SourceHakiNature.SPECIAL)
	        .build();
 
	private final ContinuousComponent continuousComponent;
	private final AnimationComponent animationComponent;
	private final PoolComponent poolComponent;
	private final DamageTakenComponent damageTakenComponent;
	private final DealDamageComponent dealDamageComponent;
	    
	    
	public KineticCounterAbility(AbilityCore<KineticCounterAbility> core) {
		
		super(core);

		this.isNew = true;
		
		// The damage hook reads this component's isContinuous state to tell whether the window is
		// open, and stops it itself after a counter.
		this.continuousComponent = new ContinuousComponent(this, true)
						.addStartEvent(100, this::onStartContinuityEvent)
						.addTickEvent(100, this::onTickContinuityEvent)
						.addEndEvent(100, this::onEndContinuityEvent);
		
		this.animationComponent = new AnimationComponent(this);
		
		this.poolComponent = new PoolComponent(this, ModAbilityPools.TEKKAI_LIKE);
		
		// onDamageTakenEvent returns either the incoming amount untouched or 0 after handling a
		// hit.
		this.damageTakenComponent = new DamageTakenComponent(this, this::onDamageTakenEvent, DamageTakenComponent.DamageState.ATTACK);
		
		this.dealDamageComponent = new DealDamageComponent(this);
		
		// cooldownComponent, used by the end and damage callbacks, is not created here; it comes
		// from the Ability base class.
		this.addComponents(this.continuousComponent, this.animationComponent, this.poolComponent, this.damageTakenComponent, this.dealDamageComponent);

        this.addUseEvent(this::onUseEvent);
	}

	private void onUseEvent(LivingEntity entity, IAbility ability)
	{	
		this.continuousComponent.triggerContinuity(entity, KineticCounterAbility.HOLD_TIME);
	}

    private void onStartContinuityEvent(LivingEntity entity, IAbility ability)
	{	
		this.animationComponent.start(entity, ModAnimations.POINT_ARMS);
	}
    
    private void onTickContinuityEvent(LivingEntity entity, IAbility ability)
    {   
        // A short duration renewed by each tick callback keeps GUARDING active only while the
        // window's ticks keep arriving.
        entity.func_195064_c(new EffectInstance(ModEffects.GUARDING.get(), 2, 1, false, false));
		entity.func_70040_Z().func_72432_b().func_186678_a(2.5);
		
		if(this.continuousComponent.getContinueTime() % 2 == 0)
		{
			 
		}
    }
	
    private void onEndContinuityEvent(LivingEntity entity, IAbility ability)
    {
    	this.animationComponent.stop(entity);
    	// Also reached after a counter, whose MAX_COOLDOWN then replaces this shorter one.
    	this.cooldownComponent.startCooldown(entity, KineticCounterAbility.MIN_COOLDOWN);
    }
    
    
    /**
     * The early returns pass the damage through and leave the window open when it is closed
     * already or when the source has no entity.
     */
    private float onDamageTakenEvent(LivingEntity entity, IAbility ability, DamageSource source, float damage)
	{			
			
		if(!this.continuousComponent.isContinuous())	
		{	
			return damage;
		}
		
		Entity sourceEntity = source.func_76346_g();		
		
		if (sourceEntity == null) 
		{
			return damage;
		}
		
	    LivingEntity target = null;
	    
	    if (sourceEntity instanceof LivingEntity)
	    {
	    	target = (LivingEntity)sourceEntity;
	    }
	    
	    // Projectiles are countered by going after whoever threw them
	    if(sourceEntity instanceof AbilityProjectileEntity) 
	    {
	    	// If either projectile check fails, target keeps the value from the LivingEntity check
	    	// and may stay null.
	    	if(((AbilityProjectileEntity) sourceEntity).func_234616_v_() != null) 
	    	{
		    	if(((AbilityProjectileEntity) sourceEntity).func_234616_v_().func_70089_S()) 
		    	{
		    		target = ((AbilityProjectileEntity) sourceEntity).getThrower();	    		
		    	}
	    	}
	    }
	    
	    if (target != null)
	    {
			// Damage is dealt before the teleport, while the user still stands where it was hit.
			this.dealDamageComponent.hurtTarget(entity, target, KineticCounterAbility.DAMAGE);
			
		    // Both sounds play before the move, one at the user's departure spot and one at the
		    // target.
		    entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.TELEPORT_SFX.get(), SoundCategory.PLAYERS, 2.0F, 0.75F);
		    entity.field_70170_p.func_184133_a(null, target.func_233580_cy_(), ModSounds.TELEPORT_SFX.get(), SoundCategory.PLAYERS, 2.0F, 0.75F);
		    
		    // Two blocks behind the target, based on its body rotation
		    Vector3d targetLook = VectorHelper.calculateViewVectorFromBodyRot(target.field_70125_A, target.field_70761_aq).func_216372_d(-2,0,-2);
		    // The scale (-2, 0, -2) flips and doubles the horizontal view and drops its height. A
		    // target facing (0, 0, 1) gives offset (0, 0, -2), so newPos sits two blocks behind it
		    // at its own height.
		    Vector3d newPos = target.func_213303_ch().func_178787_e(targetLook);
		    
		    
		    // Non-player targets give the user a longer, stronger effect inside a challenge
		    // dimension (60 ticks, amplifier 3) than elsewhere (40 ticks, amplifier 2). Player
		    // targets give none.
		    if (!(target instanceof PlayerEntity))
		    {
		        if (WyHelper.isInChallengeDimension(entity.field_70170_p))
		        {
		            entity.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 3, false, false));
		        }
		        else
		        {
		            entity.func_195064_c(new EffectInstance(Effects.field_76429_m, 40, 2, false, false));
		        }
		    }
		    
		    // The user gets 10-tick VANISH and MOVEMENT_BLOCKED, while the target gets 20-tick
		    // DIZZY plus a second effect.
		    entity.func_195064_c(new EffectInstance(ModEffects.VANISH.get(), 10, 0, false, false));
		    
		    entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 10, 0, false, false));
		    
		    target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 20, 0, false, false));
		    
		    target.func_195064_c(new EffectInstance(Effects.field_76440_q, 20, 0, false, false));
		    
		    // Particles spawn before the move, so they mark the spot the user leaves.
		    WyHelper.spawnParticleEffect(ModParticleEffects.GEPPO.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_() + 0.5D, entity.func_226281_cx_());	
			
			entity.func_223102_j(newPos.field_72450_a, newPos.field_72448_b, newPos.field_72449_c);	
			// After moving, the user turns to face a point above the target's position, raised by
			// func_70047_e.
			entity.func_200602_a(EntityAnchorArgument.Type.EYES, target.func_213303_ch().func_72441_c(0.0D, target.func_70047_e(), 0.0D));
	    }
		
		// Any hit with a source entity ends the window, whether or not a target was found. The
		// window stops first, so MAX_COOLDOWN replaces the MIN_COOLDOWN its end event starts.
		this.continuousComponent.stopContinuity(entity);
		this.cooldownComponent.startCooldown(entity, KineticCounterAbility.MAX_COOLDOWN);
		
		// The whole hit is dropped once the window was open and the source had an entity, even
		// when no counter target was found.
		return 0;		
			
	}

}
