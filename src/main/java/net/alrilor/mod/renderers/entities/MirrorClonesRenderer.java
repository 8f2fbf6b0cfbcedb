/*
 * Renders mirror clone entities with a humanoid model, skinned as the player who owns them when
 * there is one, and provides a factory that builds the renderer.
 */
package net.alrilor.mod.renderers.entities;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.alrilor.mod.entities.mobs.ability.MirrorClonesEntity;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.models.entities.mobs.humanoids.HumanoidModel;
import xyz.pixelatedw.mineminenomi.renderers.entities.HumanoidRenderer;

public class MirrorClonesRenderer extends HumanoidRenderer<MirrorClonesEntity, BipedModel<MirrorClonesEntity>> {

	/**
	 * Fallback texture used when the clone has no player owner.
	 */
	public static final ResourceLocation PHANTOM_LOCATION = new ResourceLocation("alrilor", "textures/models/zoanmorph/mirror_clone.png");
	
	public MirrorClonesRenderer(EntityRendererManager manager) {
		super(manager, new HumanoidModel<MirrorClonesEntity>());
	}

	@Override
	public ResourceLocation func_110775_a(MirrorClonesEntity entity) {
		if(entity.getOwner() instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity.getOwner();
			if(player instanceof AbstractClientPlayerEntity)
			      return ((AbstractClientPlayerEntity)player).func_110306_p();
			return DefaultPlayerSkin.func_177334_a(player.func_110124_au());
		}
		return PHANTOM_LOCATION;
	}

	@Override
	protected void func_225621_a_(MirrorClonesEntity entityLiving, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
		super.func_225621_a_(entityLiving, matrixStack, ageInTicks, rotationYaw, partialTicks);
	}
	
	/**
	 * Constructs a fresh renderer for the given manager on each call.
	 */
	public static class Factory implements IRenderFactory<MirrorClonesEntity> {
		@Override
		public EntityRenderer<? super MirrorClonesEntity> createRenderFor(EntityRendererManager manager) {
			return new MirrorClonesRenderer(manager);
		}

	}
	
}
