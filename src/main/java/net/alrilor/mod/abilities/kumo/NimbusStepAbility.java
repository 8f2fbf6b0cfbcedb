package net.alrilor.mod.abilities.kumo;

import net.alrilor.mod.init.AlriLorParticleEffects;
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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * A short step on a cloud: for STEP_TIME ticks the user is pushed along its look, starting with a
 * cloud burst at its feet. Kumo Special Fly reads the same continuity to fly at full speed.
 */
public class NimbusStepAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "nimbus_step",
            ImmutablePair.of("The user steps on a cloud that carries them quickly in the direction they are looking.", null));

    /**
     * Kumo Special Fly gives full speed while the continue time is at most 15, so the step lasts
     * exactly that long.
     */
    private static final float STEP_TIME = 15;
    private static final float COOLDOWN = 80;
    private static final double SPEED = 1.2D;

    public static final AbilityCore<NimbusStepAbility> INSTANCE = new AbilityCore.Builder<>("Nimbus Step", AbilityCategory.DEVIL_FRUITS, NimbusStepAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN),
                    ContinuousComponent.getTooltip(STEP_TIME))
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addStartEvent(this::startContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);

    public NimbusStepAbility(AbilityCore<NimbusStepAbility> core) {
        super(core);
        this.isNew = true;

        this.addComponents(this.continuousComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        this.continuousComponent.triggerContinuity(entity, STEP_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K)
            WyHelper.spawnParticleEffect(AlriLorParticleEffects.NIMBUS_STEP.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        // The whole motion is replaced each tick, vertical part included, so the step also climbs
        // or dives with the look.
        Vector3d look = entity.func_70040_Z();
        AbilityHelper.setDeltaMovement(entity, look.field_72450_a * SPEED, look.field_72448_b * SPEED, look.field_72449_c * SPEED);
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
