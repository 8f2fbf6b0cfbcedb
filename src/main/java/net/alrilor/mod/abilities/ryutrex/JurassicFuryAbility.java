/*
 * Stomps the ground around a tyrannosaurus-form user, damaging and launching nearby entities. The
 * use event starts a continuity window, then checks which of the two tyrannosaurus morphs is
 * active. It takes range, damage, dizzy length and particles from that morph, hits the grounded or
 * low targets in the area, and starts the cooldown. The constructor attaches the morph
 * requirement, range and damage components and the brawler use check, and the core builds each
 * instance through the constructor reference held in INSTANCE.
 */
package net.alrilor.mod.abilities.ryutrex;

import java.util.List;

import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.DevilFruitHelper;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.particles.effects.GroundParticlesEffect;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class JurassicFuryAbility extends Ability
{
    /**
     * Used when the walk morph is active; HEAVY_PARTICLES is used for the heavy morph. The two
     * numbers go straight to GroundParticlesEffect.
     */
    public static final ParticleEffect WALK_PARTICLES = new GroundParticlesEffect(7, 320);
    public static final ParticleEffect HEAVY_PARTICLES = new GroundParticlesEffect(5, 250);

    public static final ParticleEffect PARTICLES = HEAVY_PARTICLES;

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "jurassic_fury", ImmutablePair.of("stomps the ground to cause a quake that damages everyone around", null));
    /**
     * Passed to startCooldown at the end of onUseEvent, so a use that returns early at the morph
     * check starts no cooldown.
     */
    private static final float COOLDOWN = 400F;
    /**
     * Walk-morph values only; the heavy morph uses the literals 6 for range and 35 for damage
     * inside onUseEvent.
     */
    private static final float DAMAGE = 30F;
    private static final float RANGE = 12F;


    /**
     * The tooltip figures are literal values given to the builder and are not read from COOLDOWN,
     * DAMAGE or RANGE.
     */
    public static final AbilityCore<JurassicFuryAbility> INSTANCE = new AbilityCore.Builder<JurassicFuryAbility>("Jurassic Fury", AbilityCategory.DEVIL_FRUITS, JurassicFuryAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(300F), DealDamageComponent.getTooltip(25F), RangeComponent.getTooltip(5, RangeComponent.RangeType.AOE))
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .setSourceType(SourceType.FIST, SourceType.INDIRECT)
            .setSourceElement(SourceElement.SHOCKWAVE)
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .build();

    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    /**
     * The only component built in the constructor rather than in a field initializer, from the two
     * tyrannosaurus morph registry entries.
     */
    private final RequireMorphComponent requireMorphComponent;

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);



    public JurassicFuryAbility(AbilityCore<JurassicFuryAbility> core)
    {
        super(core);
        this.isNew = true;

        // Both the walk and heavy morphs are accepted, matching the two branches picked in
        // onUseEvent.
        this.requireMorphComponent = new RequireMorphComponent(this, AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get(), AlriLorMorphs.TYRANNOSAURUS_HEAVY_POINT.get());

        // The cooldownComponent used at the end of onUseEvent is not added here; it is inherited
        // from Ability.
        this.addComponents(this.requireMorphComponent, this.continuousComponent, this.dealDamageComponent, this.rangeComponent);
        // Use is refused whenever AbilityHelper.canUseBrawlerAbilities rejects the user.
        this.addCanUseCheck(AbilityHelper::canUseBrawlerAbilities);
        this.addUseEvent(this::onUseEvent);
    }



    private void onUseEvent(LivingEntity player, IAbility ability)
    {
        // Continuity starts before the morph check, so it begins even when the method returns
        // early below.
        this.continuousComponent.startContinuity(player, 10F);

        MorphInfo walk = AlriLorMorphs.TYRANNOSAURUS_WALK_POINT.get();
        MorphInfo heavy = AlriLorMorphs.TYRANNOSAURUS_HEAVY_POINT.get();

        // If both morphs report active, isWalk wins every ternary below and the walk values are
        // used.
        boolean isWalk = walk.isActive(player);
        boolean isHeavy = heavy.isActive(player);

        if (!isWalk && !isHeavy) return;

        // Walk gives range 12, damage 30, dizzy for 40 ticks and the walk particles; heavy gives
        // range 6, damage 35, 60 ticks and the heavy particles.
        float range = isWalk ? RANGE : 6;
        float damage = isWalk ? DAMAGE : 35;
        int dizzyTime = isWalk ? 40  : 60;
        ParticleEffect effect = isWalk ? WALK_PARTICLES : HEAVY_PARTICLES;

        // Particles spawn at the user's position in the user's world with zero offsets.
        effect.spawn(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(),
                0, 0 ,0);

        // The returned list is changed in place by the two removals below before any damage is
        // dealt.
        List<LivingEntity> targets = this.rangeComponent.getTargetsInArea(player, range);

        // The user can fall inside its own area, so it is dropped first and never hits itself.
        targets.remove(player);

        // A target is dropped only if it is off the ground and more than 3.5 above the floor.
        // Otherwise every target in range stays.
        targets.removeIf(entity ->
                !entity.func_233570_aj_() && DevilFruitHelper.getDifferenceToFloor(entity) > 3.5);

        // The launch and the dizzy effect are applied only to targets for which hurtTarget returns
        // true.
        for (LivingEntity target : targets) {
            if (this.dealDamageComponent.hurtTarget(player, target, damage)) {
                // Motion of 0 horizontally and 0.75 vertically throws the target straight up.
                AbilityHelper.setDeltaMovement(target, 0, 0.75, 0);
                // Dizzy at amplifier 0, with ambient and particle display both set to false.
                target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), dizzyTime, 0, false, false));
            }
        }

        this.cooldownComponent.startCooldown(player, COOLDOWN);
    }


}
