/*
 * Fires a charged light beam. Using the ability starts a 40-tick charge. The charge start plays a
 * sound and raises the arm, and each charge tick emits particles. When the charge ends, the
 * ability ray-traces blocks in front of the user, spawns a lightning-style beam whose length
 * reaches past the hit point, plays a sound, starts the 300-tick cooldown and stops the animation.
 * A projectile factory is also registered, which scales a projectile's damage by the charge
 * percentage.
 */
package net.alrilor.mod.abilities.rasu.light;

import net.alrilor.mod.entities.projectiles.rasu.LightRefractionProjectile;
import net.alrilor.mod.init.AlriLorAnimations;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.goro.ElThorAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.math.VectorHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class LightRefractionAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "light_refraction",
            ImmutablePair.of("User focuses light through their body firing it off as a laser beam.", null));

    /**
     * Shared by the tooltip and by stopChargeEvent, so the displayed and actual cooldowns stay
     * equal.
     */
    private static final int COOLDOWN = 300;
    private static final int CHARGE_TIME = 40;

    public static final AbilityCore<LightRefractionAbility> INSTANCE = new AbilityCore.Builder<>("Light Refraction", AbilityCategory.DEVIL_FRUITS, LightRefractionAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(new AbilityDescriptionLine.IDescriptionLine[] {
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN),
                    ChargeComponent.getTooltip(CHARGE_TIME),
            })
            .addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
            .setSourceHakiNature(SourceHakiNature.SPECIAL)
            .setSourceElement(SourceElement.LIGHT)
            .build();

    /**
     * Built with events wired to this instance's methods; useEvent is what starts the charge.
     */
    private final ChargeComponent chargeComponent = new ChargeComponent(this)
            .addStartEvent(this::startChargeEvent)
            .addTickEvent(this::duringChargeEvent)
            .addEndEvent(this::stopChargeEvent);

    private final AnimationComponent animationComponent = new AnimationComponent(this);
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);

    public LightRefractionAbility(AbilityCore<LightRefractionAbility> core)
    {
        super(core);

        this.isNew = true;

        // Components must be added here so the ability runs their lifecycle; the charge events
        // above depend on it.
        this.addComponents(chargeComponent, animationComponent, projectileComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability)
    {
        chargeComponent.startCharging(entity, CHARGE_TIME);
    }

    private void startChargeEvent(LivingEntity entity, IAbility ability)
    {
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.PIKA_CHARGE_SFX.get(), SoundCategory.PLAYERS, 2.0F, 1.0F);
        animationComponent.start(entity, AlriLorAnimations.RAISE_POINT_ARM);
    }

    private void duringChargeEvent(LivingEntity entity, IAbility ability)
    {
        WyHelper.spawnParticleEffect(ModParticleEffects.PIKA_CHARGING.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }

    private void stopChargeEvent(LivingEntity entity, IAbility ability)
    {
        // The block ray trace reaches 64 blocks; its hit position is used only to measure how far
        // the beam must travel.
        RayTraceResult mop = WyHelper.rayTraceBlocks(entity, 64);
        // Square root of the squared distance from the entity to the hit point, which gives a
        // straight-line distance in blocks.
        double beamDistance = Math.sqrt(entity.func_70092_e(mop.func_216347_e().field_72450_a, mop.func_216347_e().field_72448_b, mop.func_216347_e().field_72449_c));

        float damage = 50.0F;
        float size = 0.25F;
        float length = 50.0F;

        // Offsets the beam origin from the entity position using the body yaw, with offsets of
        // 0.5, 1.15 and 0.8, so the beam starts near the raised arm and not at the feet.
        Vector3d pos = VectorHelper.calculateRotationBasedOffsetPosition(entity.func_213303_ch(), entity.field_70761_aq, 0.5D, 1.15D, 0.8D);
        // The beam length is 50 plus the measured distance, so a wall 20 blocks away gives a
        // 70-block beam and the beam always extends 50 blocks past the traced point.
        LightningEntity bolt = new LightningEntity(entity, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, entity.field_70177_z, entity.field_70125_A, length + (float) beamDistance, 20, this.getCore());
        bolt.setBlocksAffectedLimit(1508);
        bolt.setMaxLife(20);
        bolt.setDamage(damage);
        bolt.setExplosion(14, true, 0.3F);
        bolt.setSize(size);
        bolt.setBoxSizeDivision(1.0D);
        bolt.setColor(ElThorAbility.YELLOW_THUNDER);
        bolt.setAngle(100);
        bolt.setTargetTimeToReset(6000);
        bolt.disableExplosionKnockback();
        bolt.setBranches(1);
        bolt.setSegments(1);

        // The beam is added to the world before the firing sound plays; cooldown and animation
        // stop only after the shot is out.
        entity.field_70170_p.func_217376_c(bolt);
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.PIKA_SFX.get(), SoundCategory.PLAYERS, 2.0F, 1.0F);

        cooldownComponent.startCooldown(entity, COOLDOWN);
        animationComponent.stop(entity);
    }

    private LightRefractionProjectile createProjectile(LivingEntity entity)
    {
        LightRefractionProjectile proj = new LightRefractionProjectile(entity.field_70170_p, entity);

        // Damage is scaled by the charge fraction; for example a 0.5 charge halves the
        // projectile's base damage, and a full charge keeps it unchanged.
        float multiplier = chargeComponent.getChargePercentage();
        proj.setDamage(proj.getDamage() * multiplier);

        return proj;
    }
}
