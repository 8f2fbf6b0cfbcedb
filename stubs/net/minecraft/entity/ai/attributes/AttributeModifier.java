// Stand-in for the host class net.minecraft.entity.ai.attributes.AttributeModifier.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final double amount;
    private final AttributeModifier.Operation operation;

    /**
     * Drops the name, which the real class keeps.
     */
    public AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() {
        return this.id;
    }

    public double func_111164_d() {
        return this.amount;
    }

    public AttributeModifier.Operation func_220375_c() {
        return this.operation;
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
