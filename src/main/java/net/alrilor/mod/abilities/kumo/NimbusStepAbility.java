package net.alrilor.mod.abilities.kumo;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class NimbusStepAbility extends Ability {
    public static final AbilityCore<NimbusStepAbility> INSTANCE = new AbilityCore.Builder<>("Nimbus Step", AbilityCategory.DEVIL_FRUITS, NimbusStepAbility::new).build();

    public NimbusStepAbility(AbilityCore<NimbusStepAbility> core) {
        super(core);
        this.addComponents(new ContinuousComponent(this, true));
    }
}
