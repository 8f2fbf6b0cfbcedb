package net.alrilor.mod.abilities.kumo;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class WhiteoutFieldAbility extends Ability {
    public static final AbilityCore<WhiteoutFieldAbility> INSTANCE = new AbilityCore.Builder<>("Whiteout Field", AbilityCategory.DEVIL_FRUITS, WhiteoutFieldAbility::new).build();

    public WhiteoutFieldAbility(AbilityCore<WhiteoutFieldAbility> core) {
        super(core);
        this.addComponents(new ContinuousComponent(this, true));
    }
}
