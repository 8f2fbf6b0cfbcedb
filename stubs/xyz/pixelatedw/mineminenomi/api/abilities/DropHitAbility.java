// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.DropHitAbility: a leap whose landing does the work.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;

public abstract class DropHitAbility extends Ability {
    protected final ContinuousComponent continuousComponent = new ContinuousComponent(this).addStartEvent(this::startDrop).addTickEvent(this::duringDrop);
    protected final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
    private boolean leftGround;

    public DropHitAbility(AbilityCore<?> core) {
        super(core);
        this.addComponents(this.continuousComponent, this.hitTrackerComponent);
        this.addUseEvent((entity, ability) -> this.continuousComponent.startContinuity(entity, -1));
    }

    public abstract void onLanding(LivingEntity entity);

    private void startDrop(LivingEntity entity, IAbility ability) {
        this.leftGround = false;
        this.hitTrackerComponent.clearHits();
    }

    /** The fall does no harm; the first touch of the ground after leaving it is the landing. */
    private void duringDrop(LivingEntity entity, IAbility ability) {
        entity.field_70143_R = 0;
        if (!entity.func_233570_aj_())
            this.leftGround = true;
        else if (this.leftGround || this.continuousComponent.getContinueTime() >= 10) {
            this.onLanding(entity);
            this.continuousComponent.stopContinuity(entity);
        }
    }
}
