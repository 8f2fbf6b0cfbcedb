/*
 * Describes the quetzalcoatlus assault-point morph as a MorphInfo whose drawing is handed to
 * QuetzalcoatlusPartialMorphRenderer. getModel, getTexture and getSizes all return null, and
 * preRenderCallback leaves the matrix stack untouched. The fruit, form key and display name tie it
 * to the Quetzalcoatlus fruit and QuetzalcoatlusAssaultPointAbility.
 */
package net.alrilor.mod.entities.zoan;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import net.alrilor.mod.abilities.ryuquetzalcoatlus.QuetzalcoatlusAssaultPointAbility;
import net.alrilor.mod.init.AlriLorAbilities;
import net.alrilor.mod.renderers.morphs.QuetzalcoatlusPartialMorphRenderer;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class QuetzalcoatlusAssaultPointMorphInfo extends MorphInfo {

    /**
     * The renderer factory receives this instance. This is client-only, like the other rendering
     * hooks here.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public IRenderFactory getRendererFactory() {
        return new QuetzalcoatlusPartialMorphRenderer.Factory<>(this);
    }

    @Override
    public ResourceLocation getTexture(LivingEntity entity) {
        return null;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public MorphModel getModel() {
        return null;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean shouldRenderFirstPersonHand() {
        return true;
    }

    @Override
    public AkumaNoMiItem getDevilFruit() {
        return AlriLorAbilities.RYU_RYU_NO_MI_MODEL_QUETZALCOATLUS;
    }

    @Override
    public String getForm() {
        return "quetzalcoatlus_assault_point";
    }

    /**
     * Reuses the ability's unlocalized name, so the form and the ability share one key.
     */
    @Override
    public String getDisplayName() {
        return QuetzalcoatlusAssaultPointAbility.INSTANCE.getUnlocalizedName();
    }



    /**
     * getCameraZoom and canMount are not overridden here, so MorphInfo's own versions apply to
     * this form.
     */
    @Override
    public double getEyeHeight() {
        return 1.75;
    }

    @Override
    public float getShadowSize() {
        return 0.5F;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
    }

    /**
     * Returns no size table, unlike the sibling forms, which each build a map of pose sizes.
     */
    @Override
    public Map<Pose, EntitySize> getSizes() {
        return null;
    }

}
