/*
 * Makes the user vanish for a fixed 80 ticks and then imposes a 300-tick cooldown. Using the
 * ability triggers the continuous component. Its tick event keeps reapplying the VANISH effect,
 * and its end event starts the cooldown, so the cooldown only begins once the vanish period is
 * over.
 */
package net.alrilor.mod.abilities.rasu.light;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class PrismSlipAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "prism_slip",
            ImmutablePair.of("The user vanishes for a set amount of time.", null));

    /**
     * The tooltip values 80 and 300 are separate literals from those in useEvent and
     * endContinuityEvent, so a change to the duration or cooldown has to be made in both places.
     */
    public static final AbilityCore<PrismSlipAbility> INSTANCE = new AbilityCore.Builder<PrismSlipAbility>("Prism Slip", AbilityCategory.DEVIL_FRUITS, PrismSlipAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, ContinuousComponent.getTooltip(80), CooldownComponent.getTooltip(300))
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .build();

    private final ContinuousComponent continuousComponent;

    public PrismSlipAbility(AbilityCore<PrismSlipAbility> core) {
        super(core);
        this.isNew = true;
        this.continuousComponent = (new ContinuousComponent(this, true))
                .addTickEvent(this::tickContinuityEvent)
                .addEndEvent(this::endContinuityEvent);
        this.addComponents(new AbilityComponent[] { this.continuousComponent });
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // 80 ticks is four seconds at the game's 20 ticks per second.
        this.continuousComponent.triggerContinuity(entity, 80);
    }

    private void tickContinuityEvent(LivingEntity entity, IAbility ability) {
        // The effect lasts only 2 ticks with particles hidden. It is renewed every tick while
        // continuity runs and wears off within two ticks after it ends, rather than outlasting the
        // ability.
        entity.func_195064_c(new EffectInstance(ModEffects.VANISH.get(), 2, 0, false, false));
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        this.cooldownComponent.startCooldown(entity, 300);
    }
}
