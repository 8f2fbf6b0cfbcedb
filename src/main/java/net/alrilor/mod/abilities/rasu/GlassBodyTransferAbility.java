package net.alrilor.mod.abilities.rasu;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class GlassBodyTransferAbility extends Ability {
    public static final AbilityCore<GlassBodyTransferAbility> INSTANCE = new AbilityCore.Builder<>("Glass Body Transfer", AbilityCategory.DEVIL_FRUITS, GlassBodyTransferAbility::new).build();

    public GlassBodyTransferAbility(AbilityCore<GlassBodyTransferAbility> core) {
        super(core);
        
    }
}
