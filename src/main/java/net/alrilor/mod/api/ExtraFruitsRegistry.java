/*
 * Registration helper for the mod. Each register method turns a display name into a resource path
 * with WyHelper.getResourceName and queues a supplier in one of the deferred registers, all under
 * the "alrilor" namespace. Each returned RegistryObject resolves only after its register has been
 * hooked to the mod event bus and the matching registry event has fired; AlriLorMorphs.register
 * does this for MORPHS. Entries must therefore be queued in static initialisers that run before
 * their register is hooked, and read only after that.
 */
package net.alrilor.mod.api;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * The mod's deferred registers. Every entry is named from its display name as
 * WyHelper.getResourceName makes it, and is built only when its registry event fires.
 */
public class ExtraFruitsRegistry {

    /**
     * A plain HashMap handed out as is; callers fill it through getLangMap, since nothing here
     * writes to it.
     */
    private static final Map<String, String> LANG_MAP = new HashMap<>();

    /**
     * Every register uses the same namespace, so within one register two display names that reduce
     * to the same resource path would collide.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "alrilor");
    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "alrilor");
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "alrilor");
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "alrilor");
    /**
     * Abilities go into the base mod's AbilityCore registry, which ExtraFruitsRegistries looks up.
     */
    public static final DeferredRegister<AbilityCore<?>> ABILITIES = DeferredRegister.create(ExtraFruitsRegistries.ABILITIES, "alrilor");
    /**
     * These two registries are looked up from RegistryManager.ACTIVE when this class loads, so the
     * base mod must already have created them by then.
     */
    public static final DeferredRegister<ParticleEffect<?>> PARTICLE_EFFECTS = DeferredRegister.create(RegistryManager.ACTIVE.getRegistry(ParticleEffect.class), "alrilor");
    public static final DeferredRegister<MorphInfo> MORPHS = DeferredRegister.create(RegistryManager.ACTIVE.getRegistry(MorphInfo.class), "alrilor");

    /**
     * Display names by lang key, filled as the fruits are registered.
     */
    public static Map<String, String> getLangMap() {
        return LANG_MAP;
    }

    public static <T extends Item> RegistryObject<T> registerItem(String name, Supplier<T> item) {
        return ITEMS.register(WyHelper.getResourceName(name), item);
    }

    public static void registerAbility(AbilityCore<?> core) {
        // The core is already built, so the supplier just returns that instance. Its path comes
        // from core.getName(), the name given to the core's builder.
        ABILITIES.register(WyHelper.getResourceName(core.getName()), () -> core);
    }

    public static RegistryObject<Effect> registerEffect(String name, Supplier<Effect> effect) {
        return EFFECTS.register(WyHelper.getResourceName(name), effect);
    }

    public static RegistryObject<ParticleEffect<?>> registerParticleEffect(String name, Supplier<ParticleEffect<?>> effect) {
        return PARTICLE_EFFECTS.register(WyHelper.getResourceName(name), effect);
    }

    /**
     * The factory builds the type's particle data from the type.
     */
    public static RegistryObject<ParticleType<SimpleParticleData>> registerParticleType(String name, Function<ParticleType<SimpleParticleData>, SimpleParticleData> factory) {
        // The ParticleType is created inside the supplier, so it is built only when the
        // particle-type registry event fires.
        return PARTICLE_TYPES.register(WyHelper.getResourceName(name), () -> new ParticleType<>(false, factory));
    }

    public static <T extends Entity> RegistryObject<EntityType<T>> registerEntityType(String name, Supplier<EntityType<T>> type) {
        return ENTITY_TYPES.register(WyHelper.getResourceName(name), type);
    }

    /**
     * The builder is raw so that the type built from it fits the RegistryObject its caller declares.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static EntityType.Builder createEntityType(EntityType.IFactory<?> factory) {
        // Every type made this way is classed MISC. The builder is returned unbuilt, and sizing
        // and build are left to the caller.
        return EntityType.Builder.func_220322_a((EntityType.IFactory) factory, EntityClassification.MISC);
    }

    public static RegistryObject<MorphInfo> registerMorph(String name, Supplier<MorphInfo> morph) {
        // The supplier runs at registry time; AlriLorMorphs passes constructor references, so each
        // MorphInfo is created only then.
        return MORPHS.register(WyHelper.getResourceName(name), morph);
    }
}
