// Stand-in for the host class net.minecraft.util.math.vector.Quaternion.
package net.minecraft.util.math.vector;

public class Quaternion {
    private final Vector3f axis;
    private final float degrees;

    public Quaternion(Vector3f axis, float degrees) {
        this.axis = axis;
        this.degrees = degrees;
    }

    public Vector3f getAxis() {
        return this.axis;
    }

    public float getDegrees() {
        return this.degrees;
    }
}
