package net.alrilor.mod.abilities.kumo;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class JetStreamShotAbility extends Ability {
    public static final AbilityCore<JetStreamShotAbility> INSTANCE = new AbilityCore.Builder<>("Jet Stream Shot", AbilityCategory.DEVIL_FRUITS, JetStreamShotAbility::new).build();

    public JetStreamShotAbility(AbilityCore<JetStreamShotAbility> core) {
        super(core);
        
    }
}
