// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent: a charge that ends at full time or on an allowed release.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ChargeComponent extends AbilityComponent {
    private final Predicate<ChargeComponent> canStopCharging;
    private final List<Object[]> startEvents = new ArrayList<>();
    private final List<Object[]> tickEvents = new ArrayList<>();
    private final List<Object[]> endEvents = new ArrayList<>();
    private boolean charging;
    private float chargeTime;
    private float maxChargeTime;

    public ChargeComponent(Ability ability) {
        this(ability, comp -> true);
    }

    /** The predicate decides whether a release before full charge is accepted. */
    public ChargeComponent(Ability ability, Predicate<ChargeComponent> canStopCharging) {
        super(ability, ModAbilityKeys.CHARGE);
        this.canStopCharging = canStopCharging;
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float time) {
        return () -> "Charge Time: " + time / 20.0F + " seconds";
    }

    public ChargeComponent addStartEvent(AbilityComponent.IAbilityEvent event) {
        add(this.startEvents, 0, event);
        return this;
    }

    public ChargeComponent addTickEvent(AbilityComponent.IAbilityEvent event) {
        add(this.tickEvents, 0, event);
        return this;
    }

    public ChargeComponent addEndEvent(AbilityComponent.IAbilityEvent event) {
        return this.addEndEvent(0, event);
    }

    public ChargeComponent addEndEvent(int priority, AbilityComponent.IAbilityEvent event) {
        add(this.endEvents, priority, event);
        return this;
    }

    public void startCharging(LivingEntity entity, float time) {
        if (this.charging)
            return;
        this.charging = true;
        this.chargeTime = 0;
        this.maxChargeTime = time;
        this.fire(this.startEvents, entity);
    }

    /** Ends the charge; before full charge only if the predicate accepts it. */
    public void stopCharging(LivingEntity entity) {
        if (!this.charging || (this.chargeTime < this.maxChargeTime && !this.canStopCharging.test(this)))
            return;
        this.charging = false;
        this.fire(this.endEvents, entity);
    }

    public boolean isCharging() {
        return this.charging;
    }

    public float getChargePercentage() {
        return this.maxChargeTime <= 0 ? 1.0F : Math.min(1.0F, this.chargeTime / this.maxChargeTime);
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!this.charging)
            return;
        this.chargeTime++;
        this.fire(this.tickEvents, entity);
        if (this.charging && this.chargeTime >= this.maxChargeTime)
            this.stopCharging(entity);
    }
}
