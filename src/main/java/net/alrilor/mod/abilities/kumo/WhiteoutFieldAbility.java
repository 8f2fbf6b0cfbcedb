package net.alrilor.mod.abilities.kumo;

import net.alrilor.mod.init.AlriLorParticleEffects;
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Toggle that fills a RADIUS-block area around the user with cloud every tick and keeps the
 * enemies inside blinded; the cooldown grows with how long the field stood.
 */
public class WhiteoutFieldAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "whiteout_field",
            ImmutablePair.of("The user covers the area around them in a thick cloud, blinding every enemy inside it.", null));

    private static final float HOLD_TIME = 400;
    private static final float MIN_COOLDOWN = 60;
    private static final float MAX_COOLDOWN = 260;
    private static final double RADIUS = 8;
    /**
     * The field's particle effect draws a single cloud per call, so it is called this many times a
     * tick.
     */
    private static final int CLOUDS_PER_TICK = 8;
    private static final int BLIND_INTERVAL = 10;

    public static final AbilityCore<WhiteoutFieldAbility> INSTANCE = new AbilityCore.Builder<>("Whiteout Field", AbilityCategory.DEVIL_FRUITS, WhiteoutFieldAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN),
                    ContinuousComponent.getTooltip(HOLD_TIME),
                    RangeComponent.getTooltip((float) RADIUS, RangeComponent.RangeType.AOE))
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);

    public WhiteoutFieldAbility(AbilityCore<WhiteoutFieldAbility> core) {
        super(core);
        this.isNew = true;

        this.addComponents(this.continuousComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // A second use while the field stands ends it early.
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        if (entity.field_70170_p.field_72995_K)
            return;

        // Each cloud starts at a random point of the square around the user's feet.
        for (int i = 0; i < CLOUDS_PER_TICK; i++) {
            double offsetX = WyHelper.randomDouble() * RADIUS;
            double offsetZ = WyHelper.randomDouble() * RADIUS;
            WyHelper.spawnParticleEffect(AlriLorParticleEffects.WHITEOUT_FIELD.get(), entity, entity.func_226277_ct_() + offsetX, entity.func_226278_cu_(), entity.func_226281_cx_() + offsetZ);
        }

        // Every 10 ticks (0, 10, 20, ...) the enemies inside get 40 ticks of blindness, so it never
        // lapses while they stay in the field.
        if (this.continuousComponent.getContinueTime() % BLIND_INTERVAL == 0) {
            for (LivingEntity target : WyHelper.getNearbyLiving(entity.func_213303_ch(), entity.field_70170_p, RADIUS, ModEntityPredicates.getEnemyFactions(entity))) {
                target.func_195064_c(new EffectInstance(Effects.field_76440_q, BLIND_INTERVAL * 4, 0));
            }
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        // Cooldown is 60 plus half the time the field stood: 100 ticks gives 110, the full 400
        // gives 260.
        float cooldown = MIN_COOLDOWN + this.continuousComponent.getContinueTime() / 2.0F;
        this.cooldownComponent.startCooldown(entity, cooldown);
    }
}
