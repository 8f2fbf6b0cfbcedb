// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent: the ability needs one of these forms.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class RequireMorphComponent extends AbilityComponent {
    private final List<MorphInfo> morphs;

    public RequireMorphComponent(Ability ability, MorphInfo... morphs) {
        super(ability, ModAbilityKeys.REQUIRE_MORPH);
        this.morphs = Arrays.asList(morphs);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip() {
        return () -> "Requires a transformation";
    }

    @Override
    public AbilityUseResult canUse(LivingEntity entity) {
        for (MorphInfo morph : this.morphs) {
            if (morph.isActive(entity))
                return AbilityUseResult.success();
        }
        return AbilityUseResult.fail("needs one of the forms " + this.morphs);
    }
}
