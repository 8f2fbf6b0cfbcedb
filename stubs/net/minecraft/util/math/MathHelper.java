// Stand-in for the host class net.minecraft.util.math.MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Uses exact Math.sin and Math.cos, where Minecraft reads a precomputed table, so results can
     * differ slightly.
     */
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static float func_76135_e(float value) {
        return Math.abs(value);
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static double func_151237_a(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static float func_219799_g(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static float func_76142_g(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F)
            wrapped -= 360.0F;
        if (wrapped < -180.0F)
            wrapped += 360.0F;
        return wrapped;
    }
}
