package net.alrilor.mod.abilities.zumu;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class PhaseShiftingAbility extends Ability {
    public static final AbilityCore<PhaseShiftingAbility> INSTANCE = new AbilityCore.Builder<>("Phase Shifting", AbilityCategory.DEVIL_FRUITS, PhaseShiftingAbility::new).build();

    public PhaseShiftingAbility(AbilityCore<PhaseShiftingAbility> core) {
        super(core);
        this.addComponents(new ContinuousComponent(this, true));
    }
}
