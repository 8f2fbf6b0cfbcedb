/*
 * Makes a hidden passive that hands one shared ImmunityInfo to EffectImmunityAbility: the standard
 * logia immunities plus the clouded, paralysis and frostbite effects.
 */
package net.alrilor.mod.abilities.kumo.passives;

import net.alrilor.mod.init.AlriLorEffects;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class KumoImmunityAbility extends EffectImmunityAbility
{
    public static final AbilityCore<KumoImmunityAbility> INSTANCE = new AbilityCore.Builder<KumoImmunityAbility>("Kumo Immunities", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, KumoImmunityAbility::new)
    		.setHidden()
    		.build();
    
    /**
     * Built once as a static and shared by every KumoImmunityAbility instance, so changing it
     * changes the immunities of all holders.
     */
    private static final ImmunityInfo IMMUNITY_INFO = new ImmunityInfo()
    		.addLogiaImmunities()
    		.addImmunityEffects(AlriLorEffects.CLOUDED, ModEffects.PARALYSIS, ModEffects.FROSTBITE);
    
    public KumoImmunityAbility(AbilityCore parent)
    {
        super(parent, IMMUNITY_INFO);
    }

}
