// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.RepeaterAbility2: fires a number of times at an interval, then cools down.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public abstract class RepeaterAbility2 extends Ability {
    protected final ContinuousComponent continuousComponent = new ContinuousComponent(this).addTickEvent(this::repeat).addEndEvent(this::endRepeat);
    protected final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::getProjectileFactory);
    private Consumer<LivingEntity> customShootLogic;
    private int triggers;

    public RepeaterAbility2(AbilityCore<?> core) {
        super(core);
        this.addComponents(this.continuousComponent, this.projectileComponent);
        this.addUseEvent((entity, ability) -> {
            this.triggers = 0;
            this.continuousComponent.startContinuity(entity, -1);
        });
    }

    public abstract AbilityProjectileEntity getProjectileFactory(LivingEntity entity);

    public abstract int getMaxTriggers();

    public abstract int getTriggerInterval();

    public abstract float getRepeaterCooldown();

    /** Replaces the single shot of each trigger. */
    public void setCustomShootLogic(Consumer<LivingEntity> logic) {
        this.customShootLogic = logic;
    }

    private void repeat(LivingEntity entity, IAbility ability) {
        if (this.continuousComponent.getContinueTime() % this.getTriggerInterval() != 0)
            return;
        if (this.customShootLogic != null)
            this.customShootLogic.accept(entity);
        else
            this.projectileComponent.shoot(entity, 2.0F, 1.0F);
        if (++this.triggers >= this.getMaxTriggers())
            this.continuousComponent.stopContinuity(entity);
    }

    private void endRepeat(LivingEntity entity, IAbility ability) {
        this.cooldownComponent.startCooldown(entity, this.getRepeaterCooldown());
    }
}
