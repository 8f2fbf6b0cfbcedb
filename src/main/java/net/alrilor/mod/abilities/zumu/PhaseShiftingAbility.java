package net.alrilor.mod.abilities.zumu;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Toggle: while it runs the user's body vibrates so fast that hits pass through it, and no damage
 * is taken. The cooldown scales with the time it ran.
 */
public class PhaseShiftingAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "phase_shifting",
            ImmutablePair.of("The user vibrates their body so fast that attacks pass right through them.", null));

    private static final int HOLD_TIME = 100;
    private static final int MIN_COOLDOWN = 60;
    private static final float MAX_COOLDOWN = 300F;

    public static final AbilityCore<PhaseShiftingAbility> INSTANCE = new AbilityCore.Builder<>("Phase Shifting", AbilityCategory.DEVIL_FRUITS, PhaseShiftingAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN),
                    ContinuousComponent.getTooltip(HOLD_TIME)
                )
            .setSourceHakiNature(SourceHakiNature.SPECIAL)
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addEndEvent(this::endContinuityEvent);

    /**
     * Registered for the ATTACK damage state; the handler's return value replaces the incoming
     * damage.
     */
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this, this::onDamageTaken, DamageTakenComponent.DamageState.ATTACK);

    public PhaseShiftingAbility(AbilityCore<PhaseShiftingAbility> core)
    {
        super(core);
        this.isNew = true;

        this.addComponents(this.continuousComponent, this.damageTakenComponent);

        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability)
    {
        // Continuity can run for at most HOLD_TIME (100); using it again stops it early.
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    // While phasing, every hit passes through, whatever its source
    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource source, float damage)
    {
        return this.continuousComponent.isContinuous() ? 0.0F : damage;
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability)
    {
        // Cooldown is continue time * 3, never below 60; e.g. 40 gives 120, a full 100 gives 300.
        float cooldown = Math.max(MIN_COOLDOWN, this.continuousComponent.getContinueTime() * 3f);
        this.cooldownComponent.startCooldown(entity, cooldown);
    }
}
