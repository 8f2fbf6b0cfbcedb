// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModBlocks.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    /** A cloud: it bears weight but lets sight and projectiles through. */
    public static final RegistryObject<Block> SKY_BLOCK = register("sky_block", new Block(Material.field_151576_e, FluidState.EMPTY, false));
    public static final RegistryObject<Block> SUNA_SAND = register("suna_sand", new Block(Material.field_151595_p));

    private static RegistryObject<Block> register(String name, Block block) {
        ResourceLocation id = new ResourceLocation("mineminenomi", name);
        ForgeRegistries.BLOCKS.register(id, block);
        RegistryObject<Block> object = new RegistryObject<>(id);
        object.updateReference(block);
        return object;
    }
}
