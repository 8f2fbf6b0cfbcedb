// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModParticleEffects.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.particles.effects.SimpleParticleEffect;

public class ModParticleEffects {
    public static final RegistryObject<ParticleEffect<?>> FLASH = register("flash", 10);
    public static final RegistryObject<ParticleEffect<?>> GEAR_SECOND = register("gear_second", 10);
    public static final RegistryObject<ParticleEffect<?>> GEPPO = register("geppo", 10);
    public static final RegistryObject<ParticleEffect<?>> GREAT_STOMP = register("great_stomp", 40);
    public static final RegistryObject<ParticleEffect<?>> PIKA_CHARGING = register("pika_charging", 5);
    public static final RegistryObject<ParticleEffect<?>> SUNA_LOGIA = register("suna_logia", 5);

    private static RegistryObject<ParticleEffect<?>> register(String name, int amount) {
        ResourceLocation id = new ResourceLocation("mineminenomi", name);
        // Every effect here only counts its amount, unlike the mod's own effect classes, which
        // spawn particles.
        ParticleEffect<?> effect = new SimpleParticleEffect(amount);
        IForgeRegistry<ParticleEffect<?>> registry = RegistryManager.ACTIVE.getRegistry(ParticleEffect.class);
        registry.register(id, effect);
        RegistryObject<ParticleEffect<?>> object = new RegistryObject<>(id);
        object.updateReference(effect);
        return object;
    }
}
