// Stand-in for the host class net.minecraft.util.math.BlockPos.
package net.minecraft.util.math;

public class BlockPos {
    private int x;
    private int y;
    private int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public int func_177958_n() {
        return this.x;
    }

    public int func_177956_o() {
        return this.y;
    }

    public int func_177952_p() {
        return this.z;
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(this.x + dx, this.y + dy, this.z + dz);
    }

    public BlockPos func_177977_b() {
        return this.func_177979_c(1);
    }

    public BlockPos func_177979_c(int n) {
        return this.func_177982_a(0, -n, 0);
    }

    /**
     * Returns a new copy even for a plain BlockPos, where Minecraft's version returns the same
     * object.
     */
    public BlockPos func_185334_h() {
        return new BlockPos(this.x, this.y, this.z);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BlockPos))
            return false;
        BlockPos pos = (BlockPos) other;
        return pos.x == this.x && pos.y == this.y && pos.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public String toString() {
        // Gives the three coordinates split by spaces, where Minecraft's toString names each axis.
        return this.x + " " + this.y + " " + this.z;
    }

    public static class Mutable extends BlockPos {
        public Mutable() {
            super(0, 0, 0);
        }

        public BlockPos.Mutable func_189532_c(double x, double y, double z) {
            BlockPos pos = new BlockPos(x, y, z);
            ((BlockPos) this).x = pos.x;
            ((BlockPos) this).y = pos.y;
            ((BlockPos) this).z = pos.z;
            return this;
        }

        @Override
        public BlockPos func_185334_h() {
            return new BlockPos(this.func_177958_n(), this.func_177956_o(), this.func_177952_p());
        }
    }
}
