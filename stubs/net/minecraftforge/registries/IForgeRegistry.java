// Stand-in for the host class net.minecraftforge.registries.IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    /** Adds an entry; a name already taken is refused, as in the game. */
    void register(ResourceLocation name, V value);

    V getValue(ResourceLocation name);

    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation name);

    Collection<V> getValues();
}
