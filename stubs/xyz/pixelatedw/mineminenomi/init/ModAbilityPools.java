// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModAbilityPools.
package xyz.pixelatedw.mineminenomi.init;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool;

public class ModAbilityPools {
    public static final AbilityPool GRAB_ABILITY = new AbilityPool("grab_ability");
    public static final AbilityPool TEKKAI_LIKE = new AbilityPool("tekkai_like");
}
