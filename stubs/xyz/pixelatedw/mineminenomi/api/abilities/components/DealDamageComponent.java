// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class DealDamageComponent extends AbilityComponent {
    public DealDamageComponent(Ability ability) {
        super(ability, ModAbilityKeys.DEAL_DAMAGE);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float damage) {
        return () -> "Damage: " + damage;
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float min, float max) {
        return () -> "Damage: " + min + " - " + max;
    }

    /** A fresh damage source of the ability, held against the user. */
    public AbilityDamageSource getDamageSource(LivingEntity user) {
        return new AbilityDamageSource("ability", user, this.getAbility().getCore());
    }

    public boolean hurtTarget(LivingEntity user, LivingEntity target, float damage) {
        return this.hurtTarget(user, target, damage, this.getDamageSource(user));
    }

    /** Returns whether the hit landed, that is whether the target lost health. */
    public boolean hurtTarget(LivingEntity user, LivingEntity target, float damage, AbilityDamageSource source) {
        return target.func_70097_a(source, damage);
    }
}
