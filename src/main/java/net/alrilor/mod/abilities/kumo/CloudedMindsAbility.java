/*
 * Hits every enemy around the user at once: useEvent walks the targets the range component finds
 * within RANGE, skips non-enemies, and gives each of the rest two effects and a particle cloud.
 * The constructor registers both the range component and the use event, and the cooldown follows
 * the loop whether or not anyone was hit.
 */
package net.alrilor.mod.abilities.kumo;

import net.alrilor.mod.init.AlriLorEffects;
import net.alrilor.mod.init.AlriLorParticleEffects;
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Area ability: every enemy within RANGE of the user gets CLOUDED and DIZZY, with a cloud around
 * its head. The cooldown starts on every use, even when nobody was in range.
 */
public class CloudedMindsAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "clouded_minds",
            ImmutablePair.of("Clouds the minds of nearby enemies, leaving them weakened and dizzy.", null));

    /**
     * 240 ticks is a 12-second cooldown. CLOUDED lasts 160 ticks (8 s) and DIZZY 100 ticks (5 s),
     * so CLOUDED outlasts DIZZY by 3 seconds.
     */
    private static final float COOLDOWN = 240;
    private static final float RANGE = 10;
    private static final int CLOUDED_TIME = 160;
    private static final int DIZZY_TIME = 100;

    /**
     * The tooltip is built from the same constants the use event applies, so changing one constant
     * changes both.
     */
    public static final AbilityCore<CloudedMindsAbility> INSTANCE = new AbilityCore.Builder<>("Clouded Minds", AbilityCategory.DEVIL_FRUITS, CloudedMindsAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE))
            .build();

    private final RangeComponent rangeComponent = new RangeComponent(this);

    public CloudedMindsAbility(AbilityCore<CloudedMindsAbility> core) {
        super(core);
        this.isNew = true;

        this.addComponents(this.rangeComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // With no targets in range, the loop body never runs.
        for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, RANGE)) {
            // Only the other faction is clouded; allies in range are left alone.
            if (!ModEntityPredicates.isEnemy(entity, target))
                continue;

            // Amplifier 0 applies both effects at level I.
            target.func_195064_c(new EffectInstance(AlriLorEffects.CLOUDED.get(), CLOUDED_TIME, 0));
            target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), DIZZY_TIME, 0));

            // The effect draws around the target itself, so the target is passed as the entity.
            WyHelper.spawnParticleEffect(AlriLorParticleEffects.CLOUDED_MINDS.get(), target, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
        }

        // Runs after the loop, once per use, however many targets were found.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
