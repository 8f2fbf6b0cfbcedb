/*
 * Runs a timed self-buff: using it starts a continuity of up to HOLD_TIME, whose start, tick and
 * end events are wired to the three handlers below. The start event applies three additive stat
 * modifiers and plays a sound. Each tick spawns particles and, while the entity is allowed
 * momentum abilities and is sprinting, sets its horizontal velocity along its look direction. The
 * end event removes the modifiers and starts a cooldown that grows with how long the continuity
 * ran. prevSprintValue is shared by the start and tick handlers so the teleport sound fires only
 * on the tick sprinting begins.
 */
package net.alrilor.mod.abilities.zumu;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class ZoomBoostAbility extends Ability
{

    /**
     * Must stay above INSTANCE: static fields initialize in textual order, and the builder reads
     * this array.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "zoom_boost",
            ImmutablePair.of("By speding up their blood flow, the user gains strength, speed and mobility.", null)
    );
    private static final int HOLD_TIME = 500;
    private static final int MIN_COOLDOWN = 20;
    /**
     * Equals HOLD_TIME / 0.75 (500 / 0.75), the cooldown a full hold produces in
     * endContinuityEvent, so the tooltip range matches the real cooldowns.
     */
    private static final float MAX_COOLDOWN = 666.666666666666666666666666667f;
    
    public static final AbilityCore<ZoomBoostAbility> INSTANCE = new AbilityCore.Builder<ZoomBoostAbility>("Zoom Boost", AbilityCategory.DEVIL_FRUITS, ZoomBoostAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN),
                    ContinuousComponent.getTooltip(HOLD_TIME),
                    ChangeStatsComponent.getTooltip()
                )
            .build();
    
    /**
     * The modifiers come after INSTANCE because each takes it as its core; declared earlier, they
     * would receive null. The fixed UUIDs give each modifier a stable identity on its attribute.
     */
    private static final AbilityAttributeModifier JUMP_HEIGHT_MODIFIER = new AbilityAttributeModifier(
        UUID.fromString("4558ab10-5db8-4cca-9200-102193bf7e4e"), 
        INSTANCE, 
        "Zoom Boost Jump Modifier", 
        5, 
        AttributeModifier.Operation.ADDITION
    );
    private static final AbilityAttributeModifier ATTACK_SPEED_MODIFIER = new AbilityAttributeModifier(
        UUID.fromString("24517faf-3503-4f4e-bc7a-d1f120515cbd"), 
        INSTANCE, 
        "Zoom Boost Attack Speed Modifier", 
        5, 
        AttributeModifier.Operation.ADDITION
    );
    private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(
        UUID.fromString("9be66a7d-65f7-482d-aef4-570dedc0623a"), 
        INSTANCE, 
        "Zoom Boost Step Height Modifier", 
        2, 
        AttributeModifier.Operation.ADDITION
    );

    /**
     * Routes the continuity lifecycle to this class's handlers: start when it begins, tick while
     * it runs, end when it stops.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addStartEvent(this::startContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);
    private final ChangeStatsComponent changeStatsComponent = new ChangeStatsComponent(this);

    /**
     * Whether the user was sprinting when last seen, so the teleport sound plays only when
     * sprinting starts.
     */
    private boolean prevSprintValue = false;

    public ZoomBoostAbility(AbilityCore<ZoomBoostAbility> core)
    {
        super(core);
        this.isNew = true;

        // Components must be registered before the modifiers are attached to changeStatsComponent,
        // which later applies and removes all three together.
        this.addComponents(continuousComponent, changeStatsComponent);

        changeStatsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT.get(), JUMP_HEIGHT_MODIFIER);
        changeStatsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT.get(), STEP_HEIGHT_MODIFIER);
        changeStatsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED_MODIFIER);

        this.addUseEvent(this::useEvent);
    }

    /**
     * Each use starts continuity capped at HOLD_TIME ticks; the rest of the behaviour runs from
     * the continuity events.
     */
    private void useEvent(LivingEntity entity, IAbility ability)
    {
        continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability)
    {
        changeStatsComponent.applyModifiers(entity);

        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.GEAR_SECOND_SFX.get(), SoundCategory.PLAYERS, 2.0F, 1.0F);

        // Seeded here so an entity that is already sprinting at start gets no teleport sound on
        // the first tick.
        this.prevSprintValue = entity.func_70051_ag();
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability)
    {
        // Fires on continue times 0, 10, 20 and so on, so one burst of particles every 10 ticks.
        if (this.continuousComponent.getContinueTime() % 10 == 0)
        {
            WyHelper.spawnParticleEffect(ModParticleEffects.GEAR_SECOND.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        }

        // When this check fails, no movement is applied and prevSprintValue keeps its last value.
        if (AbilityHelper.canUseMomentumAbilities(entity))
        {
            if (entity.func_70051_ag())
            {
                // Edge trigger: the sound plays only on the first sprinting tick after a
                // non-sprinting one.
                if (!this.prevSprintValue)
                {
                    entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.TELEPORT_SFX.get(), SoundCategory.PLAYERS, 2.0F, 1.0F);
                }
                
                float maxSpeed = 1.75F;
                Vector3d look = entity.func_70040_Z();
                // On the ground the horizontal velocity is replaced by look times 1.75 and
                // vertical velocity is kept; looking level along X, look (1, 0, 0) gives motionX
                // 1.75, while looking partly up, look (0.6, 0.8, 0) gives only 1.05.
                if (entity.func_233570_aj_())
                {
                    double motionX = look.field_72450_a * maxSpeed;
                    double motionZ = look.field_72449_c * maxSpeed;

                    AbilityHelper.setDeltaMovement(entity, motionX, entity.func_213322_ci().field_72448_b, motionZ);
                }
                else
                {
                    // Halved horizontal push while airborne
                    double motionX = look.field_72450_a * maxSpeed * 0.5d;
                    // motionZ is halved at the setDeltaMovement call, not here; both axes end at
                    // 0.875 per unit of look, e.g. look (1, 0, 0) gives motionX 0.875.
                    double motionZ = look.field_72449_c * maxSpeed;

                    AbilityHelper.setDeltaMovement(entity, motionX, entity.func_213322_ci().field_72448_b, motionZ * 0.5d);
                }

                this.prevSprintValue = entity.func_70051_ag();
            }
            else 
            {
                // Reset so the next start of sprinting plays the teleport sound again.
                this.prevSprintValue = false;
            }
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability)
    {
        // Modifiers come off before the cooldown starts, so the buff never outlasts the
        // continuity.
        changeStatsComponent.removeModifiers(entity);

        // Cooldown is continue time / 0.75, never below 20; e.g. 300 gives 400, 15 gives 20, a full
        // 500 gives about 667 (MAX_COOLDOWN).
        float cooldown = Math.max(MIN_COOLDOWN, this.continuousComponent.getContinueTime() / 0.75f);
        this.cooldownComponent.startCooldown(entity, cooldown);
    }

}
