// Stand-in for the host class net.minecraft.client.renderer.texture.OverlayTexture.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** The overlay value for a model drawn without the hurt or white flash. */
    public static final int field_229196_a_ = 0;
}
