package net.alrilor.mod.abilities.ryuquetzalcoatlus;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class AerialSnatchAbility extends Ability {
    public static final AbilityCore<AerialSnatchAbility> INSTANCE = new AbilityCore.Builder<>("Aerial Snatch", AbilityCategory.DEVIL_FRUITS, AerialSnatchAbility::new).build();

    public AerialSnatchAbility(AbilityCore<AerialSnatchAbility> core) {
        super(core);
        this.addComponents(new ContinuousComponent(this, true));
    }
}
