// Stand-in for the host class net.minecraftforge.registries.IForgeRegistryEntry.
package net.minecraftforge.registries;

public interface IForgeRegistryEntry<V> {
}
