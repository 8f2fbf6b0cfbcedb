/*
 * Gives a logia invulnerability passive whose hook punishes the attacker. The constructor installs
 * sideEffect as onLogiaEffect, and it is called with the target and attacker. It paralyzes the
 * attacker, and when the world flag allows, it spawns a small short-lived white discharge with a
 * yellow outline at the attacker's middle.
 */
package net.alrilor.mod.abilities.kumo.passives;

import java.awt.Color;

import net.alrilor.mod.init.AlriLorParticleEffects;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;

import xyz.pixelatedw.mineminenomi.abilities.LogiaInvulnerabilityAbility;
import xyz.pixelatedw.mineminenomi.abilities.goro.ElThorAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.entities.LightningDischargeEntity;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class KumoLogiaAbility extends LogiaInvulnerabilityAbility
{
	
    public static final AbilityCore<KumoLogiaAbility> INSTANCE = new AbilityCore.Builder<KumoLogiaAbility>("Logia Invulnerability Kumo", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, KumoLogiaAbility::new).addDescriptionLine(LogiaInvulnerabilityAbility.DESCRIPTION).build();
   
	public KumoLogiaAbility(AbilityCore ability) {
		super(ability, null, AlriLorParticleEffects.KUMO_LOGIA);
		// Without this assignment, the inherited hook would not run sideEffect.
		this.onLogiaEffect  = this::sideEffect;
	}
	
	public boolean sideEffect(LivingEntity target, LivingEntity attacker)
	{
		// Paralysis for 20 ticks at amplifier 0 is applied before the world flag check, so it
		// happens whatever the flag's value.
		attacker.func_195064_c(new EffectInstance(ModEffects.PARALYSIS.get(), 20, 0));
		if(!attacker.field_70170_p.field_72995_K)
		{
			// The spawn point is the attacker's position raised by half of func_213302_cg(), so
			// the discharge appears partway up the body instead of at the feet.
			Vector3d pos = attacker.func_213303_ch().func_72441_c(0, attacker.func_213302_cg() * 0.5F, 0);
	        LightningDischargeEntity discharge = new LightningDischargeEntity(attacker, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, attacker.field_70177_z, attacker.field_70125_A);
	        // The discharge lives 3 ticks and is drawn with length 0.1, detail 5, density 10, size
	        // 0.1 and skip segments 1.
	        discharge.setAliveTicks(3);
	        discharge.setLightningLength(0.1F);
	        discharge.setColor(Color.WHITE);
	        discharge.setOutlineColor(ElThorAbility.YELLOW_THUNDER);
	        discharge.setRenderTransparent();
	        discharge.setDetails(5);
	        discharge.setDensity(10);
	        discharge.setSize(0.1f);
	        discharge.setSkipSegments(1);
	        attacker.field_70170_p.func_217376_c(discharge);
		}
		
		// It always returns false to whatever calls onLogiaEffect.
		return false;
	}
}
