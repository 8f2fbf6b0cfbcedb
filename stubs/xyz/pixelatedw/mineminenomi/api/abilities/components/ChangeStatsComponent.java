// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent: attribute modifiers applied and removed together.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ChangeStatsComponent extends AbilityComponent {
    private final List<Object[]> modifiers = new ArrayList<>();
    private boolean applied;

    public ChangeStatsComponent(Ability ability) {
        super(ability, ModAbilityKeys.STATS);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip() {
        return () -> "Changes stats";
    }

    public void addAttributeModifier(Attribute attribute, AbilityAttributeModifier modifier) {
        this.addAttributeModifier(attribute, modifier, null);
    }

    public void addAttributeModifier(Supplier<Attribute> attribute, AbilityAttributeModifier modifier) {
        this.addAttributeModifier(attribute.get(), modifier, null);
    }

    public void addAttributeModifier(Supplier<Attribute> attribute, AbilityAttributeModifier modifier, Predicate<LivingEntity> condition) {
        this.addAttributeModifier(attribute.get(), modifier, condition);
    }

    /** The modifier is applied only when the condition holds at the time of applying. */
    public void addAttributeModifier(Attribute attribute, AbilityAttributeModifier modifier, Predicate<LivingEntity> condition) {
        this.modifiers.add(new Object[] { attribute, modifier, condition });
    }

    @SuppressWarnings("unchecked")
    public void applyModifiers(LivingEntity entity) {
        for (Object[] entry : this.modifiers) {
            Predicate<LivingEntity> condition = (Predicate<LivingEntity>) entry[2];
            if (condition != null && !condition.test(entity))
                continue;
            ModifiableAttributeInstance instance = entity.func_110148_a((Attribute) entry[0]);
            AbilityAttributeModifier modifier = (AbilityAttributeModifier) entry[1];
            instance.func_188479_b(modifier.func_111167_a());
            instance.func_233767_b_(modifier);
        }
        this.applied = true;
    }

    public void removeModifiers(LivingEntity entity) {
        for (Object[] entry : this.modifiers)
            entity.func_110148_a((Attribute) entry[0]).func_188479_b(((AbilityAttributeModifier) entry[1]).func_111167_a());
        this.applied = false;
    }

    public boolean isApplied() {
        return this.applied;
    }

    public void clearAttributeModifiers() {
        this.modifiers.clear();
    }
}
