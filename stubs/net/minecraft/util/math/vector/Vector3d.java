// Stand-in for the host class net.minecraft.util.math.vector.Vector3d.
package net.minecraft.util.math.vector;

public class Vector3d {
    public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);

    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
    }

    public Vector3d func_178787_e(Vector3d other) {
        return this.func_72441_c(other.field_72450_a, other.field_72448_b, other.field_72449_c);
    }

    public Vector3d func_178788_d(Vector3d other) {
        return this.func_72441_c(-other.field_72450_a, -other.field_72448_b, -other.field_72449_c);
    }

    public Vector3d func_216372_d(double x, double y, double z) {
        return new Vector3d(this.field_72450_a * x, this.field_72448_b * y, this.field_72449_c * z);
    }

    public Vector3d func_186678_a(double factor) {
        return this.func_216372_d(factor, factor, factor);
    }

    public Vector3d func_72432_b() {
        double length = this.func_72433_c();
        return length < 1.0E-4D ? field_186680_a : new Vector3d(this.field_72450_a / length, this.field_72448_b / length, this.field_72449_c / length);
    }

    public double func_72430_b(Vector3d other) {
        return this.field_72450_a * other.field_72450_a + this.field_72448_b * other.field_72448_b + this.field_72449_c * other.field_72449_c;
    }

    public double func_189985_c() {
        return this.func_72430_b(this);
    }

    public double func_72433_c() {
        return Math.sqrt(this.func_189985_c());
    }

    public double func_186679_c(double x, double y, double z) {
        double dx = x - this.field_72450_a, dy = y - this.field_72448_b, dz = z - this.field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_72436_e(Vector3d other) {
        return this.func_186679_c(other.field_72450_a, other.field_72448_b, other.field_72449_c);
    }

    @Override
    public String toString() {
        // Rounds each coordinate to two decimals, where Minecraft prints each one in full.
        return String.format(java.util.Locale.ROOT, "(%.2f, %.2f, %.2f)", this.field_72450_a, this.field_72448_b, this.field_72449_c);
    }
}
