/*
 * A logia invulnerability passive that uses the RASU_LOGIA particles and installs a return effect
 * giving the attacker one second of BLEEDING whenever the base class runs that effect.
 */
package net.alrilor.mod.abilities.rasu.passives;

import java.io.Serializable;

import net.alrilor.mod.init.AlriLorParticleEffects;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

import xyz.pixelatedw.mineminenomi.abilities.LogiaInvulnerabilityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class RasuLogiaAbility extends LogiaInvulnerabilityAbility {
    public RasuLogiaAbility(AbilityCore ability) {
        super(ability, null, AlriLorParticleEffects.RASU_LOGIA);
        // The intersection cast makes the method reference serializable as well as an
        // ILogiaReturnEffect.
        onLogiaEffect = (LogiaInvulnerabilityAbility.ILogiaReturnEffect & Serializable) this::sideEffect;
    }

    public boolean sideEffect(LivingEntity target, LivingEntity attacker) {
        // 20 ticks at amplifier 0 is one second of the lowest bleeding level; the method returns
        // false in every case.
        attacker.func_195064_c(new EffectInstance(ModEffects.BLEEDING.get(), 20, 0));
        return false;
    }

    public static final AbilityCore<RasuLogiaAbility> INSTANCE = new AbilityCore.Builder<>("Logia Invulnerability Rasu", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, RasuLogiaAbility::new)
            .addDescriptionLine(LogiaInvulnerabilityAbility.DESCRIPTION).build();
}
