// Stand-in for the host class net.minecraftforge.registries.RegistryBuilder.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class RegistryBuilder<T> {
    private ResourceLocation name;
    private Class<T> type;
    private int maxId = Integer.MAX_VALUE - 1;

    public RegistryBuilder<T> setName(ResourceLocation name) {
        this.name = name;
        return this;
    }

    public RegistryBuilder<T> setType(Class<T> type) {
        this.type = type;
        return this;
    }

    public RegistryBuilder<T> setMaxID(int maxId) {
        this.maxId = maxId;
        return this;
    }

    public IForgeRegistry<T> create() {
        return RegistryManager.ACTIVE.createRegistry(this.name, this.type, this.maxId);
    }
}
