package net.alrilor.mod.renderers.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.alrilor.mod.models.morphs.QuetzalcoatlusFlyPointModel;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the wings of the assault point form in place of the arms that
 * QuetzalcoatlusPartialMorphRenderer hides. The wings come from the fly point model, posed each
 * frame by its own animation, and that model is also the partial model whose hand
 * PartialZoanHeldItemLayer holds items in.
 */
@OnlyIn(Dist.CLIENT)
public class QuetzalcoatlusAssaultLayer<T extends AbstractClientPlayerEntity> extends LayerRenderer<T, PlayerModel<T>> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("alrilor", "textures/models/zoanmorph/quetzalcoatlus_assault_point.png");

    private final QuetzalcoatlusFlyPointModel<T> partialModel = new QuetzalcoatlusFlyPointModel<>();

    public QuetzalcoatlusAssaultLayer(IEntityRenderer<T, PlayerModel<T>> renderer) {
        super(renderer);
    }

    /**
     * Poses the fly point model for this frame and draws its two wings alone.
     */
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        this.partialModel.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.partialModel.leftarm.func_228309_a_(matrixStack, buffer.getBuffer(TEXTURE), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        this.partialModel.rightarm.func_228309_a_(matrixStack, buffer.getBuffer(TEXTURE), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public QuetzalcoatlusFlyPointModel<T> getPartialModel() {
        return this.partialModel;
    }
}
