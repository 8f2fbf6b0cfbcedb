// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.Ability: can-use checks, use events and ticked components.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponentKey;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public abstract class Ability implements IAbility {
    private final AbilityCore<?> core;
    private final Map<AbilityComponentKey<?>, AbilityComponent> components = new LinkedHashMap<>();
    private final List<Ability.IOnUse> useEvents = new ArrayList<>();
    private final List<Ability.ICanUse> canUseChecks = new ArrayList<>();
    public boolean isNew;
    protected final CooldownComponent cooldownComponent;

    public Ability(AbilityCore<?> core) {
        this.core = core;
        this.cooldownComponent = new CooldownComponent(this);
        this.addComponents(this.cooldownComponent);
    }

    @Override
    public AbilityCore<?> getCore() {
        return this.core;
    }

    public void addComponents(AbilityComponent... components) {
        for (AbilityComponent component : components) {
            if (this.components.containsKey(component.getKey()))
                throw new IllegalStateException(this.core + " already has a component " + component.getKey());
            this.components.put(component.getKey(), component);
        }
    }

    @SuppressWarnings("unchecked")
    public <C extends AbilityComponent> Optional<C> getComponent(AbilityComponentKey<C> key) {
        return Optional.ofNullable((C) this.components.get(key));
    }

    public void addUseEvent(Ability.IOnUse event) {
        this.useEvents.add(event);
    }

    public void addCanUseCheck(Ability.ICanUse check) {
        this.canUseChecks.add(check);
    }

    /** The component checks (cooldown, morph, pool) and then the ability's own checks. */
    public AbilityUseResult canUse(LivingEntity entity) {
        for (AbilityComponent component : this.components.values()) {
            AbilityUseResult result = component.canUse(entity);
            if (result.isFail())
                return result;
        }
        for (Ability.ICanUse check : this.canUseChecks) {
            AbilityUseResult result = check.canUse(entity, this);
            if (result.isFail())
                return result;
        }
        return AbilityUseResult.success();
    }

    /**
     * A press of the ability's key. While it charges, or runs a continuity that is not a toggle, the
     * press is ignored; a running toggle gets its use events without the checks, so it can be ended.
     */
    public AbilityUseResult use(LivingEntity entity) {
        Optional<ChargeComponent> charge = this.getComponent(ModAbilityKeys.CHARGE);
        if (charge.isPresent() && charge.get().isCharging())
            return AbilityUseResult.fail("already charging");
        Optional<ContinuousComponent> continuous = this.getComponent(ModAbilityKeys.CONTINUOUS);
        boolean running = continuous.isPresent() && continuous.get().isContinuous();
        if (running && !continuous.get().isToggle())
            return AbilityUseResult.fail("already in use");
        if (!running) {
            AbilityUseResult result = this.canUse(entity);
            if (result.isFail())
                return result;
        }
        for (Ability.IOnUse event : new ArrayList<>(this.useEvents))
            event.onUse(entity, this);
        return AbilityUseResult.success();
    }

    /** A release of the ability's key: ends a charge, if the charge allows it yet. */
    public void release(LivingEntity entity) {
        this.getComponent(ModAbilityKeys.CHARGE).ifPresent(charge -> charge.stopCharging(entity));
    }

    public void tick(LivingEntity entity) {
        for (AbilityComponent component : new ArrayList<>(this.components.values()))
            component.tick(entity);
    }

    public boolean isContinuous() {
        return this.getComponent(ModAbilityKeys.CONTINUOUS).map(ContinuousComponent::isContinuous).orElse(false);
    }

    public boolean isCharging() {
        return this.getComponent(ModAbilityKeys.CHARGE).map(ChargeComponent::isCharging).orElse(false);
    }

    public CompoundNBT save(CompoundNBT nbt) {
        nbt.func_74778_a("id", this.core.getUnlocalizedName());
        nbt.func_74780_a("cooldown", this.cooldownComponent.getCooldown());
        return nbt;
    }

    public void load(CompoundNBT nbt) {
        this.cooldownComponent.setCooldown((float) nbt.func_74769_h("cooldown"));
    }

    @Override
    public String toString() {
        return this.core.getName();
    }

    @FunctionalInterface
    public interface IOnUse {
        void onUse(LivingEntity entity, IAbility ability);
    }

    @FunctionalInterface
    public interface ICanUse {
        AbilityUseResult canUse(LivingEntity entity, IAbility ability);
    }
}
