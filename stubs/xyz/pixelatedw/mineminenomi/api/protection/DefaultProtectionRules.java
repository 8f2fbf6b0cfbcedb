// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.protection.DefaultProtectionRules.
package xyz.pixelatedw.mineminenomi.api.protection;

import xyz.pixelatedw.mineminenomi.api.protection.block.CoreBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.FoliageBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.LiquidBlockProtectionRule;

public class DefaultProtectionRules {
    public static final BlockProtectionRule CORE_FOLIAGE_ORE_LIQUID = new BlockProtectionRule.Builder(CoreBlockProtectionRule.INSTANCE,
            FoliageBlockProtectionRule.INSTANCE, LiquidBlockProtectionRule.INSTANCE).build();
}
