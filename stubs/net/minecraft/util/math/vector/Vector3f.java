// Stand-in for the host class net.minecraft.util.math.vector.Vector3f.
package net.minecraft.util.math.vector;

public class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);

    public Vector3f(float x, float y, float z) {
    }

    /** A rotation of the given degrees about this axis. */
    public Quaternion func_229187_a_(float degrees) {
        return new Quaternion(this, degrees);
    }
}
