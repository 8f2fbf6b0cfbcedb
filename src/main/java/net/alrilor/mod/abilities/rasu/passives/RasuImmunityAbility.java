/*
 * Defines a hidden passive that grants the standard logia effect immunities plus immunity to
 * DEHYDRATION, built once in the static block and shared by every instance.
 */
package net.alrilor.mod.abilities.rasu.passives;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class RasuImmunityAbility extends EffectImmunityAbility {
    public RasuImmunityAbility(AbilityCore core) {
        // The shared IMMUNITY_INFO is read here, so it only holds a value if instances are made
        // after the static block has run.
        super(core, IMMUNITY_INFO);
    }

    public static final AbilityCore<RasuImmunityAbility> INSTANCE;

    private static final EffectImmunityAbility.ImmunityInfo IMMUNITY_INFO;

    static {
        INSTANCE = (new AbilityCore.Builder<RasuImmunityAbility>("Rasu Immunities", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, RasuImmunityAbility::new))
                .setHidden()
                .build();
        IMMUNITY_INFO = (new EffectImmunityAbility.ImmunityInfo())
                .addLogiaImmunities()
                .addImmunityEffects(ModEffects.DEHYDRATION);
    }
}
