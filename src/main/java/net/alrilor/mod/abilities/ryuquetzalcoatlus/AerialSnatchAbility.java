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
import xyz.pixelatedw.mineminenomi.api.abilities.components.GrabEntityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;

/**
 * Grab ability for both forms. While it runs, it grabs the nearest target in front and carries it
 * before the user, and QuetzalcoatlusFlightAbility pushes the user forward at its flight speed
 * plus 1. The target is dropped when it ends.
 */
public class AerialSnatchAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "aerial_snatch",
            ImmutablePair.of("The user swoops down on a target, snatching it and carrying it through the air.", null));

    private static final int COOLDOWN = 300;
    private static final int HOLD_TIME = 100;
    private static final float RANGE = 5.0F;

    public static final AbilityCore<AerialSnatchAbility> INSTANCE = new AbilityCore.Builder<AerialSnatchAbility>("Aerial Snatch", AbilityCategory.DEVIL_FRUITS, AerialSnatchAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN),
                    ContinuousComponent.getTooltip(HOLD_TIME), RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE))
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .build();

    /**
     * QuetzalcoatlusFlightAbility.getSpeed reads this component through ModAbilityKeys.CONTINUOUS.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addTickEvent(this::onContinuityTick).addEndEvent(this::onContinuityEnd);
    /**
     * Airborne targets can be grabbed; the target is held in front and lost beyond 10 blocks.
     */
    private final GrabEntityComponent grabEntityComponent = new GrabEntityComponent(this, true, true, 10F);
    private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.GRAB_ABILITY);
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this,
        AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get(),
        AlriLorMorphs.QUETZALCOATLUS_ASSAULT_POINT.get());

    public AerialSnatchAbility(AbilityCore<AerialSnatchAbility> core) {
        super(core);

        this.isNew = true;

        super.addComponents(this.poolComponent, this.continuousComponent, this.requireMorphComponent, this.grabEntityComponent);

        super.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void onContinuityTick(LivingEntity entity, IAbility ability) {
        if (entity.field_70170_p.field_72995_K)
            return;

        LivingEntity grabbedTarget = this.grabEntityComponent.getGrabbedEntity();

        // As in ApexChompAbility: the snatch ends once a use check fails (the form is gone) or
        // the held target is lost.
        if (super.canUse(entity).isFail()) {
            this.continuousComponent.stopContinuity(entity);
        } else if (grabbedTarget != null && !this.grabEntityComponent.canContinueGrab(entity)) {
            this.continuousComponent.stopContinuity(entity);
        } else if (grabbedTarget == null) {
            // A grab is tried on every tick until one succeeds, so the whole hold time is the
            // window to swoop on someone.
            this.grabEntityComponent.grabNearest(entity, RANGE, 2, false);
        }
    }

    /**
     * The target is released before the cooldown starts, however the snatch ended.
     */
    private void onContinuityEnd(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K) {
            this.grabEntityComponent.release(entity);
            super.cooldownComponent.startCooldown(entity, COOLDOWN);
        }
    }

}
