// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.helpers.DevilFruitHelper.
package xyz.pixelatedw.mineminenomi.api.helpers;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;

public class DevilFruitHelper {
    /** How far the entity's feet are above the top of the first solid block below them. */
    public static double getDifferenceToFloor(LivingEntity entity) {
        BlockPos feet = entity.func_233580_cy_();
        for (int y = feet.func_177956_o(); y > feet.func_177956_o() - 256; y--) {
            if (entity.field_70170_p.func_180495_p(new BlockPos(feet.func_177958_n(), y, feet.func_177952_p())).blocksMotion())
                return entity.func_226278_cu_() - (y + 1);
        }
        return 256;
    }
}
