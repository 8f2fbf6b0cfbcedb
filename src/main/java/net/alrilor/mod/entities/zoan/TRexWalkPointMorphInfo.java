/*
 * Describes the tyrannosaurus walk-point morph: a TRexWalkPointModel drawn at factor 4 on all
 * three axes, with standing and crouching entries in its size table, eye height 7.5, camera zoom 9
 * and no mounting. No renderer factory is overridden, so MorphInfo's own is used. The texture path
 * is a fixed string rather than one built from getForm, and it is null only when getDevilFruit
 * returns null.
 */
package net.alrilor.mod.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import net.alrilor.mod.abilities.ryutrex.TRexWalkPointAbility;
import net.alrilor.mod.init.AlriLorAbilities;
import net.alrilor.mod.models.morphs.TRexWalkPointModel;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class TRexWalkPointMorphInfo extends MorphInfo {

    /**
     * Standing and crouching differ only in the second argument, 6.6 against 6.5; the first stays
     * 4.0 in both.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(4.0F, 6.6F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(4.0F, 6.5F);

    @Override
    @OnlyIn(Dist.CLIENT)
    public MorphModel getModel() {
        return new TRexWalkPointModel<>();
    }

    @Override
    public AkumaNoMiItem getDevilFruit() {
        return AlriLorAbilities.RYU_RYU_NO_MI_MODEL_TYRANNOSAURUS;
    }

    @Override
    public String getForm() {
        return "tyrannosaurus_walk_point";
    }

    @Override
    public String getDisplayName() {
        return TRexWalkPointAbility.INSTANCE.getUnlocalizedName();
    }



    @Override
    public double getEyeHeight() {
        return 7.5;
    }

    @Override
    public float getShadowSize() {
        return 4.0F;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public double getCameraZoom(LivingEntity entity) {
        return 9.0D;
    }

    /**
     * Only the uniform factor 4 is applied, with no second matrix call after it.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        float scale = 4.0f;
        matrixStack.func_227862_a_(scale,scale,scale);
    }

    /**
     * Poses other than standing and crouching have no entry in the returned map.
     */
    @Override
    public Map<Pose, EntitySize> getSizes() {
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .put(Pose.CROUCHING, CROUCHING_SIZE)
                .build();

    }

    @Override
    public boolean canMount() {
        return false;
    }

    @Override
    public ResourceLocation getTexture() {
        // The file name is written out by hand and matches getForm's string, so changing only one
        // of them makes them disagree.
        return getDevilFruit() != null ? new ResourceLocation("alrilor", "textures/models/zoanmorph/tyrannosaurus_walk_point.png") : null;
    }
}
