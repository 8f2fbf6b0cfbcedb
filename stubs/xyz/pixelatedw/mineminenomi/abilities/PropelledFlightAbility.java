// Stand-in for the host class xyz.pixelatedw.mineminenomi.abilities.PropelledFlightAbility: flight that speeds up along the look while it is enabled.
package xyz.pixelatedw.mineminenomi.abilities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.api.IPlayerAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.helpers.DevilFruitHelper;

public class PropelledFlightAbility extends PassiveAbility2 {
    protected float speed;

    public PropelledFlightAbility(AbilityCore<?> core) {
        super(core);
        this.addDuringPassiveEvent(this::propel);
    }

    public static void enableFlight(PlayerEntity player) {
        ((IPlayerAbilities) player.field_71075_bZ).setCustomFlight(true);
        player.field_71075_bZ.field_75101_c = true;
        player.func_71016_p();
    }

    public static void disableFlight(PlayerEntity player) {
        ((IPlayerAbilities) player.field_71075_bZ).setCustomFlight(false);
        player.field_71075_bZ.field_75101_c = false;
        player.field_71075_bZ.field_75100_b = false;
        player.func_71016_p();
    }

    public float getMaxSpeed(LivingEntity entity) {
        return 0.5F;
    }

    protected float getAcceleration(LivingEntity entity) {
        return 0.005F;
    }

    protected int getHeightDifference(LivingEntity entity) {
        return 20;
    }

    public float getSpeed(LivingEntity entity) {
        return this.speed;
    }

    /**
     * While the flight is enabled and the player flies, the speed grows by the acceleration up to
     * the maximum and carries the player along its look while it pushes forward; no climbing past
     * the height above the floor.
     */
    private void propel(LivingEntity entity) {
        if (!(entity instanceof PlayerEntity))
            return;
        PlayerEntity player = (PlayerEntity) entity;
        if (!((IPlayerAbilities) player.field_71075_bZ).hasCustomFlight() || !player.field_71075_bZ.field_75100_b) {
            this.speed = 0;
            return;
        }
        this.speed = Math.min(this.speed + this.getAcceleration(entity), this.getMaxSpeed(entity));
        float speed = this.getSpeed(entity);
        if (player.field_191988_bg > 0)
            player.func_213317_d(player.func_70040_Z().func_186678_a(speed));
        Vector3d motion = player.func_213322_ci();
        if (DevilFruitHelper.getDifferenceToFloor(player) > this.getHeightDifference(entity) && motion.field_72448_b > 0)
            player.func_213293_j(motion.field_72450_a, 0, motion.field_72449_c);
    }
}
