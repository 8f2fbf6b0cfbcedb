/*
 * Describes the tempest devil morph, which pairs the library's ShinokuniRenderer with this mod's
 * CloudDevilModel and texture. It does not override getDevilFruit, and getTexture returns its
 * fixed path with no condition, so the texture does not depend on a fruit lookup. Rendering
 * applies factor 3 on all three axes. The remaining values are eye height 5.7, camera zoom 7,
 * shadow size 1.2, no mounting, and standing and crouching sizes.
 */
package net.alrilor.mod.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import javax.annotation.Nullable;

import net.alrilor.mod.abilities.kumo.TempestDevilAbility;
import net.alrilor.mod.models.morphs.CloudDevilModel;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.renderers.morphs.ShinokuniRenderer;

public class TempestDevilMorphInfo extends MorphInfo {

    /**
     * Crouching lowers only the second argument, from 6.0 to 5.9; the first stays 2.8.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(2.8F, 6.0F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(2.8F, 5.9f);

    @OnlyIn(Dist.CLIENT)
    @Override
    public IRenderFactory getRendererFactory() {
        // The shared renderer factory is given this instance.
        return new ShinokuniRenderer.Factory(this);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public MorphModel getModel() {
        return new CloudDevilModel<>();
    }

    /**
     * A single uniform factor of 3.0, with no further matrix call.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        matrixStack.func_227862_a_(3.0F, 3.0F, 3.0F);
    }


    @Nullable
    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("alrilor", "textures/models/zoanmorph/tempest_devil.png");
    }

    @Override
    public String getForm() {
        return "tempest_devil";
    }

    @Override
    public String getDisplayName() {
        return TempestDevilAbility.INSTANCE.getUnlocalizedName();
    }

    /**
     * The float literal 5.7f is widened to double on return.
     */
    @Override
    public double getEyeHeight() {
        return 5.7f;
    }

    @Override
    public float getShadowSize() {
        return 1.2f;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public double getCameraZoom(LivingEntity entity) {
        return 7.0D;
    }

    @Override
    public boolean canMount() {
        return false;
    }

    @Override
    public Map<Pose, EntitySize> getSizes() {
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .put(Pose.CROUCHING, CROUCHING_SIZE)
                .build();
    }

}
