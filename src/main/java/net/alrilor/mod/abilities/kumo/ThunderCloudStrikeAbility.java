/*
 * Summons a storm cloud above the user and, for as long as the ability runs, strikes enemies
 * standing beneath it with lightning at fixed intervals. Using the ability starts continuity with
 * a 500-tick limit, or 800 while the Tempest Devil morph is active. The start event spawns or
 * reuses a cloud and caches it in activeCloud. The tick event counts activeTime, enforces the
 * limit and fires a round of strikes every 20 ticks. The end event removes the cloud and starts a
 * cooldown clamped between 200 and 800. The activeTime and activeCloud fields carry state across
 * these events, so each activation begins by resetting the counter.
 */
package net.alrilor.mod.abilities.kumo;

import java.awt.Color;
import java.util.List;

import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.artofweather.WeatherCloudEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class ThunderCloudStrikeAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION =
            AbilityHelper.registerDescriptionText("alrilor", "thunder_cloud_strike",
                    ImmutablePair.of("Hits multiple enemies below a summoned thunder cloud with lightning.", null));

    private static final int BASE_MAX_DURATION = 500;  // 25 seconds
    private static final int MORPH_MAX_DURATION = 800; // 40 seconds
    private static final int STRIKE_INTERVAL = 20;    // 1 second
    private static final float MIN_COOLDOWN = 200F;    // 10 seconds
    private static final float MAX_COOLDOWN = 800F;    // 40 seconds

    public static final AbilityCore<ThunderCloudStrikeAbility> INSTANCE =
            new AbilityCore.Builder<>("Thunder Cloud Strike", AbilityCategory.DEVIL_FRUITS, ThunderCloudStrikeAbility::new)
                    .addDescriptionLine(DESCRIPTION)
                    .addAdvancedDescriptionLine(
                            AbilityDescriptionLine.NEW_LINE,
                            CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN),
                            ContinuousComponent.getTooltip(BASE_MAX_DURATION))
                    .setSourceElement(SourceElement.LIGHTNING)
                    .setSourceHakiNature(SourceHakiNature.SPECIAL)
                    .build();

    private final ContinuousComponent continuousComponent;
    /**
     * Counted by this class on ticks where field_72995_K is false, separately from the continuous
     * component's own continue time.
     */
    private int activeTime = 0;
    /**
     * Holds the cloud shared by the start, tick and end events; it stays null until a cloud is
     * spawned or found.
     */
    private WeatherCloudEntity activeCloud = null;

    public ThunderCloudStrikeAbility(AbilityCore<ThunderCloudStrikeAbility> core) {
        super(core);
        this.isNew = true;
        this.continuousComponent = new ContinuousComponent(this, true)
                .addStartEvent(100, this::startContinuityEvent)
                .addTickEvent(this::duringContinuityEvent)
                .addEndEvent(100, this::stopContinuityEvent);

        this.addComponents(this.continuousComponent);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        boolean isTempest = AlriLorMorphs.TEMPEST_DEVIL.get().isActive(entity);
        // Sets the initial hold time; the tick event checks the morph again each tick and applies
        // its own limit.
        float holdTime = isTempest ? MORPH_MAX_DURATION : BASE_MAX_DURATION;

        this.continuousComponent.triggerContinuity(entity, holdTime);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        // Reset so that strike timing and the duration limit count from zero on every activation.
        this.activeTime = 0;

        if (!entity.field_70170_p.field_72995_K) {
            // A cached cloud that still passes func_70089_S is reused with its life refreshed,
            // rather than spawning a second one.
            if (this.activeCloud != null && this.activeCloud.func_70089_S()) {
                this.activeCloud.setLife(9999);
            } else {
                WeatherCloudEntity cloud = new WeatherCloudEntity(entity.field_70170_p);
                // The cloud is placed 10 blocks above the user on the func_226278_cu_ coordinate;
                // targets must be at or below this height to be hit.
                cloud.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_() + 10.0D, entity.func_226281_cx_());
                cloud.setThrower(entity);
                cloud.setLife(9999); // Outlives the ability; removed when it ends
                entity.field_70170_p.func_217376_c(cloud);
                // Cached so that later ticks and the end event operate on this same cloud.
                this.activeCloud = cloud;
            }
        }
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        if (entity.field_70170_p.field_72995_K)
            return;

        this.activeTime++;

        // Check duration
        boolean isTempest = AlriLorMorphs.TEMPEST_DEVIL.get().isActive(entity);
        // Re-evaluated every tick, so if the morph ends mid-run at activeTime 600, the next tick
        // (601 >= 500) stops the ability at once.
        int maxDuration = isTempest ? MORPH_MAX_DURATION : BASE_MAX_DURATION;

        // The limit check comes before the strike check, so base mode strikes at 20, 40, …, 480
        // (24 rounds) and morph mode strikes up to 780 (39 rounds).
        if (this.activeTime >= maxDuration) {
            this.continuousComponent.stopContinuity(entity);
            return;
        }

        // Strike interval
        if (this.activeTime % STRIKE_INTERVAL != 0)
            return;

        // Find the weather cloud
        WeatherCloudEntity cloud = findWeatherCloud(entity);
        // Without a live cloud the round is skipped, although the duration keeps counting.
        if (cloud == null || !cloud.func_70089_S())
            return;

        double cloudX = cloud.func_226277_ct_();
        double cloudY = cloud.func_226278_cu_();
        double cloudZ = cloud.func_226281_cx_();
        double radius = 10.0D;

        // Find enemies below cloud
        List<LivingEntity> targets = WyHelper.getNearbyLiving(cloud.func_213303_ch(), entity.field_70170_p, 25.0D,
                ModEntityPredicates.getEnemyFactions(entity));
        // Read once per round; when true, damage doubles, giving 80 in base mode or 100 in morph
        // mode.
        boolean thunder = entity.field_70170_p.func_72911_I();
        for (LivingEntity target : targets) {
            double dx = target.func_226277_ct_() - cloudX;
            double dz = target.func_226281_cx_() - cloudZ;
            // Horizontal distance is compared squared against 100; for example, dx 6 and dz 8 give
            // exactly 100 and pass, while the target must also be no higher than the cloud and
            // visible to the user via func_70685_l.
            if (dx * dx + dz * dz <= radius * radius &&
                target.func_226278_cu_() <= cloudY &&
                entity.func_70685_l(target)) {

                // Summon lightning
                double startY = target.func_226278_cu_() + 14.0D;
                // The bolt's length argument below is this distance plus 1.
                double distance =
                        Math.sqrt(target.func_213303_ch().func_72441_c(0.0D, 14.0D, 0.0D).func_186679_c(
                                target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()));

                // Base damage is 40, raised to 50 in Tempest form, before any doubling.
                float damage = isTempest ? 50.0F : 40.0F;
                if (thunder)
                    damage *= 2.0F;


                LightningEntity bolt = new LightningEntity(entity, target.func_226277_ct_(), startY,
                        target.func_226281_cx_(), 0.0F, 90.0F, (float) (distance + 1.0D), 5.0F, this.getCore());

                bolt.setAngle(30);
                bolt.setBranches(6);
                bolt.setSegments(15);
                bolt.setColor(new Color(253, 208, 35, 205));
                bolt.setSize(0.05F);
                bolt.setExplosion(1);
                bolt.setDamage(damage);
                bolt.setMaxLife(20);

                entity.field_70170_p.func_217376_c(bolt);

                if (isTempest) {
                    // Only in Tempest form, when randomWithRange(1, 4) returns 1, the target gains
                    // DIZZY for 20 ticks at amplifier 0.
                    if (WyHelper.randomWithRange(1, 4) == 1.0D) {
                        target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 20, 0, false, false, true));
                    }
                }
            }
        }
    }

    private WeatherCloudEntity findWeatherCloud(LivingEntity entity) {
        // Check if we have a cached cloud
        if (this.activeCloud != null && this.activeCloud.func_70089_S())
            return this.activeCloud;

        // Search for a weather cloud nearby (within 32 blocks)
        AxisAlignedBB box = entity.func_174813_aQ().func_186662_g(32.0D);
        List<WeatherCloudEntity> clouds = entity.field_70170_p.func_217357_a(WeatherCloudEntity.class, box);

        if (clouds.isEmpty()) {
            return null;
        }

        // Return the closest one
        WeatherCloudEntity closest = null;
        // Starting at Double.MAX_VALUE makes the first cloud win; on equal func_70068_e values the
        // earlier list entry is kept.
        double bestDist = Double.MAX_VALUE;
        for (WeatherCloudEntity c : clouds) {
            double d = c.func_70068_e(entity);
            if (d < bestDist) {
                bestDist = d;
                closest = c;
            }
        }

        // Caching the found cloud also means the end event will remove it.
        this.activeCloud = closest;
        return closest;
    }

    private void stopContinuityEvent(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K) {
            // Remove the active cloud
            if (this.activeCloud != null && this.activeCloud.func_70089_S()) {
                this.activeCloud.func_70106_y();
            }
            // Nulling the cache, even when the cloud is already gone, makes the next start spawn a
            // fresh cloud.
            this.activeCloud = null;
        }

        // The continue time is clamped to 200–800: a run stopped at 150 gets 200, a run at 500
        // gets 500, and anything past 800 gets 800.
        float cooldown = MathHelper.func_76131_a(this.continuousComponent.getContinueTime(), MIN_COOLDOWN, MAX_COOLDOWN);
        this.cooldownComponent.startCooldown(entity, cooldown);
    }
}
