// Stand-in for the host class net.minecraft.block.Block: one state per block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {
    private final Material material;
    private final boolean canOcclude;
    private final BlockState defaultState;

    public Block(Material material) {
        this(material, FluidState.EMPTY, true);
    }

    /** A block that does not occlude still stops movement if its material is solid, but not sight or rays. */
    public Block(Material material, FluidState fluid, boolean canOcclude) {
        this.material = material;
        this.canOcclude = canOcclude;
        this.defaultState = new BlockState(this, fluid);
    }

    public boolean canOcclude() {
        return this.canOcclude;
    }

    public BlockState func_176223_P() {
        return this.defaultState;
    }

    public Material getMaterial() {
        return this.material;
    }

    @Override
    public String toString() {
        Object key = ForgeRegistries.BLOCKS.getKey(this);
        return key == null ? "unregistered block" : key.toString();
    }
}
