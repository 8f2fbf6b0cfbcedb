// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent: abilities of one pool cannot run at once.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class PoolComponent extends AbilityComponent {
    private final List<AbilityPool> pools;

    public PoolComponent(Ability ability, AbilityPool... pools) {
        super(ability, ModAbilityKeys.POOL);
        this.pools = Arrays.asList(pools);
    }

    public List<AbilityPool> getPools() {
        return this.pools;
    }

    @Override
    public AbilityUseResult canUse(LivingEntity entity) {
        for (Ability other : AbilityDataCapability.get(entity).getEquippedAbilities()) {
            if (other == this.getAbility() || !(other.isContinuous() || other.isCharging()))
                continue;
            boolean shared = other.getComponent(ModAbilityKeys.POOL).map(pool -> pool.getPools().stream().anyMatch(this.pools::contains)).orElse(false);
            if (shared)
                return AbilityUseResult.fail(other + " of the same pool is in use");
        }
        return AbilityUseResult.success();
    }
}
