/*
 * Shoots one projectile per use: the projectile component calls createProjectile to build it, and
 * useEvent fires it and then starts the cooldown. Each projectile is given this ability instance
 * along with its shooter.
 */
package net.alrilor.mod.abilities.kumo;

import net.alrilor.mod.entities.projectiles.kumo.CloudyPheasantProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Fires one CloudyPheasantProjectile along the user's look and starts the cooldown.
 */
public class CloudyPheasantAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "cloudy_pheasant",
            ImmutablePair.of("The user sends a giant pheasant of cloud at the opponent, leaving a trail of cloud behind it.", null));

    /**
     * 300 ticks is a 15-second cooldown, and the speed of 2.0 is passed straight to shoot.
     */
    private static final float COOLDOWN = 300;
    private static final float SPEED = 2.0F;

    /**
     * Marked as a physical source, unlike Jet Stream Shot, which sets no source type.
     */
    public static final AbilityCore<CloudyPheasantAbility> INSTANCE = new AbilityCore.Builder<>("Cloudy Pheasant", AbilityCategory.DEVIL_FRUITS, CloudyPheasantAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN))
            .addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
            .setSourceType(SourceType.PHYSICAL)
            .build();

    /**
     * The component holds a reference to createProjectile and calls it on each shot; the field is
     * initialized before the constructor body adds it.
     */
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);

    public CloudyPheasantAbility(AbilityCore<CloudyPheasantAbility> core) {
        super(core);
        this.isNew = true;

        this.addComponents(this.projectileComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // The projectile is fired before the cooldown starts, in the same call.
        this.projectileComponent.shoot(entity, SPEED, 0.0F);
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    private CloudyPheasantProjectile createProjectile(LivingEntity entity) {
        // The projectile takes this ability, so its hits are credited to it.
        return new CloudyPheasantProjectile(entity.field_70170_p, entity, this);
    }
}
