// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent: lets an ability change damage its user takes.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class DamageTakenComponent extends AbilityComponent {
    private final DamageTakenComponent.IOnDamageTaken event;
    private final DamageTakenComponent.DamageState state;

    public DamageTakenComponent(Ability ability, DamageTakenComponent.IOnDamageTaken event, DamageTakenComponent.DamageState state) {
        super(ability, ModAbilityKeys.DAMAGE_TAKEN);
        this.event = event;
        this.state = state;
    }

    public DamageTakenComponent.DamageState getState() {
        return this.state;
    }

    /** The amount the user takes after this ability had its say. */
    public float checkDamageTaken(LivingEntity entity, DamageSource source, float damage) {
        return this.event.onDamageTaken(entity, this.getAbility(), source, damage);
    }

    /** ATTACK handlers run first, as the hit arrives; HURT handlers after, as it lands. */
    public enum DamageState {
        ATTACK,
        HURT
    }

    @FunctionalInterface
    public interface IOnDamageTaken {
        float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource source, float damage);
    }
}
