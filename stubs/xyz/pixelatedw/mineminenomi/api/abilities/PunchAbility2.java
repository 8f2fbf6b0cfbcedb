// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2: a toggle that empowers the user's punches while it runs.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public abstract class PunchAbility2 extends Ability {
    protected final ContinuousComponent continuousComponent = new ContinuousComponent(this, true).addStartEvent(this::startPunch).addEndEvent(this::stopPunch);
    protected final ChangeStatsComponent statsComponent = new ChangeStatsComponent(this);
    private int uses;

    public PunchAbility2(AbilityCore<?> core) {
        super(core);
        this.addComponents(this.continuousComponent, this.statsComponent);
        this.addUseEvent((entity, ability) -> this.continuousComponent.triggerContinuity(entity, this.getPunchHoldTime()));
    }

    public abstract float getPunchDamage();

    /** Runs on each empowered hit; the result is whether the hit counts as landed. */
    public abstract boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource source);

    public abstract boolean isParallel();

    public abstract Predicate<LivingEntity> canActivate();

    /** Empowered punches before the ability ends; zero or less means no limit. */
    public abstract int getUseLimit();

    public abstract float getPunchCooldown();

    /** How long the empowerment lasts; zero or less keeps it until used again. */
    public float getPunchHoldTime() {
        return -1;
    }

    private void startPunch(LivingEntity entity, IAbility ability) {
        this.uses = 0;
        this.statsComponent.applyModifiers(entity);
    }

    private void stopPunch(LivingEntity entity, IAbility ability) {
        this.statsComponent.removeModifiers(entity);
    }

    /** An empowered punch: the punch damage, the hit effect, and the end once the use limit is reached. */
    public boolean punch(LivingEntity entity, LivingEntity target) {
        AbilityDamageSource source = new AbilityDamageSource("ability", entity, this.getCore());
        target.func_70097_a(source, this.getPunchDamage());
        boolean landed = this.onHitEffect(entity, target, source);
        if (this.getUseLimit() > 0 && ++this.uses >= this.getUseLimit())
            this.continuousComponent.stopContinuity(entity);
        if (this.getPunchCooldown() > 0)
            this.cooldownComponent.startCooldown(entity, this.getPunchCooldown());
        return landed;
    }
}
