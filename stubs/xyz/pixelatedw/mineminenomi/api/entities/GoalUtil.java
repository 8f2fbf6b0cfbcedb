// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.entities.GoalUtil.
package xyz.pixelatedw.mineminenomi.api.entities;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

public class GoalUtil {
    public static boolean hasAliveTarget(MobEntity entity) {
        return entity.func_70638_az() != null && entity.func_70638_az().func_70089_S();
    }

    public static boolean isOutsideDistance(MobEntity entity, LivingEntity target, double distance) {
        return entity.func_70068_e(target) > distance * distance;
    }

    public static void lookAtEntity(MobEntity entity, LivingEntity target) {
        entity.func_200602_a(EntityAnchorArgument.Type.EYES, new Vector3d(target.func_226277_ct_(), target.func_226280_cw_(), target.func_226281_cx_()));
        entity.field_70761_aq = entity.field_70177_z;
    }
}
