package net.alrilor.mod.abilities.ryuquetzalcoatlus;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class SkyPiercerAbility extends Ability {
    public static final AbilityCore<SkyPiercerAbility> INSTANCE = new AbilityCore.Builder<>("Sky Piercer", AbilityCategory.DEVIL_FRUITS, SkyPiercerAbility::new).build();

    public SkyPiercerAbility(AbilityCore<SkyPiercerAbility> core) {
        super(core);
        this.addComponents(new ContinuousComponent(this, true));
    }
}
