/*
 * Defines an active ability that, on use, collects friendly-faction entities within RANGE (14) of
 * the user and gives the user and each of those entities two 30-second effects, then starts the
 * cooldown. The INSTANCE builder supplies the tooltip lines. The constructor registers the range
 * and morph-requirement components and hooks useEvent, which does all the work.
 */
package net.alrilor.mod.abilities.ryuquetzalcoatlus;

import java.util.List;

import net.alrilor.mod.init.AlriLorEffects;
import net.alrilor.mod.init.AlriLorMorphs;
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.TargetsPredicate;

public class TailwindsAbility extends Ability {

    /**
     * The "30 seconds" in this text matches the 20 * 30 tick durations in useEvent, so a change to
     * one needs the same change to the other.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "tailwinds",
            ImmutablePair.of("The user blesses their allies around them for 30 seconds.", null));

    /**
     * Only entities that pass the friendly-faction test come back from the area search, so enemies
     * in range get neither effect.
     */
    private static final TargetsPredicate TARGETS_CHECK = new TargetsPredicate().testFriendlyFaction();

    private static final int COOLDOWN = 1000;
    private static final int RANGE = 14;

    public static final AbilityCore<TailwindsAbility> INSTANCE = new AbilityCore.Builder<TailwindsAbility>("Tailwinds", AbilityCategory.DEVIL_FRUITS, TailwindsAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN), RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE))
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .build();
    
    private final RangeComponent rangeComponent = new RangeComponent(this);
    /**
     * Lists the fly-point and assault-point morphs. TitanDive and the flight passive use the same
     * pair.
     */
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this,
        AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get(),
        AlriLorMorphs.QUETZALCOATLUS_ASSAULT_POINT.get());

    public TailwindsAbility(AbilityCore<TailwindsAbility> core) {
        super(core);

        this.isNew = true;

        // The range component added here is the one useEvent uses for its target search.
        super.addComponents(rangeComponent, requireMorphComponent);

        super.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // The target list is gathered before anything is applied. If it comes back empty, the user
        // still gets both effects and the cooldown still starts.
        List<LivingEntity> targets = rangeComponent.getTargetsInArea(entity, RANGE, TARGETS_CHECK);
        // 20 * 30 = 600 ticks, which is 30 seconds at 20 ticks per second. Amplifier 0 is the
        // lowest level, and the flags mean ambient, particles hidden and icon shown.
        entity.func_195064_c(new EffectInstance(AlriLorEffects.TAILWINDS.get(), 20 * 30, 0, true, false, true));
        entity.func_195064_c(new EffectInstance(Effects.field_76424_c, 20 * 30, 0, true, false, true));
        for (LivingEntity target : targets) {
            target.func_195064_c(new EffectInstance(AlriLorEffects.TAILWINDS.get(), 20 * 30, 0, true, false, true));
            target.func_195064_c(new EffectInstance(Effects.field_76424_c, 20 * 30, 0, true, false, true));
        }

        // The cooldown starts only after the user and every target have been handed both effects.
        super.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

}
