/*
 * Declares a passive built on the library's RideableAbility, described as letting other players
 * ride the user. A morph requirement is added for the tyrannosaurus walk morph alone, so the heavy
 * morph does not satisfy it.
 */
package net.alrilor.mod.abilities.ryutrex;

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

public class TyrannasaurusRideableAbility extends RideableAbility
{
    /**
     * Reuses the walk morph's ability texture under the alrilor namespace as this ability's icon.
     */
    private static final ResourceLocation ICON = new ResourceLocation("alrilor", "textures/abilities/tyrannosaurus_walk_point.png");

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "tyrannosaurus_rideable", ImmutablePair.of("Allows other players to ride on your back.", null));

    /**
     * Registered as a passive with the custom icon; the core builds each instance through the
     * constructor reference.
     */
    public static final AbilityCore<TyrannasaurusRideableAbility> INSTANCE = new AbilityCore.Builder<>("Tyrannosaurus Rideable", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, TyrannasaurusRideableAbility::new)
            .setIcon(ICON)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                    RequireMorphComponent.getTooltip())
            .build();

    private final RequireMorphComponent requireMorphComponent;

    public TyrannasaurusRideableAbility(AbilityCore<TyrannasaurusRideableAbility> core) {
        super(core);
        // Only the walk morph is passed, unlike the other abilities here, which also accept the
        // heavy morph.
        this.requireMorphComponent = new RequireMorphComponent(this, AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get());
        this.addComponents(this.requireMorphComponent);
    }
}
