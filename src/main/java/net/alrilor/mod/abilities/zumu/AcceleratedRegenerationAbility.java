/*
 * Self-healing toggle. Using the ability starts or stops a ContinuousComponent. The component's
 * tick event heals the user on a fixed interval, and its end event turns the run length into a
 * cooldown. The component's continue time is the only state that the two events share, so how long
 * the run lasts sets both the total healing and the cooldown.
 */
package net.alrilor.mod.abilities.zumu;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Toggle: while it runs the user heals HEAL_AMOUNT every HEAL_INTERVAL ticks; the cooldown scales
 * with the time it ran.
 */
public class AcceleratedRegenerationAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "accelerated_regeneration",
            ImmutablePair.of("By speeding up their cells, the user heals their wounds over time.", null));

    private static final int HOLD_TIME = 200;
    /**
     * Ticks between heals. Because the check is a modulo on continue time, the first heal lands on
     * the very first tick, not after a wait.
     */
    private static final int HEAL_INTERVAL = 10;
    private static final float HEAL_AMOUNT = 1F;
    /**
     * An int that is promoted to float inside Math.max, so a short run still waits 40 ticks.
     */
    private static final int MIN_COOLDOWN = 40;
    /**
     * Only the tooltip reads this. It matches the computed cooldown of a full run, 200 * 1.5 =
     * 300, so any change to HOLD_TIME or the 1.5 factor must be mirrored here by hand.
     */
    private static final float MAX_COOLDOWN = 300F;

    public static final AbilityCore<AcceleratedRegenerationAbility> INSTANCE = new AbilityCore.Builder<>("Accelerated Regeneration", AbilityCategory.DEVIL_FRUITS, AcceleratedRegenerationAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN),
                    ContinuousComponent.getTooltip(HOLD_TIME)
                )
            .build();

    /**
     * The field initialiser runs before the constructor body, so the component already exists and
     * has its events attached when addComponents registers it.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);

    public AcceleratedRegenerationAbility(AbilityCore<AcceleratedRegenerationAbility> core)
    {
        super(core);
        this.isNew = true;

        this.addComponents(this.continuousComponent);

        // The use event only starts or stops continuity; healing and the cooldown both come from
        // the component's events.
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability)
    {
        // Continuity can run for at most HOLD_TIME (200); using it again stops it early.
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability)
    {
        // Heals on continue times 0, 10, 20, ..., so a full run heals 20.
        if (this.continuousComponent.getContinueTime() % HEAL_INTERVAL == 0)
        {
            // Adds HEAL_AMOUNT health to the user. The user's maximum health limits how much this
            // restores.
            entity.func_70691_i(HEAL_AMOUNT);
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability)
    {
        // Cooldown is continue time * 1.5, never below 40; e.g. 100 gives 150, a full 200 gives
        // 300.
        float cooldown = Math.max(MIN_COOLDOWN, this.continuousComponent.getContinueTime() * 1.5f);
        // cooldownComponent is inherited from Ability. The cooldown starts only here, so no
        // cooldown runs while the user is still healing.
        this.cooldownComponent.startCooldown(entity, cooldown);
    }
}
