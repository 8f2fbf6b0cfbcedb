// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent: each target is hit once until the ability clears it.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class HitTrackerComponent extends AbilityComponent {
    private final Set<LivingEntity> hits = new HashSet<>();

    public HitTrackerComponent(Ability ability) {
        super(ability, ModAbilityKeys.HIT_TRACKER);
    }

    /** True the first time a target is asked about since the last clear. */
    public boolean canHit(LivingEntity target) {
        return this.hits.add(target);
    }

    public void clearHits() {
        this.hits.clear();
    }
}
