/*
 * A passive that lets others ride the user. It takes all riding behaviour from RideableAbility and
 * adds only an icon, description text and a morph requirement.
 */
package net.alrilor.mod.abilities.ryuquetzalcoatlus.passives;

import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.RideableAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class QuetzalcoatlusRideableAbility extends RideableAbility {

    /**
     * The path names the quetzalcoatlus_fly_point texture, not one named after this ability, so
     * renaming or moving that file changes this icon.
     */
    private static final ResourceLocation ICON = new ResourceLocation("alrilor",
        "textures/abilities/quetzalcoatlus_fly_point.png");

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "quetzalcoatlus_rideable",
            ImmutablePair.of("Allows other players to ride on your back.", null));

    public static final AbilityCore<QuetzalcoatlusRideableAbility> INSTANCE = new AbilityCore.Builder<QuetzalcoatlusRideableAbility>("Quetzalcoatlus Rideable", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, QuetzalcoatlusRideableAbility::new)
            .setIcon(ICON)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .build();

    /**
     * Only the fly point is listed here, unlike the other abilities in this package, which also
     * accept the assault point.
     */
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this,
        AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get());

    public QuetzalcoatlusRideableAbility(AbilityCore<QuetzalcoatlusRideableAbility> core) {
        super(core);

        // Adds the morph requirement to the base's component list. Without this call, the field
        // would exist but never be registered with the ability.
        super.addComponents(this.requireMorphComponent);
    }

}
