// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.protection.block.LiquidBlockProtectionRule.
package xyz.pixelatedw.mineminenomi.api.protection.block;

import net.minecraft.block.Blocks;
import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;

public class LiquidBlockProtectionRule {
    public static final BlockProtectionRule INSTANCE = new BlockProtectionRule(Blocks.field_150355_j, Blocks.field_150353_l);
}
