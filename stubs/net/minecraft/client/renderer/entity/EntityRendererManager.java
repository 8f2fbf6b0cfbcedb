// Stand-in for the host class net.minecraft.client.renderer.entity.EntityRendererManager: it finds the renderer of an entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import xyz.pixelatedw.mineminenomi.renderers.layers.BodyCoatingLayer;

public class EntityRendererManager {
    /**
     * A new renderer from the factory registered for the entity's type; players get the player
     * renderer. Null when the entity has none.
     */
    @SuppressWarnings("rawtypes")
    public EntityRenderer getRenderer(Entity entity) {
        IRenderFactory factory = RenderingRegistry.getFactory(entity.func_200600_R());
        if (factory != null)
            return factory.createRenderFor(this);
        if (entity instanceof AbstractClientPlayerEntity)
            return new PlayerRenderer(this);
        return null;
    }

    /** The player as a player model with the skin; the base mod adds its body coating layer. */
    private static class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
        PlayerRenderer(EntityRendererManager manager) {
            super(manager, new PlayerModel<>(0.0F));
            this.func_177094_a(new HeldItemLayer<>(this));
            this.func_177094_a(new BodyCoatingLayer<>(this));
        }

        @Override
        public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) {
            return entity.func_110306_p();
        }
    }
}
