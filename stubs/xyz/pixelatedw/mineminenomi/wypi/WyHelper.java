// Stand-in for the host class xyz.pixelatedw.mineminenomi.wypi.WyHelper.
package xyz.pixelatedw.mineminenomi.wypi;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class WyHelper {
    /** "Ryu Ryu no Mi Model: Tyrannosaurus" becomes "ryu_ryu_no_mi_model_tyrannosaurus". */
    public static String getResourceName(String text) {
        return text.trim().toLowerCase(java.util.Locale.ROOT).replace(' ', '_').replaceAll("[^a-z0-9_]", "");
    }

    /** "#RRGGBB" or "#RRGGBBAA". */
    public static Color hexToRGB(String hex) {
        String digits = hex.startsWith("#") ? hex.substring(1) : hex;
        int r = Integer.parseInt(digits.substring(0, 2), 16);
        int g = Integer.parseInt(digits.substring(2, 4), 16);
        int b = Integer.parseInt(digits.substring(4, 6), 16);
        int a = digits.length() >= 8 ? Integer.parseInt(digits.substring(6, 8), 16) : 255;
        return new Color(r, g, b, a);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static void spawnParticleEffect(ParticleEffect effect, LivingEntity entity, double x, double y, double z) {
        effect.spawn(entity, entity.field_70170_p, x, y, z, null);
    }

    public static void spawnParticles(SimpleParticleData data, ServerWorld world, double x, double y, double z) {
        world.func_195598_a(data, x, y, z, 1, 0, 0, 0, 0);
    }

    /** A random value from -1 to 1. */
    public static double randomDouble() {
        return ThreadLocalRandom.current().nextDouble() * 2 - 1;
    }

    /** A random whole number from min to max, both included. */
    public static int randomWithRange(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    public static List<LivingEntity> getNearbyLiving(Vector3d pos, World world, double radius, Predicate<Entity> predicate) {
        AxisAlignedBB box = new AxisAlignedBB(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c).func_186662_g(radius);
        return world.func_217357_a(LivingEntity.class, box).stream().filter(e -> e.func_213303_ch().func_72436_e(pos) <= radius * radius && predicate.test(e))
                .collect(Collectors.toList());
    }

    /** The first solid block along the entity's look within the distance, or the end of that line. */
    public static RayTraceResult rayTraceBlocks(LivingEntity entity, int distance) {
        Vector3d eyes = new Vector3d(entity.func_226277_ct_(), entity.func_226280_cw_(), entity.func_226281_cx_());
        return entity.field_70170_p.rayTraceBlocks(eyes, eyes.func_178787_e(entity.func_70040_Z().func_186678_a(distance)));
    }

    /** The entity's horizontal look, scaled on x and z. */
    public static Vector3d propulsion(LivingEntity entity, double extraX, double extraZ) {
        Vector3d look = entity.func_70040_Z();
        return new Vector3d(look.field_72450_a * extraX, 0, look.field_72449_c * extraZ);
    }

    /** Hurt by a mob within the last five seconds. */
    public static boolean isInCombat(PlayerEntity player) {
        return player.func_70643_av() != null && player.field_70173_aa - player.func_142015_aE() < 100;
    }

    /** This host has no challenge dimension. */
    public static boolean isInChallengeDimension(World world) {
        return false;
    }

    /**
     * This stub draws nothing, while the mod's own helper draws the text in the given colour with
     * a border around it.
     */
    public static void drawStringWithBorder(FontRenderer font, MatrixStack matrixStack, String text, int x, int y, int color) {
    }
}
