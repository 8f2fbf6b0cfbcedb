// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.protection.block.CoreBlockProtectionRule: the ground's common blocks.
package xyz.pixelatedw.mineminenomi.api.protection.block;

import net.minecraft.block.Blocks;
import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;
import xyz.pixelatedw.mineminenomi.init.ModBlocks;

public class CoreBlockProtectionRule {
    public static final BlockProtectionRule INSTANCE = new BlockProtectionRule(Blocks.field_150348_b, Blocks.field_196658_i, Blocks.field_150346_d,
            Blocks.field_150354_m, Blocks.field_196611_F, Blocks.field_150322_A, Blocks.field_180395_cM, Blocks.field_150359_w, ModBlocks.SKY_BLOCK.get(), ModBlocks.SUNA_SAND.get());
}
