/*
 * Describes the tyrannosaurus heavy-point morph: a TRexHeavyPointModel drawn at factor 1.8, with
 * standing and crouching sizes, eye height 4.5, shadow size 2 and camera zoom 5. It keeps
 * MorphInfo's renderer factory and canMount, since neither is overridden. getDevilFruit is
 * annotated @Nullable but returns the tyrannosaurus fruit constant, and getTexture returns its
 * fixed path only when that value is not null.
 */
package net.alrilor.mod.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import javax.annotation.Nullable;

import net.alrilor.mod.abilities.ryutrex.TyrannosaurusHeavyPointAbility;
import net.alrilor.mod.init.AlriLorAbilities;
import net.alrilor.mod.models.morphs.TRexHeavyPointModel;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class TyrannasaurusHeavyPointMorphInfo extends MorphInfo {

    /**
     * Crouching lowers the second argument from 5.0 to 4.7, a drop of 0.3, while the first stays
     * 2.5.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(2.5F, 5.0F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(2.5F, 4.7f);

    @Override
    @OnlyIn(Dist.CLIENT)
    public MorphModel getModel() {
        return new TRexHeavyPointModel<>();
    }

    @Nullable
    @Override
    public AkumaNoMiItem getDevilFruit() {
        return AlriLorAbilities.RYU_RYU_NO_MI_MODEL_TYRANNOSAURUS;
    }

    /**
     * A single uniform factor of 1.8 on all three axes, with no further matrix call.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        float scale = 1.8f;
        matrixStack.func_227862_a_(scale,scale,scale);
    }

    /**
     * This form string, spelled "tyrannasaurus", is repeated verbatim as the texture file name
     * below, so the two must change together.
     */
    @Override
    public String getForm() {
        return "tyrannasaurus_heavy_point";
    }

    @Override
    public String getDisplayName() {
        return TyrannosaurusHeavyPointAbility.INSTANCE.getUnlocalizedName();
    }



    @Override
    public double getEyeHeight() {
        return 4.5;
    }

    @Override
    public float getShadowSize() {
        return 2.0F;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public double getCameraZoom(LivingEntity entity){
        return 5.0D;
    }

    /**
     * A new immutable map is built on each call, holding only the standing and crouching entries.
     */
    @Override
    public Map<Pose, EntitySize> getSizes() {
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .put(Pose.CROUCHING, CROUCHING_SIZE)
                .build();
    }

    /**
     * Returns null only if getDevilFruit returns null; otherwise it builds the fixed path under
     * the "alrilor" namespace.
     */
    @Override
    public ResourceLocation getTexture() {
        return getDevilFruit() != null ? new ResourceLocation("alrilor", "textures/models/zoanmorph/tyrannasaurus_heavy_point.png") : null;
    }

}
