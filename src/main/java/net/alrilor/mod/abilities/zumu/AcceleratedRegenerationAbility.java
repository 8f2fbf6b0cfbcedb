package net.alrilor.mod.abilities.zumu;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class AcceleratedRegenerationAbility extends Ability {
    public static final AbilityCore<AcceleratedRegenerationAbility> INSTANCE = new AbilityCore.Builder<>("Accelerated Regeneration", AbilityCategory.DEVIL_FRUITS, AcceleratedRegenerationAbility::new).build();

    public AcceleratedRegenerationAbility(AbilityCore<AcceleratedRegenerationAbility> core) {
        super(core);
        this.addComponents(new ContinuousComponent(this, true));
    }
}
