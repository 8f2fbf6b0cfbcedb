// Stand-in for the host class net.minecraft.client.renderer.texture.TextureManager: it counts binds.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private int binds;

    public void func_110577_a(ResourceLocation texture) {
        this.binds++;
    }
}
