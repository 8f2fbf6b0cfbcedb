/*
 * Registers the cloudy pheasant and jet stream shot entity types and, in client setup, binds each
 * to its renderer. Both types come from deferred suppliers that are built when the registry fires.
 * Client setup runs after that, so the get() calls in registerEntityRenderers resolve, and @OnlyIn
 * keeps the renderer code off dedicated servers.
 */
package net.alrilor.mod.entities.projectiles.kumo;

import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xyz.pixelatedw.mineminenomi.models.abilities.CubeModel;
import xyz.pixelatedw.mineminenomi.models.entities.projectiles.PheasantModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;
import xyz.pixelatedw.mineminenomi.renderers.abilities.StretchingProjectileRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KumoProjectiles {

	/**
	 * The projectile constructors call get() on these fields, so no shot can be built before
	 * registration.
	 */
	public static final RegistryObject<EntityType<CloudyPheasantProjectile>> CLOUDY_PHEASANT = ExtraFruitsRegistry
			.registerEntityType("Cloudy Pheasant",
					() -> ExtraFruitsRegistry.createEntityType(CloudyPheasantProjectile::new)
							.func_220321_a(2.0f, 2.0f).func_206830_a("alrilor:cloudy_pheasant"));

	public static final RegistryObject<EntityType<JetStreamShotProjectile>> JET_STREAM_SHOT = ExtraFruitsRegistry
			.registerEntityType("Jet Stream Shot",
					() -> ExtraFruitsRegistry.createEntityType(JetStreamShotProjectile::new)
							.func_220321_a(1.5f, 1.5f).func_206830_a("alrilor:jet_stream_shot"));

	/**
	 * The texture for the pheasant model used by the CLOUDY_PHEASANT renderer below.
	 */
	public static final ResourceLocation TEXTURE = new ResourceLocation("alrilor",
			"textures/models/projectiles/cloudypheasant.png");

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerEntityRenderers(FMLClientSetupEvent event) {
		// A stretching renderer over two cube models, glowing and tinted, stretched 3.75 on two
		// axes and scaled 3.75 by 3.75 by 3.
		RenderingRegistry.registerEntityRenderingHandler(KumoProjectiles.JET_STREAM_SHOT.get(),
				new StretchingProjectileRenderer.Factory(new CubeModel(), new CubeModel()).setStretchScale(3.75, 3.75)
						.setGlowing().setColor("#42d3f1").setScale(3.75, 3.75, 3));
		// Textured rather than tinted, unlike the jet stream shot, and scaled by 5.
		RenderingRegistry.registerEntityRenderingHandler(KumoProjectiles.CLOUDY_PHEASANT.get(),
				new AbilityProjectileRenderer.Factory(new PheasantModel()).setTexture(TEXTURE).setScale(5));
	}

	/**
	 * The body is empty, but calling it still initialises the class and queues the types above.
	 */
	public static void register(IEventBus bus) {
	}
}
