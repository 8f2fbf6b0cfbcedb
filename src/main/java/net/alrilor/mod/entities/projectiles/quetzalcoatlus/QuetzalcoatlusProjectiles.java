/*
 * Registers the stream cyclone projectile's entity type and, on the client, gives it a renderer.
 * The static field is handed to ExtraFruitsRegistry when the class initialises. The client-setup
 * handler on the mod bus later resolves it with get(), so it relies on entity registration having
 * already run. Calling register only forces that class initialisation.
 */
package net.alrilor.mod.entities.projectiles.quetzalcoatlus;

import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xyz.pixelatedw.mineminenomi.models.entities.projectiles.NoroNoroBeamModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuetzalcoatlusProjectiles 
{
	/**
	 * The builder gets a 0.5 by 0.5 size and the id string, and StreamCycloneProjectile::new
	 * becomes the factory used when the game creates the entity itself.
	 */
	public static final RegistryObject<EntityType<StreamCycloneProjectile>> STREAM_CYCLONE = ExtraFruitsRegistry.registerEntityType("Stream Cyclone", () -> ExtraFruitsRegistry.createEntityType(StreamCycloneProjectile::new).func_220321_a(0.5F, 0.5F).func_206830_a("alrilor:stream_cyclone"));

	
	/**
	 * Client-only, so renderer and model classes are never loaded on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerEntityRenderers(FMLClientSetupEvent event)
	{
		// Reuses NoroNoroBeamModel with the dragonsroar texture, drawn 3.5 times larger and raised
		// 0.1 on the Y axis.
		RenderingRegistry.registerEntityRenderingHandler(STREAM_CYCLONE.get(), new AbilityProjectileRenderer.Factory(new NoroNoroBeamModel()).setTexture("dragonsroar").setScale(3.5).setTranslate(0, 0.1, 0));
	}

	/**
	 * The body is empty, but calling it still initialises the class and queues the types above.
	 */
	public static void register(IEventBus bus)
	{
	}
}
