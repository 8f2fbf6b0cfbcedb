// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal: a goal that uses one of the mob's abilities.
package xyz.pixelatedw.mineminenomi.api.entities.ai;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public abstract class AbilityWrapperGoal<E extends MobEntity, A extends Ability> extends Goal {
    protected final E entity;
    private final AbilityCore<A> core;

    public AbilityWrapperGoal(E entity, AbilityCore<A> core) {
        this.entity = entity;
        this.core = core;
    }

    public A getAbility() {
        return AbilityDataCapability.get(this.entity).getEquippedAbility(this.core);
    }

    public abstract boolean canUseWrapper();

    public abstract boolean canContinueToUseWrapper();

    public abstract void startWrapper();

    public abstract void tickWrapper();

    public abstract void stopWrapper();

    /** The mob has the ability, may use it now, and the goal's own condition holds. */
    @Override
    public boolean func_75250_a() {
        A ability = this.getAbility();
        return ability != null && !ability.canUse(this.entity).isFail() && this.canUseWrapper();
    }

    /** Runs while the ability is still charging or running and the goal's own condition holds. */
    @Override
    public boolean func_75253_b() {
        A ability = this.getAbility();
        return ability != null && (ability.isContinuous() || ability.isCharging()) && this.canContinueToUseWrapper();
    }

    @Override
    public void func_75249_e() {
        this.startWrapper();
        this.getAbility().use(this.entity);
    }

    @Override
    public void func_75246_d() {
        this.tickWrapper();
    }

    /** A toggle that is still running is ended with the goal. */
    @Override
    public void func_75251_c() {
        this.stopWrapper();
        A ability = this.getAbility();
        if (ability != null)
            ability.getComponent(ModAbilityKeys.CONTINUOUS).filter(c -> c.isContinuous() && c.isToggle()).ifPresent(c -> c.stopContinuity(this.entity));
    }
}
