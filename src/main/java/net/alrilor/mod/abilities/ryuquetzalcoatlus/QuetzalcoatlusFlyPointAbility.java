/*
 * Builds the flying form's stat bonuses and ties the Flight passive to the form's run. The
 * constructor hangs the three attribute modifiers on the inherited statsComponent, each gated by
 * one shared isMorphed check on the inherited morphComponent. It also chains a start and an end
 * listener onto the inherited continuousComponent. Those listeners look up
 * QuetzalcoatlusFlightAbility in the user's ability data and switch PropelledFlightAbility flight
 * on or off. getTransformation hands MorphAbility2 the same QUETZALCOATLUS_FLY_POINT morph that
 * AerialSnatch, SkyPiercer and StreamCyclone check, so changing it changes what those abilities
 * accept.
 */
package net.alrilor.mod.abilities.ryuquetzalcoatlus;

import java.util.function.Predicate;

import net.alrilor.mod.abilities.ryuquetzalcoatlus.passives.QuetzalcoatlusFlightAbility;
import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.PropelledFlightAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AttributeHelper;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

/**
 * The full flying form. While morphed, adds flat bonuses to maximum health (20), punch damage (6)
 * and toughness (4). Flight itself comes from the QuetzalcoatlusFlightAbility passive, which this
 * form turns on and off.
 */
public class QuetzalcoatlusFlyPointAbility extends MorphAbility2 {
    /**
     * Registered under the alrilor namespace with the key quetzalcoatlus_fly_point, the same name
     * the icon file uses.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "quetzalcoatlus_fly_point",
            ImmutablePair.of("Transforms the user into a giant quetzalcoatlus that rules the skies.", null));

    /**
     * The same icon QuetzalcoatlusRideableAbility reuses for itself.
     */
    private static final ResourceLocation ICON = new ResourceLocation("alrilor", "textures/abilities/quetzalcoatlus_fly_point.png");

    /**
     * ContinuousComponent.getTooltip() takes no duration here, unlike the timed abilities nearby
     * that pass their HOLD_TIME.
     */
    public static final AbilityCore<QuetzalcoatlusFlyPointAbility> INSTANCE = new AbilityCore.Builder<QuetzalcoatlusFlyPointAbility>(
            "Quetzalcoatlus Fly Point", AbilityCategory.DEVIL_FRUITS, QuetzalcoatlusFlyPointAbility::new)
                    .setIcon(ICON)
                    .addDescriptionLine(DESCRIPTION)
                    .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                            CooldownComponent.getTooltip(10), ContinuousComponent.getTooltip(), ChangeStatsComponent.getTooltip())
                    .build();

    /**
     * As in the assault point, these read INSTANCE and so stay below it, and they use the shared
     * MORPH_* UUIDs.
     */
    private static final AbilityAttributeModifier HEALTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID,
            INSTANCE, "Quetzalcoatlus Fly Point Health Modifier", 20, AttributeModifier.Operation.ADDITION);

    /**
     * ADDITION adds the flat amount before any multiplying modifiers on the same attribute, so 6
     * here means plus 6 punch damage.
     */
    private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID,
            INSTANCE, "Quetzalcoatlus Fly Point Strength Modifier", 6, AttributeModifier.Operation.ADDITION);

    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID,
            INSTANCE, "Quetzalcoatlus Fly Point Toughness Modifier", 4, AttributeModifier.Operation.ADDITION);

    public QuetzalcoatlusFlyPointAbility(AbilityCore<QuetzalcoatlusFlyPointAbility> core) {
        super(core);

        // The modifiers apply only while morphed, as in the assault point.
        Predicate<LivingEntity> isMorphed = entity -> this.morphComponent.isMorphed();

        // The three calls share one predicate, so all bonuses appear and disappear together,
        // whenever morphComponent.isMorphed() changes.
        this.statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER, isMorphed);

        // The listeners go on the inherited continuousComponent, so flight follows whatever starts
        // and stops that component, not the morph check used by the modifiers.
        this.continuousComponent.addStartEvent(this::onContinuityStart).addEndEvent(this::onContinuityEnd);
    }

    /**
     * Enabling needs three things at once: field_72995_K false, ability data present, and the
     * passive present and not paused; if any is missing, flight is left as it was.
     */
    private void onContinuityStart(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K) {
            IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
            if (abilityDataProps != null) {
                // Flight is enabled only if the Flight passive is there and not paused. While this
                // form lasts, the passive then keeps the player flying.
                PropelledFlightAbility flightAbility = abilityDataProps
                        .getPassiveAbility(QuetzalcoatlusFlightAbility.INSTANCE);
                // The entity is cast to PlayerEntity, so this path expects a player user.
                if (flightAbility != null && !flightAbility.isPaused())
                    PropelledFlightAbility.enableFlight((PlayerEntity) entity);
            }
        }
    }

    /**
     * Unlike the start, the end ignores pausing: a paused passive still gets flight turned off, so
     * the form never leaves flight on behind it.
     */
    private void onContinuityEnd(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K) {
            IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
            if (abilityDataProps != null) {
                // Disabled whenever the passive exists, even if it is paused, as in the assault
                // point.
                PropelledFlightAbility flightAbility = abilityDataProps
                        .getPassiveAbility(QuetzalcoatlusFlightAbility.INSTANCE);
                // With no Flight passive in the ability data nothing is disabled, matching the
                // start, which enabled nothing in that case.
                if (flightAbility != null)
                    PropelledFlightAbility.disableFlight((PlayerEntity) entity);
            }
        }
    }

    /**
     * The returned MorphInfo is the same one whose isActive call picks the larger cyclone in
     * StreamCycloneAbility.
     */
    @Override
    public MorphInfo getTransformation() {
        return AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get();
    }
}
