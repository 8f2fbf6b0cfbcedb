// Stand-in for the host class net.minecraft.entity.ai.attributes.AttributeModifierMap: an entity type's attributes and base values.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> baseValues;

    private AttributeModifierMap(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    public static AttributeModifierMap.MutableAttribute func_233803_a_() {
        return new AttributeModifierMap.MutableAttribute();
    }

    public Map<Attribute, Double> getBaseValues() {
        return this.baseValues;
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();

        public AttributeModifierMap.MutableAttribute func_233814_a_(Attribute attribute) {
            this.baseValues.put(attribute, attribute.func_111110_b());
            return this;
        }

        public AttributeModifierMap.MutableAttribute func_233815_a_(Attribute attribute, double value) {
            this.baseValues.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(this.baseValues);
        }
    }
}
