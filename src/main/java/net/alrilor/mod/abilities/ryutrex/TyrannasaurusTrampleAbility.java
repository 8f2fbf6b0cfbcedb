package net.alrilor.mod.abilities.ryutrex;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

// SKELETON: to be written
public class TyrannasaurusTrampleAbility extends Ability {
    public static final AbilityCore<TyrannasaurusTrampleAbility> INSTANCE = new AbilityCore.Builder<>("Tyrannosaurus Trample", AbilityCategory.DEVIL_FRUITS, TyrannasaurusTrampleAbility::new).build();

    public TyrannasaurusTrampleAbility(AbilityCore<TyrannasaurusTrampleAbility> core) {
        super(core);
        this.addComponents(new ContinuousComponent(this, true));
    }
}
