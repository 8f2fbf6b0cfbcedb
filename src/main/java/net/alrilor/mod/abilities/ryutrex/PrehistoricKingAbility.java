/*
 * Gives the tyrannosaurus morphs a passive that reapplies a short custom effect on the server
 * while the entity is at or below 35% of its maximum health. The constructor creates the stats
 * component before anything is attached to it. It then adds four flat modifiers to it for armor,
 * armor toughness and the library's toughness and punch damage attributes, and registers the
 * passive handler. The morph requirement accepts either the walk or the heavy morph.
 */
package net.alrilor.mod.abilities.ryutrex;

import java.util.UUID;

import net.alrilor.mod.init.AlriLorEffects;
import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

public class PrehistoricKingAbility extends PassiveAbility2
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "prehistoric_king", ImmutablePair.of("The user gains buffs when below 35% health.", null));

    /**
     * Registered as a passive ability; the core builds each instance through the constructor
     * reference.
     */
    public static final AbilityCore<PrehistoricKingAbility> INSTANCE = new AbilityCore.Builder<PrehistoricKingAbility>("Prehistoric King", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, PrehistoricKingAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, ChangeStatsComponent.getTooltip())
            .build();

    public final ChangeStatsComponent statsComponent;
    private final RequireMorphComponent requireMorphComponent;

    /**
     * A fixed UUID keeps this modifier's identity the same on every instance. It adds 5 armor with
     * ADDITION.
     */
    private static final AbilityAttributeModifier ARMOR = new AbilityAttributeModifier(
            UUID.fromString("7c83cb47-e075-4379-9273-67bec8300864"),
            INSTANCE,
            "Prehistoric King Armor Modifier",
            5,
            AttributeModifier.Operation.ADDITION);

    /**
     * Adds 2 armor toughness as a flat addition.
     */
    private static final AbilityAttributeModifier ARMOR_TOUGHNESS = new AbilityAttributeModifier(
            UUID.fromString("39503206-71d1-4336-99f1-dd8176bc7723"),
            INSTANCE,
            "Prehistoric King Armor Toughness Modifier",
            2,
            AttributeModifier.Operation.ADDITION);

    /**
     * Adds 2 to the library's toughness attribute.
     */
    private static final AbilityAttributeModifier TOUGHNESS = new AbilityAttributeModifier(
            UUID.fromString("0d7aa485-9de6-4d22-8812-4138b4c1e39b"),
            INSTANCE,
            "Prehistoric King Toughness Modifier",
            2,
            AttributeModifier.Operation.ADDITION);

    /**
     * Adds 4 punch damage as a flat addition.
     */
    private static final AbilityAttributeModifier PUNCH_DAMAGE = new AbilityAttributeModifier(
            UUID.fromString("31e0a8b8-3423-48de-8e45-c6b883b7317d"),
            INSTANCE,
            "Prehistoric King Punch Modifier",
            4,
            AttributeModifier.Operation.ADDITION);

    public PrehistoricKingAbility(AbilityCore<PrehistoricKingAbility> core)
    {
        super(core);

        // The stats component must exist before the addAttributeModifier calls below.
        this.statsComponent = new ChangeStatsComponent(this);

        this.requireMorphComponent = new RequireMorphComponent(this, AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get(), AlriLorMorphs.TYRANNOSAURUS_HEAVY_POINT.get());

        // The morph requirement is registered alongside the stats component, so the passive is
        // tied to the tyrannosaurus forms.
        super.addComponents(this.requireMorphComponent, this.statsComponent);

        this.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR);
        this.statsComponent.addAttributeModifier(Attributes.field_233827_j_, ARMOR_TOUGHNESS);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, PUNCH_DAMAGE);

        // duringPassiveEvent runs through the passive base class while the passive is active.
        this.addDuringPassiveEvent(this::duringPassiveEvent);
    }

    public void duringPassiveEvent(LivingEntity entity)
    {
        // Client-side worlds skip the check, so the effect is only ever added on the server.
        if (entity.field_70170_p.field_72995_K) return;

        double perc = 0.35;

        // The comparison is inclusive: a maximum health of 40 gives a threshold of 14, so health
        // 14 qualifies and 14.5 does not.
        if (entity.func_110143_aJ() <= entity.func_110138_aP() * perc) {
            // The effect lasts only 10 ticks at amplifier 0, so it persists only while this
            // handler keeps re-adding it below the threshold.
            entity.func_195064_c(new EffectInstance(AlriLorEffects.PREHISTORIC_KING.get(), 10, 0));
        }
    }
}
