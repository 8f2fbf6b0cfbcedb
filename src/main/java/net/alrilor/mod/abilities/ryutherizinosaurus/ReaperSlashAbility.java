/*
 * Defines the Reaper Slash ability, which fires three air-element slash projectiles side by side
 * in the user's look direction. A use first passes the swordsman check, then onUseEvent calls
 * spawnSlash three times with zero, left and right offsets. Each slash is built by
 * createProjectile, which gives it a third of DAMAGE (60 / 3 = 20 each). Spawning and the swing
 * animation run only on the server, while the cooldown starts on both sides.
 */
package net.alrilor.mod.abilities.ryutherizinosaurus;

import net.minecraft.entity.LivingEntity;
import net.minecraft.network.play.server.SAnimateHandPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.swordsman.SanbyakurokujuPoundHoProjectile;

public class ReaperSlashAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("reaper_slash", "reaper_slash", ImmutablePair.of("The user launches a powerful ranged slash, causing great destruction", null));

    /**
     * Shown in the tooltip as 320, but onUseEvent starts the real cooldown at 320 - 100 = 220.
     */
    private static final float COOLDOWN = 320.0F;

    // total damage, split evenly across the three slashes
    private static final float DAMAGE = 60.0F;

    /**
     * The builder tags every hit from this ability as an imbuing-haki, slash-type, air-element
     * source, and adds cooldown and projectile lines to the advanced tooltip.
     */
    public static final AbilityCore<ReaperSlashAbility> INSTANCE = new AbilityCore.Builder<>("Reaper Slash", AbilityCategory.DEVIL_FRUITS, ReaperSlashAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN))
            .addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
            .setSourceHakiNature(SourceHakiNature.IMBUING)
            .setSourceType(SourceType.SLASH)
            .setSourceElement(SourceElement.AIR)
            .build();

    private final ProjectileComponent projectileComponent;

    public ReaperSlashAbility(AbilityCore<ReaperSlashAbility> core) {
        super(core);

        this.isNew = true;

        // createProjectile is given to the component as its factory and is also called directly by
        // spawnSlash, so projectiles from either path carry the same split damage.
        this.projectileComponent = new ProjectileComponent(this, this::createProjectile);

        this.addComponents(projectileComponent);
        // Use is refused whenever AbilityHelper.canUseSwordsmanAbilities rejects the user.
        this.addCanUseCheck(AbilityHelper::canUseSwordsmanAbilities);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        // The projectiles and the swing packet are made only on the logical server, so the client
        // never spawns duplicates.
        if(!entity.field_70170_p.field_72995_K) {
            Vector3d look = entity.func_70040_Z();

            // add leftwards and rightwards relative to player facing direction, 90 degrees on xz
            Vector3d adjacent = new Vector3d(-look.field_72449_c, 0, look.field_72450_a).func_72432_b().func_186678_a(0.6);

            // shoot all three at the same time
            spawnSlash(entity, look, Vector3d.field_186680_a);
            // Rotating the look vector 90 degrees in the xz plane gives a sideways offset, for
            // example look (1, 0, 0) gives (0, 0, 1) scaled to (0, 0, 0.6). When looking straight
            // up or down, x and z are near zero, so normalizing yields a zero vector and all three
            // slashes overlap.
            spawnSlash(entity, look, adjacent);
            spawnSlash(entity, look, adjacent.func_186678_a(-1));

            // play attack swing
            ((ServerWorld)entity.field_70170_p).func_72863_F().func_217216_a(entity, new SAnimateHandPacket(entity, 0));
        }

        // the actual cooldown is shorter than the one shown in the tooltip
        cooldownComponent.startCooldown(entity, COOLDOWN - 100);
    }

    private void spawnSlash(LivingEntity entity, Vector3d look, Vector3d offset) {
        SanbyakurokujuPoundHoProjectile proj = createProjectile(entity);
        // Each slash starts at the user's x and z plus the sideways offset, 0.1 below eye height,
        // so the three form a horizontal row.
        proj.func_70107_b(entity.func_226277_ct_() + offset.field_72450_a, entity.func_226280_cw_() - 0.1, entity.func_226281_cx_() + offset.field_72449_c);
        // Speed 2 with zero inaccuracy makes all three fly parallel along the same look vector.
        proj.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 2f, 0);
        entity.field_70170_p.func_217376_c(proj);
    }

    private SanbyakurokujuPoundHoProjectile createProjectile(LivingEntity entity) {
        SanbyakurokujuPoundHoProjectile proj = new SanbyakurokujuPoundHoProjectile(entity.field_70170_p, entity, this);
        proj.setDamage(DAMAGE / 3.0F);
        return proj;
    }
}
