/*
 * Defines a morph ability that transforms its user into the Tempest Devil form and boosts their
 * stats only while that form is on. The constructor registers six flat attribute bonuses, each
 * gated on the morph component reporting a morphed state, and wires the continuity start, tick and
 * end hooks. While the ability runs, a particle effect is spawned at the user periodically. When
 * it ends, a cooldown scaled by how long it ran is started. The static block builds INSTANCE
 * before any modifier, because every modifier is constructed with INSTANCE.
 */
package net.alrilor.mod.abilities.kumo;

import java.util.function.Predicate;

import net.alrilor.mod.init.AlriLorMorphs;
import net.alrilor.mod.init.AlriLorParticleEffects;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Items;
import net.minecraft.potion.Potion;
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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AttributeHelper;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class TempestDevilAbility extends MorphAbility2 {

    public TempestDevilAbility(AbilityCore<TempestDevilAbility> core) {
        super(core);

        // The predicate ignores the entity it is given and reads this ability's own morph
        // component, so every bonus below applies only while the transformation is active.
        Predicate<LivingEntity> isMorphed = (entity) -> this.morphComponent.isMorphed();
        // One reach modifier is shared by both the reach and attack range attributes, so each
        // gains the same +6.
        this.statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233820_c_, KNOCKBACK_RESISTANCE, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_BOOST, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER, isMorphed);

        // Events registered here fire from the inherited continuous component; the start hook does
        // nothing.
        this.continuousComponent.addStartEvent(this::startContinuityEvent);
        this.continuousComponent.addTickEvent(this::duringContinuityEvent);
        this.continuousComponent.addEndEvent(this::stopContinuityEvent);
    }



    public void startContinuityEvent(LivingEntity player, IAbility iAbility) {
    }

    public void duringContinuityEvent(LivingEntity player, IAbility iAbility) {
        // Fires only when the continue time is a multiple of 100, for example at 100 and 200 but
        // not at 150.
        if (this.continuousComponent.getContinueTime() % 100 == 0 && this.continuousComponent.getContinueTime() % 2 == 0) {
            WyHelper.spawnParticleEffect(AlriLorParticleEffects.TEMPEST_DEVIL.get(), player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
        }

    }


    protected void stopContinuityEvent(LivingEntity entity, IAbility iAbility) {
        // Cooldown grows with the run length: 100 + round(t / 3), so t = 0 gives 100 and a full
        // 600-tick hold gives 100 + 200 = 300, the MAX_COOLDOWN shown in the tooltip.
        int cooldown = (int) (MIN_COOLDOWN + Math.round(this.continuousComponent.getContinueTime() / 3.0D));
        this.cooldownComponent.startCooldown(entity, cooldown);

        // Clears the stored potion so that a later activation does not start with the previous
        // one.
        this.effect = null;
    }

    public float getContinuityHoldTime() {
        return HOLD_TIME;
    }

    @Override
    public MorphInfo getTransformation() {
        return AlriLorMorphs.TEMPEST_DEVIL.get();
    }


    /**
     * The %s placeholder in the text is filled from the Items.field_151068_bn argument.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "tempest_devil",
            ImmutablePair.of("Transforms into a cloud giant releasing an area of effect gas near the user based on whatever %s the user holds when transforming.", new Object[] { Items.field_151068_bn }));

    private static final int HOLD_TIME = 600;
    private static final int MIN_COOLDOWN = 100;
    /**
     * MAX_COOLDOWN is used only by the tooltip; the runtime formula reaches it exactly at the
     * 600-tick hold time.
     */
    private static final int MAX_COOLDOWN = 300;
    public static final AbilityCore<TempestDevilAbility> INSTANCE;
    private static final AbilityAttributeModifier REACH_MODIFIER;
    private static final AbilityAttributeModifier KNOCKBACK_RESISTANCE;
    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER;
    private static final AbilityAttributeModifier HEALTH_BOOST;
    private static final AbilityAttributeModifier STRENGTH_MODIFIER;
    public Potion effect;

    static {
        // The advanced tooltip lists a 100–300 cooldown, the 600 hold time and the stat changes,
        // which match the constants used at runtime.
        INSTANCE = new AbilityCore.Builder<TempestDevilAbility>("Tempest Devil", AbilityCategory.DEVIL_FRUITS, TempestDevilAbility::new).addDescriptionLine(DESCRIPTION).addAdvancedDescriptionLine(new AbilityDescriptionLine.IDescriptionLine[]{AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME), ChangeStatsComponent.getTooltip()}).build();
        // Every modifier uses ADDITION, so each value is a flat amount added to the attribute,
        // such as +30 for the health modifier.
        REACH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE, "Tempest Devil Reach Modifier", 6.0D, AttributeModifier.Operation.ADDITION);
        KNOCKBACK_RESISTANCE = new AbilityAttributeModifier(AttributeHelper.MORPH_KNOCKBACK_RESISTANCE_UUID, INSTANCE, "Tempest Devil Knockback Resistance Modifier", 2.0D, AttributeModifier.Operation.ADDITION);
        TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID, INSTANCE, "Tempest Devil Toughness Modifier", 6.0D, AttributeModifier.Operation.ADDITION);
        HEALTH_BOOST = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID, INSTANCE, "Tempest Devil Health Modifier", 30.0D, AttributeModifier.Operation.ADDITION);
        STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID, INSTANCE, "Tempest Devil Strength Modifier", 10.0D, AttributeModifier.Operation.ADDITION);
    }
}
