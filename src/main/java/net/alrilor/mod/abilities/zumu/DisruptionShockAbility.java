/*
 * Instant area attack. A single use shows a stomp particle at the user, asks the RangeComponent
 * for living entities within RANGE, damages each through the DealDamageComponent, makes the ones
 * it hit dizzy, then starts a fixed cooldown. The SHOCKWAVE element and SPECIAL haki nature are
 * set once on the core, not inside the use event. Nothing carries over between uses except the
 * cooldown.
 */
package net.alrilor.mod.abilities.zumu;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Sends a vibration shockwave out from the user: every living entity within RANGE takes DAMAGE
 * and is left dizzy.
 */
public class DisruptionShockAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "disruption_shock",
            ImmutablePair.of("The user releases a burst of vibrations that hurts and stuns everyone around them.", null));

    private static final float COOLDOWN = 240F;
    private static final float DAMAGE = 20F;
    private static final float RANGE = 8F;
    /**
     * Duration of the dizzy effect in ticks; 60 ticks is 3 seconds at Minecraft's 20 ticks per
     * second.
     */
    private static final int DIZZY_TIME = 60;

    /**
     * The tooltip is built from the same constants the use event reads, so changing COOLDOWN,
     * DAMAGE or RANGE keeps the shown values in step.
     */
    public static final AbilityCore<DisruptionShockAbility> INSTANCE = new AbilityCore.Builder<>("Disruption Shock", AbilityCategory.DEVIL_FRUITS, DisruptionShockAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN),
                    DealDamageComponent.getTooltip(DAMAGE),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE)
                )
            .setSourceElement(SourceElement.SHOCKWAVE)
            .setSourceHakiNature(SourceHakiNature.SPECIAL)
            .build();

    /**
     * Both components work only after addComponents in the constructor has attached them to this
     * ability.
     */
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);

    public DisruptionShockAbility(AbilityCore<DisruptionShockAbility> core)
    {
        super(core);
        this.isNew = true;

        this.addComponents(this.dealDamageComponent, this.rangeComponent);

        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability)
    {
        // Spawned at the user's own position before any target is processed, so the effect plays
        // even when the area is empty.
        WyHelper.spawnParticleEffect(ModParticleEffects.GREAT_STOMP.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());

        // The area query leaves the user out, so the shockwave never hits its caster.
        List<LivingEntity> targets = this.rangeComponent.getTargetsInArea(entity, RANGE);

        // An empty target list skips the loop entirely, and no target is hit twice in one use
        // unless the list repeats it.
        for (LivingEntity target : targets)
        {
            // Dizziness follows only a hit that hurtTarget reports as landed.
            if (this.dealDamageComponent.hurtTarget(entity, target, DAMAGE))
            {
                // The effect is level 0, the lowest, and lasts DIZZY_TIME ticks; the two false
                // flags make it non-ambient and hide its particles.
                target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), DIZZY_TIME, 0, false, false));
            }
        }

        // The cooldown starts even when nothing was in range.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
