// Stand-in for the host class xyz.pixelatedw.mineminenomi.entities.projectiles.swordsman.SanbyakurokujuPoundHoProjectile: a flying slash.
package xyz.pixelatedw.mineminenomi.entities.projectiles.swordsman;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class SanbyakurokujuPoundHoProjectile extends AbilityProjectileEntity {
    public SanbyakurokujuPoundHoProjectile(World world, LivingEntity thrower, Ability ability) {
        super(ModEntities.SANBYAKUROKUJU_POUND_HO, world, thrower, ability);
        this.setMaxLife(40);
    }
}
