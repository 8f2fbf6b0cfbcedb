// Stand-in for the host class net.minecraft.nbt.CompoundNBT: a map of named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74780_a(String key, double value) {
        this.values.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        this.values.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        this.values.put(key, value);
    }

    public double func_74769_h(String key) {
        Object value = this.values.get(key);
        // Only a stored double is read; the host class also reads other numeric values, booleans
        // included.
        return value instanceof Double ? (Double) value : 0.0D;
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(this.values.get(key));
    }
}
