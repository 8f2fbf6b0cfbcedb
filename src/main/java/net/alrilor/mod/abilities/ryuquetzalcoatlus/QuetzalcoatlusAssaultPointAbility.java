/*
 * Turns the user into the morph returned by getTransformation, and while that morph is active adds
 * four additive stat bonuses. When continuity starts, it turns on propelled flight if the user
 * owns the QuetzalcoatlusFlightAbility passive and that passive is not paused. Each continuity
 * tick then starts or stops the flying animation based on the user's height and flight state. When
 * continuity ends, the animation is stopped and flight is turned off again, with both flight steps
 * skipped on the client side.
 */
package net.alrilor.mod.abilities.ryuquetzalcoatlus;

import java.util.function.Predicate;

import net.alrilor.mod.abilities.ryuquetzalcoatlus.passives.QuetzalcoatlusFlightAbility;
import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.PropelledFlightAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AttributeHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.DevilFruitHelper;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

public class QuetzalcoatlusAssaultPointAbility extends MorphAbility2 {
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "quetzalcoatlus_assault_point",
            ImmutablePair.of("Transforms the user into a half-pteranodon hybrid.", null));

    public static final AbilityCore<QuetzalcoatlusAssaultPointAbility> INSTANCE = new AbilityCore.Builder<QuetzalcoatlusAssaultPointAbility>(
            "Quetzalcoatlus Assault Point", AbilityCategory.DEVIL_FRUITS, QuetzalcoatlusAssaultPointAbility::new)
                    .addDescriptionLine(DESCRIPTION)
                    .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                            CooldownComponent.getTooltip(10), ContinuousComponent.getTooltip(), ChangeStatsComponent.getTooltip())
                    .build();

    private final AnimationComponent animationComponent;

    /**
     * These modifiers pass INSTANCE to their constructor, so they must stay declared below
     * INSTANCE. Static fields initialise in text order, and moving them above would hand in null.
     */
    private static final AbilityAttributeModifier MOVEMENT_SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_MOVEMENT_SPEED_UUID,
            INSTANCE, "Quetzalcoatlus Assault Point Movement Speed Modifier", 0.05, AttributeModifier.Operation.ADDITION);

    private static final AbilityAttributeModifier ATTACK_SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_SPEED_UUID,
            INSTANCE, "Quetzalcoatlus Assault Point Attack Speed Modifier", 0.25, AttributeModifier.Operation.ADDITION);

    /**
     * Each bonus uses Operation.ADDITION, so it is added to the base value: a base punch damage of
     * 1 would become 6 while morphed.
     */
    private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID,
            INSTANCE, "Quetzalcoatlus Assault Point Strength Modifier", 5, AttributeModifier.Operation.ADDITION);

    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID,
            INSTANCE, "Quetzalcoatlus Assault Point Toughness Modifier", 2, AttributeModifier.Operation.ADDITION);

    public QuetzalcoatlusAssaultPointAbility(AbilityCore<QuetzalcoatlusAssaultPointAbility> core) {
        super(core);

        // The entity argument is ignored. Whether any of the four bonuses applies depends only on
        // whether this ability's morph component reports the user as morphed.
        Predicate<LivingEntity> isMorphed = entity -> this.morphComponent.isMorphed();

        this.statsComponent.addAttributeModifier(Attributes.field_233821_d_, MOVEMENT_SPEED_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER, isMorphed);

        this.animationComponent = new AnimationComponent(this);

        this.continuousComponent.addStartEvent(this::onContinuityStart).addTickEvent(100, this::onContinuityTick)
                .addEndEvent(this::onContinuityEnd);

        this.addComponents(this.animationComponent);
    }

    private void onContinuityStart(LivingEntity entity, IAbility ability) {
        // Flight is toggled only when the world is not client-side. Null ability data skips it, as
        // does a missing or paused flight passive.
        if (!entity.field_70170_p.field_72995_K) {
            IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
            if (abilityDataProps != null) {
                PropelledFlightAbility flightAbility = abilityDataProps
                        .getPassiveAbility(QuetzalcoatlusFlightAbility.INSTANCE);
                // The entity is cast to PlayerEntity here, so this path expects the user to be a
                // player.
                if (flightAbility != null && !flightAbility.isPaused())
                    PropelledFlightAbility.enableFlight((PlayerEntity) entity);
            }
        }
    }

    private void onContinuityTick(LivingEntity entity, IAbility ability) {
        // Flying means off the ground and more than one block above the floor, or, for a player,
        // having the flying flag set. A player hovering 3 blocks up counts; one standing on a
        // block does not, unless that flag is on.
        boolean isFlying = !entity.func_233570_aj_() && DevilFruitHelper.getDifferenceToFloor(entity) > 1;
        if (entity instanceof PlayerEntity)
            isFlying = isFlying || ((PlayerEntity) entity).field_71075_bZ.field_75100_b;

        if (isFlying) {
            // The animation is started only when stopped, so repeated ticks in the air do not
            // restart it. Landing stops it, and the next airborne tick starts it anew.
            if (this.animationComponent.isStopped())
                this.animationComponent.start(entity, ModAnimations.PTERA_ASSAULT_FLY);
        } else {
            this.animationComponent.stop(entity);
        }
    }

    private void onContinuityEnd(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K) {
            this.animationComponent.stop(entity);

            IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
            if (abilityDataProps != null) {
                PropelledFlightAbility flightAbility = abilityDataProps
                        .getPassiveAbility(QuetzalcoatlusFlightAbility.INSTANCE);
                // Unlike the start event, the paused state is not checked here, so flight is
                // disabled whenever the passive exists, including when it is paused.
                if (flightAbility != null)
                    PropelledFlightAbility.disableFlight((PlayerEntity) entity);
            }
        }
    }

    @Override
    public MorphInfo getTransformation() {
        // The morph shown while transformed comes from AlriLorMorphs.
        return AlriLorMorphs.QUETZALCOATLUS_ASSAULT_POINT.get();
    }
}
