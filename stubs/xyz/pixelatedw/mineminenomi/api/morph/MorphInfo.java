// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.morph.MorphInfo: a zoan form, its sizes and how it is drawn.
package xyz.pixelatedw.mineminenomi.api.morph;

import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
import xyz.pixelatedw.mineminenomi.renderers.morphs.ZoanMorphRenderer;

public abstract class MorphInfo {
    public abstract MorphModel getModel();

    public abstract String getForm();

    public abstract String getDisplayName();

    public abstract double getEyeHeight();

    public abstract float getShadowSize();

    public abstract void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime);

    /** Sizes by pose; null keeps the entity's own size. */
    public abstract Map<Pose, EntitySize> getSizes();

    @SuppressWarnings("rawtypes")
    public IRenderFactory getRendererFactory() {
        return new ZoanMorphRenderer.Factory(this);
    }

    public AkumaNoMiItem getDevilFruit() {
        return null;
    }

    public ResourceLocation getTexture() {
        return null;
    }

    public ResourceLocation getTexture(LivingEntity entity) {
        return this.getTexture();
    }

    public double getCameraZoom(LivingEntity entity) {
        return 0;
    }

    public boolean canMount() {
        return true;
    }

    public boolean shouldRenderFirstPersonHand() {
        return false;
    }

    public boolean isActive(LivingEntity entity) {
        return AbilityDataCapability.get(entity).getActiveMorph() == this;
    }

    @Override
    public String toString() {
        return this.getForm();
    }
}
