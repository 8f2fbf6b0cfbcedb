/*
 * A charged flash that blinds nearby creatures, with a radius that grows with the charge. Using
 * the ability starts an animation and a 40-tick charge. Each charge tick draws a rotating ring of
 * flash particles that widens as the charge builds. When the charge ends, the ability stops the
 * animation, shortens the movement block, computes the final radius, draws a ground ring, blinds
 * every target the range component finds within that radius, and starts the cooldown.
 */
package net.alrilor.mod.abilities.rasu.light;

import net.alrilor.mod.init.AlriLorAnimations;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class PrismBurstAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "prism_burst",
            ImmutablePair.of("The user creates a bright flash of light, blinding their opponents. Longer charges means a longer distance.", null));

    private static final int COOLDOWN = 200;
    private static final int CHARGE_TIME = 40;
    /**
     * MIN_RANGE and MAX_RANGE feed both the tooltip and the linear radius formula in
     * stopChargeEvent.
     */
    private static final int MIN_RANGE = 2;
    private static final int MAX_RANGE = 16;

    public static final AbilityCore<PrismBurstAbility> INSTANCE = new AbilityCore.Builder<>("Prism Burst", AbilityCategory.DEVIL_FRUITS, PrismBurstAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(new AbilityDescriptionLine.IDescriptionLine[] {
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN),
                    ChargeComponent.getTooltip(CHARGE_TIME),
                    RangeComponent.getTooltip(MIN_RANGE, MAX_RANGE, RangeComponent.RangeType.AOE),
            })
            .setSourceElement(SourceElement.LIGHT)
            .build();

    /**
     * The component's condition is true only when more than 20% of the charge has elapsed, which
     * is over 8 of the 40 ticks.
     */
    private final ChargeComponent chargeComponent = new ChargeComponent(this, (comp) -> comp.getChargePercentage() > 0.20D)
            .addTickEvent(this::duringChargeEvent)
            .addEndEvent(this::stopChargeEvent);

    private final AnimationComponent animationComponent = new AnimationComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);

    public PrismBurstAbility(AbilityCore<PrismBurstAbility> core)
    {
        super(core);

        this.isNew = true;

        this.addComponents(chargeComponent, animationComponent, rangeComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity player, IAbility ability)
    {
        animationComponent.start(player, AlriLorAnimations.LIGHT_BURST);
        chargeComponent.startCharging(player, CHARGE_TIME);
    }

    private void duringChargeEvent(LivingEntity player, IAbility ability)
    {
        WyHelper.spawnParticleEffect(ModParticleEffects.PIKA_CHARGING.get(), player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());

        float pct = chargeComponent.getChargePercentage();

        // The ring radius goes from 1.5 at no charge to 4.0 at full charge; at half charge it is
        // 2.75.
        double radius = 1.5D + (2.5D * pct);
        int count = 10;

        for (int i = 0; i < count; i++) {
            // Adding the entity's tick count times 0.3 rotates the whole ring each tick, while the
            // second term spaces the 10 particles evenly, 36 degrees apart.
            double angle = (player.field_70173_aa * 0.3D) + ((Math.PI * 2 / count) * i);
            double offX = Math.cos(angle) * radius;
            double offZ = Math.sin(angle) * radius;

            WyHelper.spawnParticleEffect(ModParticleEffects.FLASH.get(), player, player.func_226277_ct_() + offX, player.func_226278_cu_() + 1.0D, player.func_226281_cx_() + offZ);
        }
    }

    private void stopChargeEvent(LivingEntity player, IAbility ability)
    {
        animationComponent.stop(player);
        // Shortens the user's movement-blocked effect by 10, so the user is not held in place
        // after the burst.
        AbilityHelper.reduceEffect(player.func_70660_b(ModEffects.MOVEMENT_BLOCKED.get()), 10);

        float chargePct = chargeComponent.getChargePercentage();
        // Linear from 2 to 16 blocks: a 0.5 charge gives 2 + 14 * 0.5 = 9 blocks.
        float radius = MIN_RANGE + (MAX_RANGE - MIN_RANGE) * chargePct;

        WyHelper.spawnParticleEffect(ModParticleEffects.FLASH.get(), player, player.func_226277_ct_(), player.func_226278_cu_() + player.func_70047_e(), player.func_226281_cx_());

        int ringCount = 24;
        // The ring is drawn at 80% of the real radius, for example 7.2 for a 9-block burst, so it
        // sits inside the affected area.
        double ringRadius = radius * 0.8F;

        for (int i = 0; i < ringCount; i++) {
            double angle = (Math.PI * 2 / ringCount) * i;
            double offX = Math.cos(angle) * ringRadius;
            double offZ = Math.sin(angle) * ringRadius;

            WyHelper.spawnParticleEffect(ModParticleEffects.PIKA_CHARGING.get(), player, player.func_226277_ct_() + offX, player.func_226278_cu_() + 0.2D, player.func_226281_cx_() + offZ);
        }

        // Uses the same radius as the visual, so the blinded area matches the charge.
        for (LivingEntity target : rangeComponent.getTargetsInArea(player, radius)) {
            // Applies blindness for 140 ticks, which is 7 seconds, at amplifier 3 to each target.
            target.func_195064_c(new EffectInstance(Effects.field_76440_q, 140, 3));

            WyHelper.spawnParticleEffect(ModParticleEffects.FLASH.get(), player, target.func_226277_ct_(), target.func_226278_cu_() + target.func_70047_e(), target.func_226281_cx_());
        }

        // The cooldown starts only after the effects resolve, and it is always 200 ticks whatever
        // the charge.
        cooldownComponent.startCooldown(player, COOLDOWN);
    }
}
