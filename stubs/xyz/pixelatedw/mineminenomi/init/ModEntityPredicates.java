// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModEntityPredicates: monsters against everyone else.
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;

public class ModEntityPredicates {
    /** Living things of the other faction than the entity. */
    public static Predicate<Entity> getEnemyFactions(Entity entity) {
        return target -> target != entity && isEnemy(entity, target);
    }

    public static boolean isEnemy(Entity entity, Entity target) {
        return isMonster(entity) != isMonster(target);
    }

    private static boolean isMonster(Entity entity) {
        return entity.func_200600_R().func_220339_d() == EntityClassification.MONSTER;
    }
}
