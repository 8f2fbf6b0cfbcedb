// Stand-in for the host class net.minecraft.client.renderer.texture.TextureManager: it counts binds and keeps the last texture bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private int binds;
    private ResourceLocation lastBound;

    public void func_110577_a(ResourceLocation texture) {
        this.binds++;
        this.lastBound = texture;
    }

    public int getBindCount() {
        return this.binds;
    }

    public ResourceLocation getLastBound() {
        return this.lastBound;
    }
}
