/*
 * Fires a Quetzalcoatlus cyclone whose size depends on which of the two forms is active.
 * RequireMorphComponent lets the ability run only in the fly point or assault point morph. A use
 * calls projectileComponent.shoot, which builds the projectile through the createProjectile
 * factory. The morph is read at that moment.
 */
package net.alrilor.mod.abilities.ryuquetzalcoatlus;

import net.alrilor.mod.entities.projectiles.quetzalcoatlus.StreamCycloneProjectile;
import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Fires one StreamCycloneProjectile and starts the cooldown. The cyclone is twice as large in
 * fly point as in assault point.
 */
public class StreamCycloneAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "stream_cyclone",
            ImmutablePair.of("With a beat of their wings the user sends a cyclone tearing through everything in its path.", null));

    private static final int COOLDOWN = 160;

    /**
     * Fly point size 10 gives the projectile a 5 by 3 by 5 box, assault point size 5 a 2.5 by 3
     * by 2.5 one.
     */
    private static final float FLY_POINT_SIZE = 10F;
    private static final float ASSAULT_POINT_SIZE = 5F;

    /**
     * The 10 damage in the tooltip is not passed on here; the projectile receives only world,
     * owner, size and this ability.
     */
    public static final AbilityCore<StreamCycloneAbility> INSTANCE = new AbilityCore.Builder<StreamCycloneAbility>("Stream Cyclone", AbilityCategory.DEVIL_FRUITS, StreamCycloneAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN), DealDamageComponent.getTooltip(10F))
            .addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .build();

    /**
     * this::createProjectile is the factory shoot calls, so every shot gets a freshly sized
     * projectile.
     */
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this,
        AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get(),
        AlriLorMorphs.QUETZALCOATLUS_ASSAULT_POINT.get());

    public StreamCycloneAbility(AbilityCore<StreamCycloneAbility> core) {
        super(core);

        this.isNew = true;

        super.addComponents(this.projectileComponent, this.requireMorphComponent);

        super.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        this.projectileComponent.shoot(entity, 2.0F, 0.0F);
        // The cooldown starts on the same use and does not wait for the projectile to land or
        // expire.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    private StreamCycloneProjectile createProjectile(LivingEntity entity) {
        // Any state other than an active fly point, assault point included, takes 5; for example,
        // in fly point the size is 10, giving the 5 by 3 by 5 box.
        float size = AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get().isActive(entity) ? FLY_POINT_SIZE : ASSAULT_POINT_SIZE;
        return new StreamCycloneProjectile(entity.field_70170_p, entity, size, this);
    }

}
