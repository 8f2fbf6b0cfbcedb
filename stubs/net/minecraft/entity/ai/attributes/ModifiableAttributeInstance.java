// Stand-in for the host class net.minecraft.entity.ai.attributes.ModifiableAttributeInstance.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Consumer<ModifiableAttributeInstance> onDirty;
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute, Consumer<ModifiableAttributeInstance> onDirty) {
        this.attribute = attribute;
        this.onDirty = onDirty;
        this.baseValue = attribute.func_111110_b();
    }

    public Attribute func_111123_a() {
        return this.attribute;
    }

    public double func_111125_b() {
        return this.baseValue;
    }

    public void func_111128_a(double value) {
        // Notifies even for an unchanged value; the real class skips an equal one.
        this.baseValue = value;
        this.onDirty.accept(this);
    }

    /** Additions first, then MULTIPLY_BASE adds shares of that sum, then MULTIPLY_TOTAL scales the result. */
    public double func_111126_e() {
        double base = this.baseValue;
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.func_220375_c() == AttributeModifier.Operation.ADDITION)
                base += modifier.func_111164_d();
        }
        double value = base;
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE)
                value += base * modifier.func_111164_d();
        }
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL)
                value *= 1.0D + modifier.func_111164_d();
        }
        return this.attribute.func_111109_a(value);
    }

    public void func_233767_b_(AttributeModifier modifier) {
        if (this.modifiers.containsKey(modifier.func_111167_a()))
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        this.modifiers.put(modifier.func_111167_a(), modifier);
        this.onDirty.accept(this);
    }

    public void func_188479_b(UUID id) {
        if (this.modifiers.remove(id) != null)
            this.onDirty.accept(this);
    }
}
