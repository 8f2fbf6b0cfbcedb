package net.alrilor.mod.abilities.kumo;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class CloudedMindsAbility extends Ability {
    public static final AbilityCore<CloudedMindsAbility> INSTANCE = new AbilityCore.Builder<>("Clouded Minds", AbilityCategory.DEVIL_FRUITS, CloudedMindsAbility::new).build();

    public CloudedMindsAbility(AbilityCore<CloudedMindsAbility> core) {
        super(core);
        
    }
}
