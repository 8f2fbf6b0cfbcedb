package net.alrilor.mod.init;

import net.minecraft.util.ResourceLocation;

/**
 * Paths are relative to the alrilor assets folder, so renaming a file means changing its path
 * here too.
 */
public class AlriLorResources {

//   Textures
    public static final ResourceLocation RASU = new ResourceLocation("alrilor", "textures/particle/rasu.png");
    public static final ResourceLocation KUMO = new ResourceLocation("alrilor", "textures/particle/kumo.png");
    public static final ResourceLocation KUMO2 = new ResourceLocation("alrilor", "textures/particle/kumo2.png");

    public static final ResourceLocation CLOUDED_COATING = new ResourceLocation("alrilor", "textures/models/zoanmorph/cloud_coating.png");

}
