/*
 * Defines Ripper Guard, a held ability in the TEKKAI_LIKE pool that hardens the user in place. A
 * use starts continuity for up to HOLD_TIME. The start event plays the POINT_ARMS animation, and
 * each tick reapplies guarding and movement blocking. When continuity ends, the animation stops
 * and a cooldown grows with the time held.
 */
package net.alrilor.mod.abilities.ryutherizinosaurus;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class RipperGuardAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("cartaddon", "stitch_hold", ImmutablePair.of("Hardens the user's body to protect themselves, but they're unable to move", null));

    private static final float HOLD_TIME = 100.0F;
    private static final float MIN_COOLDOWN = 50.0F;
    /**
     * In the shown code this value feeds only the tooltip range; the real cooldown comes from
     * onContinuityStops.
     */
    private static final float MAX_COOLDOWN = 250.0F;

    public static final AbilityCore<RipperGuardAbility> INSTANCE = new AbilityCore.Builder<>("Ripper Guard", AbilityCategory.DEVIL_FRUITS, RipperGuardAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME))
            .build();

    public final ContinuousComponent continuousComponent;
    public final PoolComponent poolComponent;
    public final AnimationComponent animationComponent;

    public RipperGuardAbility(AbilityCore<RipperGuardAbility> core) {
        super(core);

        this.isNew = true;
        this.continuousComponent = new ContinuousComponent(this).addStartEvent(this::startContinuityEvent).addTickEvent(this::duringContinuityEvent).addEndEvent(this::onContinuityStops);
        this.poolComponent = new PoolComponent(this, ModAbilityPools.TEKKAI_LIKE);
        this.animationComponent = new AnimationComponent(this);
        this.addComponents(continuousComponent, poolComponent, animationComponent);

        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        // Starts the hold with HOLD_TIME (100) as the limit; the end event then sets the cooldown.
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        this.animationComponent.start(entity, ModAnimations.POINT_ARMS);
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        // Duration 2 means both effects lapse almost at once when the per-tick reapplication
        // stops, so guarding and immobility last only while the hold does. Both use amplifier 3
        // and are neither ambient nor visible, so they show no particles.
        entity.func_195064_c(new EffectInstance(ModEffects.GUARDING.get(), 2, 3, false, false));
        entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 2, 3, false, false));
    }

    private void onContinuityStops(LivingEntity entity, IAbility ability) {
        // Cooldown is 50 plus the time held, so a full 100-unit hold gives 150 and releasing at
        // once gives about 50.
        float cooldown = MIN_COOLDOWN + this.continuousComponent.getContinueTime();

        this.animationComponent.stop(entity);
        this.cooldownComponent.startCooldown(entity, cooldown);
    }

}
