// Stand-in for the host class net.minecraft.fluid.FluidState.
package net.minecraft.fluid;

public class FluidState {
    public static final FluidState EMPTY = new FluidState(false, false);

    private final boolean source;

    /**
     * The present flag is ignored here; only the source flag is kept.
     */
    public FluidState(boolean present, boolean source) {
        this.source = source;
    }

    public boolean func_206889_d() {
        return this.source;
    }
}
