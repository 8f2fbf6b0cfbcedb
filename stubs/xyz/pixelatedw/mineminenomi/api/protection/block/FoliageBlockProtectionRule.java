// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.protection.block.FoliageBlockProtectionRule.
package xyz.pixelatedw.mineminenomi.api.protection.block;

import net.minecraft.block.Blocks;
import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;

public class FoliageBlockProtectionRule {
    public static final BlockProtectionRule INSTANCE = new BlockProtectionRule(Blocks.field_196642_W);
}
