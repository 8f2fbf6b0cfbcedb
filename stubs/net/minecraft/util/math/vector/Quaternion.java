// Stand-in for the host class net.minecraft.util.math.vector.Quaternion.
package net.minecraft.util.math.vector;

public class Quaternion {
    public Quaternion(Vector3f axis, float degrees) {
    }
}
