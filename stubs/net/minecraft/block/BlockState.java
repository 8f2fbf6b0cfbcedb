// Stand-in for the host class net.minecraft.block.BlockState.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.tags.ITag;

public class BlockState {
    private final Block block;
    private final FluidState fluid;

    BlockState(Block block, FluidState fluid) {
        this.block = block;
        this.fluid = fluid;
    }

    public Block func_177230_c() {
        return this.block;
    }

    public boolean func_203425_a(Block other) {
        return this.block == other;
    }

    public boolean func_235714_a_(ITag<Block> tag) {
        return tag.func_230235_a_(this.block);
    }

    /** Solid blocks that occlude stop sight and rays; see blocksMotion for movement. */
    public boolean func_200132_m() {
        return this.block.getMaterial().func_76220_a() && this.block.canOcclude();
    }

    public boolean blocksMotion() {
        return this.block.getMaterial().func_76220_a();
    }

    /**
     * Only this one air block counts as air in this stub, unlike the host, where cave air and void
     * air are air too.
     */
    public boolean func_196958_f() {
        return this.block == Blocks.field_150350_a;
    }

    public FluidState func_204520_s() {
        return this.fluid;
    }

    public Material func_185904_a() {
        return this.block.getMaterial();
    }

    @Override
    public String toString() {
        return this.block.toString();
    }
}
