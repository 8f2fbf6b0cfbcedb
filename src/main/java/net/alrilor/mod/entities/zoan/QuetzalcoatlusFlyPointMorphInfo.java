/*
 * Describes the quetzalcoatlus fly-point morph: a QuetzalcoatlusFlyPointModel drawn through
 * QuetzalcoatlusFlyPointRenderer, with a single standing entry in its size table. getTexture
 * builds its path from getForm, so the form key also names the texture file, and it returns null
 * whenever getDevilFruit does. Mounting is disabled and the camera zoom is 10.
 */
package net.alrilor.mod.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import net.alrilor.mod.abilities.ryuquetzalcoatlus.QuetzalcoatlusFlyPointAbility;
import net.alrilor.mod.init.AlriLorAbilities;
import net.alrilor.mod.models.morphs.QuetzalcoatlusFlyPointModel;
import net.alrilor.mod.renderers.morphs.QuetzalcoatlusFlyPointRenderer;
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
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class QuetzalcoatlusFlyPointMorphInfo extends MorphInfo {

    /**
     * This is the only entry in getSizes, so crouching and other poses get no size from this form.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(3.0F, 4.5F);

    @OnlyIn(Dist.CLIENT)
    @Override
    public IRenderFactory getRendererFactory() {
        // The false flag is passed straight to the renderer factory along with this instance.
        return new QuetzalcoatlusFlyPointRenderer.Factory<>(this, false);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public MorphModel getModel() {
        // A new model object is created on every call rather than cached.
        return new QuetzalcoatlusFlyPointModel<>();
    }

    @Override
    public AkumaNoMiItem getDevilFruit() {
        return AlriLorAbilities.RYU_RYU_NO_MI_MODEL_QUETZALCOATLUS;
    }

    @Override
    public String getForm() {
        return "quetzalcoatlus_fly_point";
    }

    @Override
    public String getDisplayName() {
        return QuetzalcoatlusFlyPointAbility.INSTANCE.getUnlocalizedName();
    }



    @Override
    public double getEyeHeight() {
        return 3.8;
    }

    @Override
    public float getShadowSize() {
        return 4.0F;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public double getCameraZoom(LivingEntity entity){
        return 10.0D;
    }

    /**
     * The call with the scale factor 3.0 on all three axes runs before the call with (0, -0.6, 0).
     * Matrix-stack operations compose in call order, so swapping the two lines changes the result.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        float scale = 3.0f;
        matrixStack.func_227862_a_(scale,scale,scale);
        matrixStack.func_227861_a_(0.0D, -0.6D, 0.0D);
    }

    @Override
    public Map<Pose, EntitySize> getSizes() {
        // A new immutable map is built on each call.
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .build();

    }

    @Override
    public boolean canMount() {
        return false;
    }

    /**
     * Builds "alrilor:textures/models/zoanmorph/<name>.png", where <name> is what
     * WyHelper.getResourceName makes of "quetzalcoatlus_fly_point". Renaming the form therefore
     * changes which texture file is expected.
     */
    @Override
    public ResourceLocation getTexture() {
        return getDevilFruit() != null ? new ResourceLocation("alrilor", "textures/models/zoanmorph/" + WyHelper.getResourceName(this.getForm()) + ".png") : null;
    }

}
