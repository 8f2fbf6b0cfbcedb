// Stand-in for the host class net.minecraft.entity.ai.attributes.AttributeModifierManager: one entity's attribute instances.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();
    private final Consumer<ModifiableAttributeInstance> onDirty;

    public AttributeModifierManager(AttributeModifierMap map, Consumer<ModifiableAttributeInstance> onDirty) {
        this.onDirty = onDirty;
        for (Map.Entry<Attribute, Double> entry : map.getBaseValues().entrySet())
            this.func_233779_a_(entry.getKey()).func_111128_a(entry.getValue());
    }

    /**
     * The instance of the attribute. Attributes missing from the type's map start at their default,
     * as the base mod adds its own attributes to every living entity.
     */
    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
        return this.instances.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(a, this.onDirty));
    }

}
