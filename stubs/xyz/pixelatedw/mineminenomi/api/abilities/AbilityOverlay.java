// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay: how a skin overlay is drawn.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;

public class AbilityOverlay {
    private final AbilityOverlay.RenderType renderType;
    private final Color color;
    private final ResourceLocation texture;

    private AbilityOverlay(AbilityOverlay.RenderType renderType, Color color, ResourceLocation texture) {
        this.renderType = renderType;
        this.color = color;
        this.texture = texture;
    }

    public AbilityOverlay.RenderType getRenderType() {
        return this.renderType;
    }

    public Color getColor() {
        return this.color;
    }

    public ResourceLocation getTexture() {
        return this.texture;
    }

    public enum RenderType {
        ENERGY,
        NORMAL
    }

    public static class Builder {
        private AbilityOverlay.RenderType renderType = AbilityOverlay.RenderType.NORMAL;
        private Color color = Color.WHITE;
        private ResourceLocation texture;

        public AbilityOverlay.Builder setRenderType(AbilityOverlay.RenderType renderType) {
            this.renderType = renderType;
            return this;
        }

        public AbilityOverlay.Builder setColor(Color color) {
            this.color = color;
            return this;
        }

        public AbilityOverlay.Builder setTexture(ResourceLocation texture) {
            this.texture = texture;
            return this;
        }

        public AbilityOverlay build() {
            return new AbilityOverlay(this.renderType, this.color, this.texture);
        }
    }
}
