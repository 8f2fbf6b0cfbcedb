package net.alrilor.mod.abilities.zumu;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class DisruptionShockAbility extends Ability {
    public static final AbilityCore<DisruptionShockAbility> INSTANCE = new AbilityCore.Builder<>("Disruption Shock", AbilityCategory.DEVIL_FRUITS, DisruptionShockAbility::new).build();

    public DisruptionShockAbility(AbilityCore<DisruptionShockAbility> core) {
        super(core);
        
    }
}
