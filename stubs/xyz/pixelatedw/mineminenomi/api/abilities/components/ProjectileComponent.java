// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent: builds projectiles and shoots them from the user's eyes.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.function.Function;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ProjectileComponent extends AbilityComponent {
    private final Function<LivingEntity, ? extends AbilityProjectileEntity> factory;

    public ProjectileComponent(Ability ability, Function<LivingEntity, ? extends AbilityProjectileEntity> factory) {
        super(ability, ModAbilityKeys.PROJECTILE);
        this.factory = factory;
    }

    public static AbilityDescriptionLine.IDescriptionLine[] getProjectileTooltips() {
        return new AbilityDescriptionLine.IDescriptionLine[] { () -> "Projectile" };
    }

    /** Builds one projectile and sends it along the user's look at the given speed. */
    public AbilityProjectileEntity shoot(LivingEntity entity, float speed, float inaccuracy) {
        AbilityProjectileEntity projectile = this.factory.apply(entity);
        projectile.func_70012_b(entity.func_226277_ct_(), entity.func_226280_cw_() - 0.1D, entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
        projectile.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, speed, inaccuracy);
        entity.field_70170_p.func_217376_c(projectile);
        return projectile;
    }

    /** Shoots the given number of projectiles, each turned off the look at random by up to the spread. */
    public void shootWithSpread(LivingEntity entity, float speed, float spread, int amount) {
        for (int i = 0; i < amount; i++) {
            AbilityProjectileEntity projectile = this.factory.apply(entity);
            projectile.func_70012_b(entity.func_226277_ct_(), entity.func_226280_cw_() - 0.1D, entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
            double dx = entity.func_70040_Z().field_72450_a + (entity.func_70681_au().nextDouble() * 2 - 1) * spread * 10;
            double dy = entity.func_70040_Z().field_72448_b + (entity.func_70681_au().nextDouble() * 2 - 1) * spread * 10;
            double dz = entity.func_70040_Z().field_72449_c + (entity.func_70681_au().nextDouble() * 2 - 1) * spread * 10;
            projectile.func_70186_c(dx, dy, dz, speed, 0);
            entity.field_70170_p.func_217376_c(projectile);
        }
    }
}
