// Stand-in for the host class net.minecraftforge.registries.DeferredRegister.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;

/**
 * Entries are queued with their suppliers; each supplier is called when the registry's event fires.
 */
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenEvent;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        if (registry == null)
            throw new NullPointerException("DeferredRegister for " + modid + " was given no registry");
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (this.seenEvent)
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        ResourceLocation key = new ResourceLocation(this.modid, name);
        RegistryObject<I> object = new RegistryObject<>(key);
        for (RegistryObject<T> queued : this.entries.keySet()) {
            if (queued.getId().equals(key))
                throw new IllegalArgumentException("Duplicate registration " + name);
        }
        this.entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(new Listener());
    }

    public class Listener {
        @SubscribeEvent
        public void onRegister(RegistryEvent.Register<?> event) {
            if (event.getRegistry() != DeferredRegister.this.registry)
                return;
            DeferredRegister.this.seenEvent = true;
            for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> entry : DeferredRegister.this.entries.entrySet()) {
                T value = entry.getValue().get();
                // The key is passed next to the value, where Forge sets the value's registry name
                // and registers the value alone.
                DeferredRegister.this.registry.register(entry.getKey().getId(), value);
                entry.getKey().updateReference(value);
            }
        }
    }
}
