// Stand-in for the host class net.minecraft.client.renderer.texture.TextureManager: no texture is loaded or bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
    }
}
