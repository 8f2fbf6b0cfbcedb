/*
 * Declares the entity types for this fruit's abilities: a light beam, a mirror clone mob and a
 * glass shot. It wires them up on the mod event bus. Client setup binds a renderer to each of the
 * three types. EntityAttributeCreationEvent supplies the clone mob's attribute set. Both handlers
 * call get() on the registry objects, so they rely on ExtraFruitsRegistry having registered the
 * types first.
 */
package net.alrilor.mod.entities.projectiles.rasu;

import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.alrilor.mod.entities.mobs.ability.MirrorClonesEntity;
import net.alrilor.mod.renderers.entities.MirrorClonesRenderer;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xyz.pixelatedw.mineminenomi.models.abilities.CubeModel;
import xyz.pixelatedw.mineminenomi.models.entities.projectiles.PillarModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;
import xyz.pixelatedw.mineminenomi.renderers.abilities.StretchingProjectileRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RasuProjectiles 
{
	/**
	 * The beam's 4 by 4 size is its hitbox; how it looks is set separately in the renderer below.
	 */
	public static final RegistryObject<EntityType<LightRefractionProjectile>> LIGHT_REFRACTION = ExtraFruitsRegistry.registerEntityType("Light Refraction", () -> ExtraFruitsRegistry.createEntityType(LightRefractionProjectile::new).func_220321_a(4.0F, 4.0F).func_220320_c().func_206830_a("alrilor:light_refraction"));
	/**
	 * A mob-sized 0.6 by 1.95 type, and the only one here that needs attributes in
	 * onEntityAttributeCreation.
	 */
	public static final RegistryObject<EntityType<MirrorClonesEntity>> MIRROR_CLONES = ExtraFruitsRegistry.registerEntityType("Mirror Clones", () -> ExtraFruitsRegistry.createEntityType(MirrorClonesEntity::new).func_220321_a(0.6F, 1.95F).func_206830_a("alrilor:mirror_clones"));
	/**
	 * The id string is passed to the builder as it stands.
	 */
	public static final RegistryObject<EntityType<GlassShotBarrageProjectile>> GLASS_SHOT_BARRAGE = ExtraFruitsRegistry.registerEntityType("Glass Shot Barrage", () -> ExtraFruitsRegistry.createEntityType(GlassShotBarrageProjectile::new).func_220321_a(0.5F, 0.5F).func_206830_a("cartaddon:icicle_barrage"));
	
	/**
	 * Client-only, so renderer and model classes stay off a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerEntityRenderers(FMLClientSetupEvent event)
	{
		// The clone mob uses its own renderer factory instead of the shared projectile renderers.
		RenderingRegistry.registerEntityRenderingHandler(MIRROR_CLONES.get(), new MirrorClonesRenderer.Factory());
		// A white, glowing pillar model drawn at half scale to match the small 0.5 hitbox.
		RenderingRegistry.registerEntityRenderingHandler(GLASS_SHOT_BARRAGE.get(), new AbilityProjectileRenderer.Factory(new PillarModel()).setColor("#FFFFFF").setGlowing().setScale(0.5));
		// The stretching renderer gets a stretch of 5 by 5 on top of a uniform scale of 3. The
		// cube is glowing and tinted with the given hex colour.
		RenderingRegistry.registerEntityRenderingHandler(LIGHT_REFRACTION.get(), new StretchingProjectileRenderer.Factory(new CubeModel()).setStretchScale(5, 5).setGlowing().setColor("#e7bdf9").setScale(3.0D, 3.0D, 3.0D));
	}

	@SubscribeEvent
	public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) 
	{
		// The builder from createAttributes is finished with func_233813_a_ and stored for the
		// clone type.
		event.put(MIRROR_CLONES.get(), MirrorClonesEntity.createAttributes().func_233813_a_());
	}

	/**
	 * The body is empty, but calling it still initialises the class and queues the types above.
	 */
	public static void register(IEventBus bus)
	{
	}
}
