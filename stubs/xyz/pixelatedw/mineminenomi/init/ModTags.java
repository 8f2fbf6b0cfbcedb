// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModTags.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.block.Block;
import net.minecraft.tags.ITag;

public class ModTags {
    public static class Blocks {
        /** The blocks light passes through. */
        public static final ITag<Block> LOGIA_BLOCK_PASS_PIKA = ITag.of(net.minecraft.block.Blocks.field_150359_w);
    }
}
