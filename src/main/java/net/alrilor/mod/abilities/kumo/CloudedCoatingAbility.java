package net.alrilor.mod.abilities.kumo;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class CloudedCoatingAbility extends Ability {
    public static final AbilityCore<CloudedCoatingAbility> INSTANCE = new AbilityCore.Builder<>("Clouded Coating", AbilityCategory.DEVIL_FRUITS, CloudedCoatingAbility::new).build();

    public CloudedCoatingAbility(AbilityCore<CloudedCoatingAbility> core) {
        super(core);
        this.addComponents(new ContinuousComponent(this, true));
    }
}
