// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.helpers.RendererHelper: ability icons are not drawn.
package xyz.pixelatedw.mineminenomi.api.helpers;

import com.mojang.blaze3d.matrix.MatrixStack;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class RendererHelper {
    public static void drawAbilityIcon(AbilityCore<?> core, MatrixStack matrixStack, int x, int y, int z, int width, int height) {
    }
}
