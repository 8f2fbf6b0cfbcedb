/*
 * Shoots one projectile per use: the projectile component calls createProjectile, and useEvent
 * fires what it builds and then starts a 200-tick cooldown. It matches Cloudy Pheasant apart from
 * its speed, its cooldown and having no source type.
 */
package net.alrilor.mod.abilities.kumo;

import net.alrilor.mod.entities.projectiles.kumo.JetStreamShotProjectile;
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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Fires one JetStreamShotProjectile along the user's look and starts the cooldown.
 */
public class JetStreamShotAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "jet_stream_shot",
            ImmutablePair.of("The user fires a freezing jet stream that blasts everything along its path.", null));

    /**
     * 200 ticks is a 10-second cooldown. A speed of 3.0 makes this shot faster than Cloudy
     * Pheasant's 2.0.
     */
    private static final float COOLDOWN = 200;
    private static final float SPEED = 3.0F;

    /**
     * No source type is set here, so the builder's default applies.
     */
    public static final AbilityCore<JetStreamShotAbility> INSTANCE = new AbilityCore.Builder<>("Jet Stream Shot", AbilityCategory.DEVIL_FRUITS, JetStreamShotAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN))
            .addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
            .build();

    /**
     * createProjectile is called by the component each time it shoots.
     */
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);

    public JetStreamShotAbility(AbilityCore<JetStreamShotAbility> core) {
        super(core);
        this.isNew = true;

        this.addComponents(this.projectileComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // The shot goes out first, and the cooldown starts right after it in the same call.
        this.projectileComponent.shoot(entity, SPEED, 0.0F);
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    private JetStreamShotProjectile createProjectile(LivingEntity entity) {
        // The projectile takes this ability, so its hits are credited to it.
        return new JetStreamShotProjectile(entity.field_70170_p, entity, this);
    }
}
