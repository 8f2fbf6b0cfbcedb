/*
 * Registers the javelin entity type and, on the client, its renderer. The type is declared through
 * a deferred supplier, so it is built when the registry fires; the renderer is bound in client
 * setup, which runs after registration, so ISOTOPE_JAVELIN.get() resolves there.
 */
package net.alrilor.mod.entities.projectiles.kaku;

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

import xyz.pixelatedw.mineminenomi.models.entities.projectiles.SpearModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KakuProjectiles {

	/**
	 * The supplier runs only when the registry event fires, so nothing here builds the type at
	 * class load.
	 */
	public static final RegistryObject<EntityType<IsotopeJavelinProjectile>> ISOTOPE_JAVELIN = ExtraFruitsRegistry
			.registerEntityType("Isotope Javelin",
					() -> ExtraFruitsRegistry.createEntityType(IsotopeJavelinProjectile::new).func_220321_a(2.0f, 2.0f)
							.func_206830_a("alrilor:isotope_javelin"));

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerEntityRenderers(FMLClientSetupEvent event) {
		// Uses the spear model, tinted with the hex colour and scaled by 5.
		RenderingRegistry.registerEntityRenderingHandler(KakuProjectiles.ISOTOPE_JAVELIN.get(),
				new AbilityProjectileRenderer.Factory(new SpearModel()).setColor("#00CED1").setScale(5));
	}

	/**
	 * The body is empty, but calling it still initialises the class and queues the types above.
	 */
	public static void register(IEventBus bus) {
	}
}
