package net.alrilor.mod.abilities.zumu;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class FrictionBoltAbility extends Ability {
    public static final AbilityCore<FrictionBoltAbility> INSTANCE = new AbilityCore.Builder<>("Friction Bolt", AbilityCategory.DEVIL_FRUITS, FrictionBoltAbility::new).build();

    public FrictionBoltAbility(AbilityCore<FrictionBoltAbility> core) {
        super(core);
        
    }
}
