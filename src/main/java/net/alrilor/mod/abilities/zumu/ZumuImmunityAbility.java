/*
 * Hidden passive ability that gives the user effect immunities through EffectImmunityAbility: the
 * standard logia set plus the DRUNK effect.
 */
package net.alrilor.mod.abilities.zumu;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class ZumuImmunityAbility extends EffectImmunityAbility
{

    public ZumuImmunityAbility(AbilityCore core) {
        super(core, IMMUNITY_INFO);
    }

    public static final AbilityCore<ZumuImmunityAbility> INSTANCE = new AbilityCore.Builder<ZumuImmunityAbility>("Zumu Immunities", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, ZumuImmunityAbility::new)
            .setHidden().build();
    /**
     * One static info object is handed to every instance by the constructor; its list is the logia
     * immunities with DRUNK added.
     */
    private static final EffectImmunityAbility.ImmunityInfo IMMUNITY_INFO = new EffectImmunityAbility.ImmunityInfo()
            .addLogiaImmunities()
            .addImmunityEffects(ModEffects.DRUNK);

}
