/*
 * Implements a dive attack on top of DropHitAbility. When the continuous phase starts, the user is
 * launched up and along the propulsion direction. In onLanding, a particle burst, a block-breaking
 * explosion and direct hits on targets in range follow. When the phase ends, the animation stops
 * and the cooldown starts. The launch height and the explosion size depend on which required morph
 * is active, and the fly point is checked before the assault point in both places.
 * hitTrackerComponent, continuousComponent and cooldownComponent come from the base class.
 */
package net.alrilor.mod.abilities.ryuquetzalcoatlus;

import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.DropHitAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class TitanDiveAbility extends DropHitAbility {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "titan_dive",
            ImmutablePair.of("Dives from a high place and lands on his opponent, crushing them under the user's weight.", null));

    /**
     * The cooldown is started in endContinuityEvent, not at launch, so it runs from the end of the
     * dive.
     */
    private static final int COOLDOWN = 300;
    /**
     * DAMAGE and RANGE apply to the per-target hits in onLanding, and the tooltip shows them.
     */
    private static final float DAMAGE = 50F;
    private static final float RANGE = 8.5F;

    public static final AbilityCore<TitanDiveAbility> INSTANCE = new AbilityCore.Builder<TitanDiveAbility>("Titan Dive", AbilityCategory.DEVIL_FRUITS, TitanDiveAbility::new)
            .addDescriptionLine(DESCRIPTION).addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN),
                    DealDamageComponent.getTooltip(DAMAGE), RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE))
            .setSourceHakiNature(SourceHakiNature.HARDENING).build();

    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final AnimationComponent animationComponent = new AnimationComponent(this);
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this,
        AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get(),
        AlriLorMorphs.QUETZALCOATLUS_ASSAULT_POINT.get());


    /**
     * Start and end handlers are attached to the base's continuousComponent. The landing work
     * lives in the onLanding override.
     */
    public TitanDiveAbility(AbilityCore<TitanDiveAbility> core) {
        super(core);

        super.addComponents(this.dealDamageComponent, this.rangeComponent, this.animationComponent, this.requireMorphComponent);

        super.continuousComponent.addStartEvent(this::startContinuityEvent);
        super.continuousComponent.addEndEvent(this::endContinuityEvent);
    }

    @Override
    public void onLanding(LivingEntity entity) {
        WyHelper.spawnParticleEffect(ModParticleEffects.GREAT_STOMP.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        // The default size of 10 applies to the assault point or to no morph. The fly point raises
        // it to 25.
        int size = 10;
        if (AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get().isActive(entity)) {
            this.animationComponent.stop(entity);
            size = 25;
        } else if (AlriLorMorphs.QUETZALCOATLUS_ASSAULT_POINT.get().isActive(entity)) {
            this.animationComponent.stop(entity);
        }

        // The explosion is built only when field_72995_K is false on the field_70170_p world. The
        // particles and the direct hits below run in either case.
        if (!entity.field_70170_p.field_72995_K) {
            ExplosionAbility explosion = AbilityHelper.newExplosion(entity, entity.field_70170_p, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), size);
            explosion.setDestroyBlocks(true);
            // Static damage is twice the size: 10 gives 20 and 25 gives 50.
            explosion.setStaticDamage(size * 2);
            explosion.doExplosion();
        }

        // These hits are separate from the explosion, so a target caught by both can take
        // explosion damage plus DAMAGE. Only targets the base hitTrackerComponent allows are hurt.
        for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, RANGE)) {
            if (this.hitTrackerComponent.canHit(target)) {
                this.dealDamageComponent.hurtTarget(entity, target, DAMAGE);
            }
        }
    }

    /**
     * For a player whose field_75100_b is set, it is cleared and func_71016_p is called before the
     * launch velocity is applied.
     */
    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entity;
            if (player.field_71075_bZ.field_75100_b) {
                player.field_71075_bZ.field_75100_b = false;
                player.func_71016_p();
            }
        }
        // The vertical launch is 1.5, raised to 1.8 in the fly point. Both morph branches start
        // SHARK_ON_TOOTH, and onLanding and endContinuityEvent stop it.
        double jump = 1.5;
        if(AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get().isActive(entity)) {
            this.animationComponent.start(entity, ModAnimations.SHARK_ON_TOOTH);
            jump = 1.8;
        } else if(AlriLorMorphs.QUETZALCOATLUS_ASSAULT_POINT.get().isActive(entity)) {
            this.animationComponent.start(entity, ModAnimations.SHARK_ON_TOOTH);
        }
        
        // Only the x and z parts of the propulsion vector (both factors 1) are used. Its y is
        // replaced by jump.
        Vector3d speed = WyHelper.propulsion(entity, 1D, 1D);
        AbilityHelper.setDeltaMovement(entity, speed.field_72450_a, jump, speed.field_72449_c);
    }

    /**
     * The animation is stopped here unconditionally, whether or not onLanding already stopped it,
     * and then the COOLDOWN of 300 begins.
     */
    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        this.animationComponent.stop(entity);
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

}
