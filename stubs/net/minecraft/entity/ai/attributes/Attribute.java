// Stand-in for the host class net.minecraft.entity.ai.attributes.Attribute.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    private final double min;
    private final double max;

    public Attribute(String descriptionId, double defaultValue, double min, double max) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double func_111110_b() {
        return this.defaultValue;
    }

    public double func_111109_a(double value) {
        // NaN passes through; the real ranged attribute returns the minimum.
        return Math.max(this.min, Math.min(this.max, value));
    }
}
