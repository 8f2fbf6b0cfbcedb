// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent: a timed or toggled run with start, tick and end events.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ContinuousComponent extends AbilityComponent {
    private final boolean isToggle;
    private final List<Object[]> startEvents = new ArrayList<>();
    private final List<Object[]> tickEvents = new ArrayList<>();
    private final List<Object[]> endEvents = new ArrayList<>();
    private boolean continuous;
    private float continueTime;
    private float thresholdTime;

    public ContinuousComponent(Ability ability) {
        this(ability, false);
    }

    /** A toggle is ended by using the ability again; other runs only end on their own. */
    public ContinuousComponent(Ability ability, boolean isToggle) {
        super(ability, ModAbilityKeys.CONTINUOUS);
        this.isToggle = isToggle;
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip() {
        return () -> "Continuous";
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float time) {
        return () -> "Duration: " + time / 20.0F + " seconds";
    }

    public ContinuousComponent addStartEvent(AbilityComponent.IAbilityEvent event) {
        return this.addStartEvent(0, event);
    }

    public ContinuousComponent addStartEvent(int priority, AbilityComponent.IAbilityEvent event) {
        add(this.startEvents, priority, event);
        return this;
    }

    public ContinuousComponent addTickEvent(AbilityComponent.IAbilityEvent event) {
        return this.addTickEvent(0, event);
    }

    public ContinuousComponent addTickEvent(int priority, AbilityComponent.IAbilityEvent event) {
        add(this.tickEvents, priority, event);
        return this;
    }

    public ContinuousComponent addEndEvent(AbilityComponent.IAbilityEvent event) {
        return this.addEndEvent(0, event);
    }

    public ContinuousComponent addEndEvent(int priority, AbilityComponent.IAbilityEvent event) {
        add(this.endEvents, priority, event);
        return this;
    }

    public void triggerContinuity(LivingEntity entity) {
        this.triggerContinuity(entity, -1);
    }

    /** Starts the run, or ends it when it is already running. */
    public void triggerContinuity(LivingEntity entity, float time) {
        if (this.continuous)
            this.stopContinuity(entity);
        else
            this.startContinuity(entity, time);
    }

    /** Starts a run of the given ticks; zero or less runs until stopped. */
    public void startContinuity(LivingEntity entity, float time) {
        if (this.continuous)
            return;
        this.continuous = true;
        this.continueTime = 0;
        this.thresholdTime = time;
        this.fire(this.startEvents, entity);
    }

    public void stopContinuity(LivingEntity entity) {
        if (!this.continuous)
            return;
        this.continuous = false;
        this.fire(this.endEvents, entity);
    }

    public boolean isContinuous() {
        return this.continuous;
    }

    public boolean isToggle() {
        return this.isToggle;
    }

    public float getContinueTime() {
        return this.continueTime;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!this.continuous)
            return;
        this.fire(this.tickEvents, entity);
        if (!this.continuous)
            return;
        this.continueTime++;
        if (this.thresholdTime > 0 && this.continueTime >= this.thresholdTime)
            this.stopContinuity(entity);
    }
}
