package net.alrilor.mod.abilities.ryuquetzalcoatlus;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class StreamCycloneAbility extends Ability {
    public static final AbilityCore<StreamCycloneAbility> INSTANCE = new AbilityCore.Builder<>("Stream Cyclone", AbilityCategory.DEVIL_FRUITS, StreamCycloneAbility::new).build();

    public StreamCycloneAbility(AbilityCore<StreamCycloneAbility> core) {
        super(core);
        
    }
}
