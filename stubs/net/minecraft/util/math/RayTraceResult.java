// Stand-in for the host class net.minecraft.util.math.RayTraceResult.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected final Vector3d field_216348_a;

    protected RayTraceResult(Vector3d location) {
        this.field_216348_a = location;
    }

    public Vector3d func_216347_e() {
        return this.field_216348_a;
    }

    public abstract RayTraceResult.Type func_216346_c();

    /**
     * No ENTITY value here, which Minecraft's enum also has.
     */
    public enum Type {
        MISS,
        BLOCK
    }
}
