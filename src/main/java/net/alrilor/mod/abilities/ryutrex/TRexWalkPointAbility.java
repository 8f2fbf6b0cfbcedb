/*
 * Defines the tyrannosaurus walk transformation as a morph ability. getTransformation names the
 * walk morph for the base class. The constructor loads eleven modifier objects into the
 * statsComponent inherited from MorphAbility2, making twelve attachments because REACH_MODIFIER is
 * applied twice. A damage-taken component then filters incoming attack damage through
 * onDamageTaken. That filter cancels fall damage and trims all other damage while the morph's
 * continuity is active, and lets dodges through untouched.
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

public class TRexWalkPointAbility extends MorphAbility2
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "tyrannosaurus_walk_point", ImmutablePair.of("Transforms the user into an ancient tyrannosaurus.", null));

    /**
     * The diamond form lets the builder infer the type from the constructor reference; the tooltip
     * cooldown is the literal 10.
     */
    public static final AbilityCore<TRexWalkPointAbility> INSTANCE = new AbilityCore.Builder<>("Tyrannosaurus Walk Point", AbilityCategory.DEVIL_FRUITS, TRexWalkPointAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(10.0F),
                    ContinuousComponent.getTooltip(),
                    ChangeStatsComponent.getTooltip())
            .build();

    /**
     * MULTIPLY_BASE adds 18% of the base movement speed: a base of 0.1 gains 0.018 and becomes
     * 0.118.
     */
    private static final AbilityAttributeModifier SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_MOVEMENT_SPEED_UUID, INSTANCE, "Tyrannosaurus Walk Point Speed Modifier", 0.18, AttributeModifier.Operation.MULTIPLY_BASE);
    /**
     * The UUIDs come from AttributeHelper's morph set rather than being new ones. Every modifier
     * below uses ADDITION, so each value is added flat, here 15 armor.
     */
    private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_UUID, INSTANCE, "Tyrannosaurus Walk Point Armor Modifier", 15.0D, AttributeModifier.Operation.ADDITION);
    /**
     * Named for strength but attached to the library's punch damage attribute, adding 12.
     */
    private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID, INSTANCE, "Tyrannosaurus Walk Point Strength Modifier", 12.0D, AttributeModifier.Operation.ADDITION);
    /**
     * A negative flat value lowers attack speed by 0.25: a total of 4.0 becomes 3.75.
     */
    private static final AbilityAttributeModifier ATTACK_SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_SPEED_UUID, INSTANCE, "Tyrannosaurus Walk Point Attack Speed Modifier", -0.25D, AttributeModifier.Operation.ADDITION);
    /**
     * One modifier object serves two attributes in the constructor, adding 3.5 to both the Forge
     * reach distance and the library's attack range.
     */
    private static final AbilityAttributeModifier REACH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE, "Tyrannosaurus Walk Point Reach Modifier", 3.5D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STEP_HEIGHT_UUID, INSTANCE, "Tyrannosaurus Walk Point Step Height Modifier", 2.5D, AttributeModifier.Operation.ADDITION);
    /**
     * Adds 2 to knockback resistance.
     */
    private static final AbilityAttributeModifier KNOCKBACK_RESISTANCE_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_KNOCKBACK_RESISTANCE_UUID, INSTANCE, "Tyrannosaurus Walk Point Knockback Resistance Modifier", 2.0D, AttributeModifier.Operation.ADDITION);
    /**
     * Attached to the library's jump height attribute, adding 3.
     */
    private static final AbilityAttributeModifier JUMP_BOOST_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_JUMP_BOOST_UUID, INSTANCE, "Tyrannosaurus Walk Point Jump Modifier", 3.0D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier FALL_RESISTANCE_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_FALL_RESISTANCE_UUID, INSTANCE, "Tyrannosaurus Walk Point Fall Resistance Modifier", 2.5D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID, INSTANCE, "Tyrannosaurus Walk Point Toughness Modifier", 8.0D, AttributeModifier.Operation.ADDITION);
    /**
     * Adds 35 to maximum health.
     */
    private static final AbilityAttributeModifier HEALTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID, INSTANCE, "Tyrannosaurus Walk Point Health Modifier", 35.0D, AttributeModifier.Operation.ADDITION);

    /**
     * Built as a field initializer with the ATTACK state and routes incoming damage to
     * onDamageTaken. It is registered with the ability only at the end of the constructor.
     */
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this, this::onDamageTaken, DamageTakenComponent.DamageState.ATTACK);

    public TRexWalkPointAbility(AbilityCore<TRexWalkPointAbility> core) {
        super(core);

        // statsComponent comes from MorphAbility2, so modifiers can be attached right after
        // super(core) returns.
        this.statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED_MODIFIER);
        // The same REACH_MODIFIER is attached to two different attributes here and on the next
        // line.
        this.statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233820_c_, KNOCKBACK_RESISTANCE_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT, JUMP_BOOST_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.FALL_RESISTANCE, FALL_RESISTANCE_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER);
        // This adds to maximum health, not current health.
        this.statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_MODIFIER);

        // Only the damage-taken component is added here; the stats and continuity components used
        // in this class come from the base class.
        super.addComponents(this.damageTakenComponent);
    }

    /**
     * Tells the base morph ability which morph to apply: the walk form, not the heavy one.
     */
    public MorphInfo getTransformation() {
        return AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get();
    }

    // Можно использовать параметр damage для изменения итогового значения урона
    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource damageSource, float damage) {

        // A dodging entity gets the damage back unchanged, before any continuity reduction.
        if (AbilityHelper.isDodging(entity)) {
            return damage;
        }

        // While the morph is continuous, fall damage becomes 0 and any other damage is cut by 10%,
        // so 20 becomes 18.
        if (this.continuousComponent.isContinuous()) {
            return damageSource == DamageSource.field_76379_h ? 0 : damage * 0.9f;
        }

        // Outside continuity the damage passes through as it came.
        return damage;
    }
}
