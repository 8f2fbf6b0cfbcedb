// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2: a toggle into a form, with stats while in it.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.MorphComponent;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;

public abstract class MorphAbility2 extends Ability {
    protected final ContinuousComponent continuousComponent = new ContinuousComponent(this, true).addStartEvent(this::startMorph).addEndEvent(this::stopMorph);
    protected final ChangeStatsComponent statsComponent = new ChangeStatsComponent(this);
    protected final MorphComponent morphComponent = new MorphComponent(this);

    public MorphAbility2(AbilityCore<?> core) {
        super(core);
        this.addComponents(this.continuousComponent, this.statsComponent, this.morphComponent);
        this.addUseEvent((entity, ability) -> this.continuousComponent.triggerContinuity(entity, this.getContinuityHoldTime()));
    }

    public abstract MorphInfo getTransformation();

    /** How long the form lasts; zero or less keeps it until the ability is used again. */
    public float getContinuityHoldTime() {
        return -1;
    }

    /** Another form of the user ends first, then this form starts and its stats apply. */
    private void startMorph(LivingEntity entity, IAbility ability) {
        for (Ability other : AbilityDataCapability.get(entity).getEquippedAbilities()) {
            if (other != this && other instanceof MorphAbility2 && other.isContinuous())
                ((MorphAbility2) other).continuousComponent.stopContinuity(entity);
        }
        this.morphComponent.startMorph(entity, this.getTransformation());
        this.statsComponent.applyModifiers(entity);
    }

    private void stopMorph(LivingEntity entity, IAbility ability) {
        this.statsComponent.removeModifiers(entity);
        this.morphComponent.stopMorph(entity);
        this.cooldownComponent.startCooldown(entity, 10);
    }
}
