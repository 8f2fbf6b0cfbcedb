// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public abstract class AbilityComponent {
    private final Ability ability;
    private final AbilityComponentKey<?> key;

    protected AbilityComponent(Ability ability, AbilityComponentKey<?> key) {
        this.ability = ability;
        this.key = key;
    }

    public Ability getAbility() {
        return this.ability;
    }

    public AbilityComponentKey<?> getKey() {
        return this.key;
    }

    public AbilityUseResult canUse(LivingEntity entity) {
        return AbilityUseResult.success();
    }

    public void tick(LivingEntity entity) {
    }

    /** Runs a list of events, higher priority first and otherwise in the order they were added. */
    protected void fire(List<Object[]> events, LivingEntity entity) {
        for (Object[] event : new ArrayList<>(events))
            ((IAbilityEvent) event[1]).call(entity, this.ability);
    }

    protected static void add(List<Object[]> events, int priority, IAbilityEvent event) {
        events.add(new Object[] { priority, event });
        events.sort(Comparator.comparingInt(e -> -(Integer) e[0]));
    }

    @FunctionalInterface
    public interface IAbilityEvent {
        void call(LivingEntity entity, IAbility ability);
    }
}
