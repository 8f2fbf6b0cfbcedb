// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2: runs every tick while it is not paused and its checks pass.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class PassiveAbility2 extends Ability {
    private final List<PassiveAbility2.IDuringPassive> duringPassiveEvents = new ArrayList<>();
    private boolean paused;

    public PassiveAbility2(AbilityCore<?> core) {
        super(core);
    }

    public void addDuringPassiveEvent(PassiveAbility2.IDuringPassive event) {
        this.duringPassiveEvents.add(event);
    }

    public boolean isPaused() {
        return this.paused;
    }

    /** The player's switch in the ability menu. */
    public void setPause(boolean paused) {
        this.paused = paused;
    }

    /** Whether this instance lives on the client; every ability here runs on the server. */
    public boolean isClientSide() {
        return false;
    }

    /** Whether the passive works right now: not paused and every check passing. */
    public boolean isActive(LivingEntity entity) {
        return !this.paused && !this.canUse(entity).isFail();
    }

    /** Its stats hold while it works and come off when it stops; its events run while it works. */
    @Override
    public void tick(LivingEntity entity) {
        super.tick(entity);
        Optional<ChangeStatsComponent> stats = this.getComponent(ModAbilityKeys.STATS);
        if (!this.isActive(entity)) {
            if (stats.isPresent() && stats.get().isApplied())
                stats.get().removeModifiers(entity);
            return;
        }
        if (stats.isPresent() && !stats.get().isApplied())
            stats.get().applyModifiers(entity);
        for (PassiveAbility2.IDuringPassive event : new ArrayList<>(this.duringPassiveEvents))
            event.duringPassive(entity);
    }

    @FunctionalInterface
    public interface IDuringPassive {
        void duringPassive(LivingEntity entity);
    }
}
