/*
 * Client-only renderer for a partial Zoan morph that swaps the player's normal held-item and
 * body-coating layers for a custom assault layer and related layers. Before each render it hides
 * four parts of the entity model, then renders through the parent.
 */
package net.alrilor.mod.renderers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.alrilor.mod.renderers.layers.QuetzalcoatlusAssaultLayer;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.renderers.layers.AuraLayer;
import xyz.pixelatedw.mineminenomi.renderers.layers.BodyCoatingLayer;
import xyz.pixelatedw.mineminenomi.renderers.layers.MinkFeaturesLayer;
import xyz.pixelatedw.mineminenomi.renderers.layers.morphs.PartialZoanHeldItemLayer;
import xyz.pixelatedw.mineminenomi.renderers.morphs.ZoanMorphRenderer;

@OnlyIn(Dist.CLIENT)
public class QuetzalcoatlusPartialMorphRenderer<T extends AbstractClientPlayerEntity, M extends MorphModel> extends ZoanMorphRenderer<T, M> {

	public QuetzalcoatlusPartialMorphRenderer(EntityRendererManager renderManager, MorphInfo info) {
		super(renderManager, info);
		// The standard held-item layer is removed; items are drawn instead by the partial Zoan
		// held-item layer added below.
		this.removeLayer(HeldItemLayer.class);
		// The assault layer is built first because the partial held-item layer needs its partial
		// model, so this order must be kept.
		QuetzalcoatlusAssaultLayer assaultLayer = new QuetzalcoatlusAssaultLayer(this);
		// The cast fits the assault layer to the layer type this renderer's generic parameters
		// require.
		this.func_177094_a((LayerRenderer<T, PlayerModel<T>>) assaultLayer);
		this.func_177094_a(new AuraLayer(this));
		this.func_177094_a(new PartialZoanHeldItemLayer(this, assaultLayer.getPartialModel()));
		this.func_177094_a(new MinkFeaturesLayer(this));
		// Removing body coating last keeps it out of the layer list once construction finishes.
		this.removeLayer(BodyCoatingLayer.class);
    }
	
	@Override
	public void func_225623_a_(AbstractClientPlayerEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		// These parts are hidden on every frame and never shown again here; the model is shared
		// state, so anything drawn from it afterward also sees them hidden.
		this.func_217764_d().field_178724_i.field_78806_j = false;
	    this.func_217764_d().field_178723_h.field_78806_j = false;
	    this.func_217764_d().field_178734_a.field_78806_j = false;
	    this.func_217764_d().field_178732_b.field_78806_j = false;
	    super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
	}

	public static class Factory<T extends PlayerEntity> implements IRenderFactory<T> {
		private MorphInfo info;
		
		public Factory(MorphInfo info) {
			this.info = info;
		}
		
		@Override
		public EntityRenderer<? super T> createRenderFor(EntityRendererManager manager) {
			// Builds a new renderer for the stored morph info on each call.
			return new QuetzalcoatlusPartialMorphRenderer(manager, this.info);
		}
		
	}

}
