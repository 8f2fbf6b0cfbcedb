/*
 * Defines a morph ability that transforms its user into the TYRANNOSAURUS_HEAVY_POINT morph, adds
 * a fixed set of attribute modifiers to the inherited stats component, and attaches a damage hook.
 * The static INSTANCE core builds the ability via the constructor, and each static modifier points
 * back to that core. While the continuous component reports active, onDamageTaken zeroes one
 * damage source and scales everything else to 85%.
 */
package net.alrilor.mod.abilities.ryutrex;

import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.ForgeMod;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AttributeHelper;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

public class TyrannosaurusHeavyPointAbility extends MorphAbility2
{
    /**
     * Registers a single description line under the "alrilor" namespace; the second element of the
     * pair is null, so only the first string is supplied.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "tyrannosaurus_heavy_point",
            ImmutablePair.of("Transforms the user into a hybrid tyrannosaurus.", null));

    public TyrannosaurusHeavyPointAbility(AbilityCore<TyrannosaurusHeavyPointAbility> core)
    {
        // The stats component and continuous component used below come from MorphAbility2, so they
        // exist once this call returns.
        super(core);

        // Each modifier carries a morph UUID from AttributeHelper, so it is tied to this ability's
        // core.
        this.statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER);
        this.statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH_MODIFIER);
        // REACH_MODIFIER is reused, so this attribute and the one above each gain the same flat 3.
        this.statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT, JUMP_BOOST_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.FALL_RESISTANCE, FALL_RESISTANCE_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_MODIFIER);

        // damageTakenComponent is already built by its field initializer, which runs after
        // super(core) and before this line, so a non-null component is added here.
        super.addComponents(this.damageTakenComponent);
    }

    @Override
    public MorphInfo getTransformation()
    {
        // Resolves the morph through the registry object's get() each time instead of caching it.
        return AlriLorMorphs.TYRANNOSAURUS_HEAVY_POINT.get();
    }

    // While transformed, fall damage is ignored and other damage is reduced by 15%
    private float onDamageTaken(LivingEntity target, IAbility ability, DamageSource source, float amount)
    {
        // A dodging target gets the incoming amount back unchanged, so the reduction below never
        // applies to it.
        if (AbilityHelper.isDodging(target))
            return amount;

        // The reduction is active only while the continuous component reports active. For example,
        // 20 damage becomes 17, while the one source compared here becomes 0.
        if (this.continuousComponent.isContinuous())
            return source == DamageSource.field_76379_h ? 0.0F : amount * 0.85F;

        return amount;
    }

    /**
     * INSTANCE must stay above the modifier fields because their initializers read it during
     * static initialization, and a later position would pass null. The advanced tooltip shows a
     * cooldown built from 10.0f plus the continuous and stats tooltips.
     */
    public static final AbilityCore<TyrannosaurusHeavyPointAbility> INSTANCE = new AbilityCore.Builder<TyrannosaurusHeavyPointAbility>("Tyrannosaurus Heavy Point",
            AbilityCategory.DEVIL_FRUITS, TyrannosaurusHeavyPointAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(10.0f), ContinuousComponent.getTooltip(), ChangeStatsComponent.getTooltip())
            .build();

    /**
     * MULTIPLY_BASE adds 0.25 times the base value, so a base of 0.1 ends at 0.125 before other
     * modifiers.
     */
    private static final AbilityAttributeModifier SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_MOVEMENT_SPEED_UUID,
            INSTANCE,
            "Tyrannosaurus Heavy Point Speed Modifier",
            0.25D, AttributeModifier.Operation.MULTIPLY_BASE
    );

    /**
     * ADDITION applies a flat +14 to the punch-damage attribute, regardless of its base.
     */
    private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID,
            INSTANCE,
            "Tyrannosaurus Heavy Point Strength Modifier",
            14D, AttributeModifier.Operation.ADDITION
    );

    private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_UUID,
            INSTANCE,
            "Tyrannosaurus Heavy Point Armor Modifier",
            15D, AttributeModifier.Operation.ADDITION
    );

    private static final AbilityAttributeModifier REACH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID,
            INSTANCE,
            "Tyrannosaurus Heavy Point Reach Modifier",
            3D, AttributeModifier.Operation.ADDITION
    );

    private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STEP_HEIGHT_UUID,
            INSTANCE,
            "Tyrannosaurus Heavy Point Step Height Modifier",
            1.5D, AttributeModifier.Operation.ADDITION
    );

    private static final AbilityAttributeModifier JUMP_BOOST_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_JUMP_BOOST_UUID,
            INSTANCE,
            "Tyrannosaurus Heavy Point Jump Modifier",
            1.8D, AttributeModifier.Operation.ADDITION
    );

    /**
     * Adds a flat 8 to the toughness attribute. It is separate from the 15 armor added above.
     */
    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID,
            INSTANCE,
            "Tyrannosaurus Heavy Point Toughness Modifier",
            8D, AttributeModifier.Operation.ADDITION
    );

    private static final AbilityAttributeModifier FALL_RESISTANCE_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_FALL_RESISTANCE_UUID,
            INSTANCE,
            "Tyrannosaurus Heavy Point Fall Resistance Modifier",
            3D, AttributeModifier.Operation.ADDITION
    );

    /**
     * Adds a flat 50 to the attribute paired with it in the constructor, the last modifier
     * registered.
     */
    private static final AbilityAttributeModifier HEALTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID,
            INSTANCE,
            "Tyrannosaurus Heavy Point Health Modifier",
            50D, AttributeModifier.Operation.ADDITION
    );

    /**
     * Routes hits to onDamageTaken through a method reference, with DamageState.ATTACK selecting
     * the component's state. Because it is an instance field, each ability object gets its own
     * component.
     */
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this, this::onDamageTaken, DamageTakenComponent.DamageState.ATTACK);
}
