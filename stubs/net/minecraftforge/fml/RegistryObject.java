// Stand-in for the host class net.minecraftforge.fml.RegistryObject.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    public RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    /** Filled by the registry event; until then get() fails, as in the game. */
    public void updateReference(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        if (this.value == null)
            throw new NullPointerException("Registry Object not present: " + this.name);
        return this.value;
    }

    public ResourceLocation getId() {
        return this.name;
    }
}
