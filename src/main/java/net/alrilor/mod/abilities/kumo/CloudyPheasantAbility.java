package net.alrilor.mod.abilities.kumo;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class CloudyPheasantAbility extends Ability {
    public static final AbilityCore<CloudyPheasantAbility> INSTANCE = new AbilityCore.Builder<>("Cloudy Pheasant", AbilityCategory.DEVIL_FRUITS, CloudyPheasantAbility::new).build();

    public CloudyPheasantAbility(AbilityCore<CloudyPheasantAbility> core) {
        super(core);
        
    }
}
