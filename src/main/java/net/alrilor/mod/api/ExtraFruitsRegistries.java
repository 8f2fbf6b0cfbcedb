/*
 * Holds the mod's Forge registry access. make builds and creates a new registry, and ABILITIES
 * looks up the existing AbilityCore registry once, when the class is initialised.
 */
package net.alrilor.mod.api;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryManager;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

@Mod.EventBusSubscriber(modid = "alrilor")
public class ExtraFruitsRegistries {

    public static <T extends IForgeRegistryEntry<T>> void make(ResourceLocation name, Class<T> type) {
        // Entry IDs may range up to Integer.MAX_VALUE - 1.
        new RegistryBuilder<T>().setName(name).setType(type).setMaxID(Integer.MAX_VALUE - 1).create();
    }

    public static final IForgeRegistry<AbilityCore<?>> ABILITIES = RegistryManager.ACTIVE.getRegistry(AbilityCore.class);

}
