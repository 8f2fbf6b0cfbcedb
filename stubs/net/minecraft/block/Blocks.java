// Stand-in for the host class net.minecraft.block.Blocks: the blocks of a flat world and the ones the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This stub registers only these thirteen blocks, each with a single state. The host registers
 * every vanilla block with all of its states.
 */
public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e));
    public static final Block field_196658_i = register("grass_block", new Block(Material.field_151578_c));
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c));
    public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e));
    public static final Block field_150354_m = register("sand", new Block(Material.field_151595_p));
    public static final Block field_196611_F = register("red_sand", new Block(Material.field_151595_p));
    public static final Block field_150322_A = register("sandstone", new Block(Material.field_151576_e));
    public static final Block field_180395_cM = register("red_sandstone", new Block(Material.field_151576_e));
    public static final Block field_150359_w = register("glass", new Block(Material.field_151592_s, FluidState.EMPTY, false));
    public static final Block field_196642_W = register("oak_leaves", new Block(Material.field_151584_j, FluidState.EMPTY, false));
    public static final Block field_150355_j = register("water", new Block(Material.field_151586_h, new FluidState(true, true), false));
    public static final Block field_150353_l = register("lava", new Block(Material.field_151587_i, new FluidState(true, true), false));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
