package net.alrilor.mod.abilities.ryutrex;

import java.util.List;

import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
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
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

/**
 * Rush that needs one of the two tyrannosaurus morphs. For a short while the user charges along
 * its look, and everything it runs into is hurt and knocked away once; the morph decides the
 * speed, damage and knockback.
 */
public class TyrannasaurusTrampleAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "tyrannosaurus_trample", ImmutablePair.of("The user charges forward, trampling and throwing aside everyone in their way.", null));
    private static final float COOLDOWN = 240F;
    private static final int HOLD_TIME = 20;

    public static final AbilityCore<TyrannasaurusTrampleAbility> INSTANCE = new AbilityCore.Builder<TyrannasaurusTrampleAbility>("Tyrannosaurus Trample", AbilityCategory.DEVIL_FRUITS, TyrannasaurusTrampleAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME), DealDamageComponent.getTooltip(15F, 20F))
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .setSourceType(SourceType.PHYSICAL)
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this).addTickEvent(this::onContinuityTick).addEndEvent(this::onContinuityEnd);
    private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final RequireMorphComponent requireMorphComponent;

    public TyrannasaurusTrampleAbility(AbilityCore<TyrannasaurusTrampleAbility> core)
    {
        super(core);
        this.isNew = true;

        this.requireMorphComponent = new RequireMorphComponent(this, AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get(), AlriLorMorphs.TYRANNOSAURUS_HEAVY_POINT.get());

        this.addComponents(this.requireMorphComponent, this.continuousComponent, this.hitTrackerComponent, this.dealDamageComponent);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        this.hitTrackerComponent.clearHits();
        this.continuousComponent.startContinuity(entity, HOLD_TIME);
    }

    private void onContinuityTick(LivingEntity entity, IAbility ability)
    {
        MorphInfo walk = AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get();
        MorphInfo heavy = AlriLorMorphs.TYRANNOSAURUS_HEAVY_POINT.get();

        boolean isWalk = walk.isActive(entity);
        boolean isHeavy = heavy.isActive(entity);

        // Outside both morphs the tick does nothing, but the rush still runs out its ticks.
        if (!isWalk && !isHeavy) return;

        // Walk point runs at 1.6 and hits for 15 with a knockback of 2. Heavy point runs at 1.1
        // and hits for 20 with a knockback of 3. If both are active, walk point wins.
        float speed = isWalk ? 1.6F : 1.1F;
        float damage = isWalk ? 15 : 20;
        double knockback = isWalk ? 2 : 3;

        // Look vector times the speed sets the horizontal motion; the vertical motion is kept.
        Vector3d vec = entity.func_70040_Z();
        if (AbilityHelper.canUseMomentumAbilities(entity))
            AbilityHelper.setDeltaMovement(entity, vec.field_72450_a * speed, entity.func_213322_ci().field_72448_b, vec.field_72449_c * speed);

        // Everything touching the user's box grown by one block is run into.
        List<LivingEntity> targets = entity.field_70170_p.func_217357_a(LivingEntity.class, entity.func_174813_aQ().func_186662_g(1.0D));
        targets.remove(entity);

        for (LivingEntity target : targets) {
            // The hit tracker is cleared on each use, so a target is hit once per rush.
            if (!this.hitTrackerComponent.canHit(target))
                continue;

            // Only a landed hit throws the target along the user's look, with a small lift.
            if (this.dealDamageComponent.hurtTarget(entity, target, damage))
                AbilityHelper.setDeltaMovement(target, vec.field_72450_a * knockback, 0.5, vec.field_72449_c * knockback);
        }
    }

    private void onContinuityEnd(LivingEntity entity, IAbility ability)
    {
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
