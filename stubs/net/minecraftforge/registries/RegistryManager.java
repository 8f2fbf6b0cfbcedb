// Stand-in for the host class net.minecraftforge.registries.RegistryManager.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();

    private final Map<ResourceLocation, ForgeRegistry<?>> registries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <V> IForgeRegistry<V> getRegistry(Class<? super V> cls) {
        for (ForgeRegistry<?> registry : this.registries.values()) {
            if (registry.getRegistrySuperType() == cls)
                return (IForgeRegistry<V>) registry;
        }
        return null;
    }

    /** Every registry in the order it was created, which is the order their events fire. */
    public List<ForgeRegistry<?>> getRegistries() {
        return new ArrayList<>(this.registries.values());
    }

    <V> ForgeRegistry<V> createRegistry(ResourceLocation name, Class<?> type, int maxId) {
        if (this.registries.containsKey(name))
            throw new IllegalArgumentException("Duplicate registry " + name);
        ForgeRegistry<V> registry = new ForgeRegistry<>(name, type, maxId);
        this.registries.put(name, registry);
        return registry;
    }
}
