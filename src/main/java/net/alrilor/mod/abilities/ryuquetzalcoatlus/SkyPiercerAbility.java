package net.alrilor.mod.abilities.ryuquetzalcoatlus;

import net.alrilor.mod.init.AlriLorMorphs;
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * A piercing charge through the sky. While it runs, QuetzalcoatlusFlightAbility pushes the user
 * forward at its flight speed plus 1; this ability hurts each living entity the user touches on
 * the way, once per use.
 */
public class SkyPiercerAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "sky_piercer",
            ImmutablePair.of("The user charges through the sky at great speed, piercing everything in their path.", null));

    private static final int COOLDOWN = 240;
    private static final int HOLD_TIME = 40;
    private static final float DAMAGE = 20F;

    public static final AbilityCore<SkyPiercerAbility> INSTANCE = new AbilityCore.Builder<SkyPiercerAbility>("Sky Piercer", AbilityCategory.DEVIL_FRUITS, SkyPiercerAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN),
                    ContinuousComponent.getTooltip(HOLD_TIME), DealDamageComponent.getTooltip(DAMAGE))
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .build();

    /**
     * QuetzalcoatlusFlightAbility.getSpeed reads this component through ModAbilityKeys.CONTINUOUS.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addTickEvent(this::onContinuityTick).addEndEvent(this::onContinuityEnd);
    private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this,
        AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get(),
        AlriLorMorphs.QUETZALCOATLUS_ASSAULT_POINT.get());

    public SkyPiercerAbility(AbilityCore<SkyPiercerAbility> core) {
        super(core);

        this.isNew = true;

        super.addComponents(this.continuousComponent, this.hitTrackerComponent, this.dealDamageComponent, this.requireMorphComponent);

        super.addUseEvent(this::onUseEvent);
    }

    /**
     * A second use while it runs ends the charge early. The hit tracker clears on every use, so
     * each charge can hit a target again.
     */
    private void onUseEvent(LivingEntity entity, IAbility ability) {
        this.hitTrackerComponent.clearHits();
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void onContinuityTick(LivingEntity entity, IAbility ability) {
        if (entity.field_70170_p.field_72995_K)
            return;

        // Touching means the boxes meet once the user's box is grown by half a block. Riders sit
        // inside the user's box, so they are left out.
        for (LivingEntity target : entity.field_70170_p.func_217357_a(LivingEntity.class, entity.func_174813_aQ().func_186662_g(0.5D))) {
            if (target == entity || target.func_184187_bx() == entity)
                continue;
            if (this.hitTrackerComponent.canHit(target))
                this.dealDamageComponent.hurtTarget(entity, target, DAMAGE);
        }
    }

    /**
     * The cooldown starts however the charge ends: timed out or used again.
     */
    private void onContinuityEnd(LivingEntity entity, IAbility ability) {
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

}
