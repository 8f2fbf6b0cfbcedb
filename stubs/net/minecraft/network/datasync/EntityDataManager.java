// Stand-in for the host class net.minecraft.network.datasync.EntityDataManager: synced values kept per entity.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) {
    }

    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, IDataSerializer<T> serializer) {
        // Ids count per class from 1 and skip superclass ids, while the host class continues after
        // the superclass's last id, starting at 0.
        int id = NEXT_IDS.merge(owner, 1, Integer::sum);
        return new DataParameter<>(id, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (this.values.containsKey(key.func_187155_a()))
            throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        this.values.put(key.func_187155_a(), value);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!this.values.containsKey(key.func_187155_a()))
            throw new IllegalArgumentException("Data value id not defined: " + key.func_187155_a());
        this.values.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        return (T) this.values.get(key.func_187155_a());
    }
}
