/*
 * Renders a Zoan morph that pitches with the player's head and banks into turns, the bank limited
 * by horizontal movement speed. When the morph info is the fly-point kind, the model is also
 * lifted one block. The factory applies its own culling state after construction, replacing the
 * constructor's value.
 */
package net.alrilor.mod.renderers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.alrilor.mod.entities.zoan.QuetzalcoatlusFlyPointMorphInfo;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.renderers.morphs.ZoanMorphRenderer;

public class QuetzalcoatlusFlyPointRenderer<T extends AbstractClientPlayerEntity, M extends MorphModel> extends ZoanMorphRenderer<T, M> {

	public QuetzalcoatlusFlyPointRenderer(EntityRendererManager rendererManager, MorphInfo info) {
		super(rendererManager, info);
		// Renderers built by Factory get this overwritten right after construction.
		setCullingState(true);
	}
	
	@Override
	protected void renderModel(AbstractClientPlayerEntity entity, MatrixStack matrixStack, int packedLight,
			IRenderTypeBuffer buffer, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// The one-block upward shift applies only to fly-point morph info; other infos keep the
		// base position.
		if(info instanceof QuetzalcoatlusFlyPointMorphInfo) {
			matrixStack.func_227861_a_(0D, 1D, 0D);
		}
		
		matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(headPitch));
		// Horizontal distance since the previous tick serves as speed; vertical movement is
		// ignored.
		double distanceX = entity.func_226277_ct_() - entity.field_70169_q;
		double distanceZ = entity.func_226281_cx_() - entity.field_70166_s;
		double movementSpeed = MathHelper.func_76133_a(distanceX * distanceX + distanceZ * distanceZ);
		// Example: moving 0.3 and 0.4 blocks gives speed 0.5, so the bank is capped at 40 degrees;
		// a head yaw of 20 asks for -60, clamped to -40. Standing still caps it at 0, so there is
		// no bank.
		float maxRotation = (float) (movementSpeed * 80.0D);
		float rot = -netHeadYaw * 3.0F;
		rot = MathHelper.func_76131_a(rot, -maxRotation, maxRotation);
		// Rolls about the Z axis after the X-axis pitch above, so the bank is applied in the
		// pitched frame.
		matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rot));
		super.renderModel(entity, matrixStack, packedLight, buffer, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
	}

	public static class Factory<T extends PlayerEntity> implements IRenderFactory<T> {
		private MorphInfo info;
		private boolean hasCulling;
		
		/**
		 * With this constructor hasCulling stays false, so created renderers have culling off.
		 */
		public Factory(MorphInfo info) {
			this.info = info;
		}
		
		public Factory(MorphInfo info, boolean hasCulling) {
			this.info = info;
			this.hasCulling = hasCulling;
		}
		
		@Override
		public EntityRenderer<? super T> createRenderFor(EntityRendererManager manager) {
			QuetzalcoatlusFlyPointRenderer renderer = new QuetzalcoatlusFlyPointRenderer<>(manager, this.info);
			renderer.setCullingState(this.hasCulling);
			return renderer;
		}

	}
	
}
