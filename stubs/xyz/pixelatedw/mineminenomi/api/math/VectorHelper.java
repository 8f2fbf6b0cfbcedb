// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.math.VectorHelper.
package xyz.pixelatedw.mineminenomi.api.math;

import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class VectorHelper {
    /** The point at the offset (sideways, up, forward) from the position, turned by the yaw. */
    public static Vector3d calculateRotationBasedOffsetPosition(Vector3d pos, float yaw, double x, double y, double z) {
        float sin = MathHelper.func_76126_a(yaw * ((float) Math.PI / 180F));
        float cos = MathHelper.func_76134_b(yaw * ((float) Math.PI / 180F));
        return pos.func_72441_c(x * cos - z * sin, y, z * cos + x * sin);
    }

    /** The unit vector along the pitch and the body's yaw. */
    public static Vector3d calculateViewVectorFromBodyRot(float xRot, float yBodyRot) {
        float pitch = xRot * ((float) Math.PI / 180F);
        float yaw = -yBodyRot * ((float) Math.PI / 180F);
        float cosPitch = MathHelper.func_76134_b(pitch);
        return new Vector3d(MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
    }
}
