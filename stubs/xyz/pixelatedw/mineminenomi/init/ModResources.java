// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModResources.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;

public class ModResources {
    public static final ResourceLocation WIDGETS = new ResourceLocation("mineminenomi", "textures/gui/widgets.png");
}
