package net.alrilor.mod.abilities.ryuquetzalcoatlus;

import net.alrilor.mod.init.AlriLorMorphs;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

// SKELETON: to be written
public class QuetzalcoatlusFlyPointAbility extends MorphAbility2 {
    public static final AbilityCore<QuetzalcoatlusFlyPointAbility> INSTANCE = new AbilityCore.Builder<>("Quetzalcoatlus Fly Point", AbilityCategory.DEVIL_FRUITS, QuetzalcoatlusFlyPointAbility::new).build();

    public QuetzalcoatlusFlyPointAbility(AbilityCore<QuetzalcoatlusFlyPointAbility> core) {
        super(core);
    }

    @Override
    public MorphInfo getTransformation() {
        return AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get();
    }
}
