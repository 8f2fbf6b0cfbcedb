// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.util.TargetsPredicate: which entities an area ability takes.
package xyz.pixelatedw.mineminenomi.api.util;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class TargetsPredicate {
    private boolean friendlyFaction;

    /** Takes only those of the user's own faction. */
    public TargetsPredicate testFriendlyFaction() {
        this.friendlyFaction = true;
        return this;
    }

    public boolean test(LivingEntity user, LivingEntity target) {
        return target.func_70089_S() && (!this.friendlyFaction || !ModEntityPredicates.isEnemy(user, target));
    }
}
