// Stand-in for the host class net.minecraftforge.registries.ForgeRegistry: an ordered name-to-entry map.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<?> type;
    private final int maxId;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceLocation name, Class<?> type, int maxId) {
        this.name = name;
        this.type = type;
        this.maxId = maxId;
    }

    public Class<?> getRegistrySuperType() {
        return this.type;
    }

    @Override
    public void register(ResourceLocation key, V value) {
        if (this.entries.containsKey(key))
            throw new IllegalArgumentException("Duplicate registration " + key + " in registry " + this.name);
        if (this.keys.containsKey(value))
            throw new IllegalArgumentException("The object " + value + " is already registered as " + this.keys.get(value));
        if (this.entries.size() >= this.maxId)
            throw new IllegalStateException("Registry " + this.name + " is full");
        this.entries.put(key, value);
        this.keys.put(value, key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // An unknown key gives null, where Forge registries that have a default entry, such as
        // blocks and items, give that default.
        return this.entries.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return this.keys.get(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return this.entries.containsKey(key);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(this.entries.values());
    }
}
