// Stand-in for the host class net.minecraft.util.math.BlockRayTraceResult.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

/**
 * Carries no hit face, unlike Minecraft's result, which also records the Direction struck.
 */
public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos blockPos;
    private final boolean miss;

    public BlockRayTraceResult(Vector3d location, BlockPos blockPos, boolean miss) {
        super(location);
        this.blockPos = blockPos;
        this.miss = miss;
    }

    public BlockPos func_216350_a() {
        return this.blockPos;
    }

    @Override
    public RayTraceResult.Type func_216346_c() {
        return this.miss ? RayTraceResult.Type.MISS : RayTraceResult.Type.BLOCK;
    }
}
