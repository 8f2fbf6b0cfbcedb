/*
 * Registers three particle types carrying SimpleParticleData in the shared ExtraFruitsRegistry
 * register and, on the client, binds each one to a SimpleParticle.Factory built from the matching
 * texture in AlriLorResources. The class is subscribed to the mod event bus, so the static factory
 * handler is found without manual registration. register(bus) must still be called to attach the
 * type register.
 */
package net.alrilor.mod.init;

import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;

import xyz.pixelatedw.mineminenomi.particles.SimpleParticle;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

@Mod.EventBusSubscriber(modid = "alrilor", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlriLorParticleTypes {

    public static final RegistryObject<ParticleType<SimpleParticleData>> RASU = ExtraFruitsRegistry.registerParticleType("Rasu Particle", SimpleParticleData::new);
    public static final RegistryObject<ParticleType<SimpleParticleData>> KUMO = ExtraFruitsRegistry.registerParticleType("Kumo Particle", SimpleParticleData::new);
    public static final RegistryObject<ParticleType<SimpleParticleData>> KUMO2 = ExtraFruitsRegistry.registerParticleType("Kumo2 Particle", SimpleParticleData::new);

    /**
     * Client-only. RASU.get() and the other get() calls need their register attached through
     * register(bus) before this event fires.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerParticleFactories(ParticleFactoryRegisterEvent event) {
        ParticleManager particlemanager = Minecraft.func_71410_x().field_71452_i;
        // Each type is paired with the texture of the same name. Adding a type here means adding
        // its ResourceLocation to AlriLorResources too.
        particlemanager.func_199283_a(RASU.get(), new SimpleParticle.Factory(AlriLorResources.RASU));
        particlemanager.func_199283_a(KUMO.get(), new SimpleParticle.Factory(AlriLorResources.KUMO));
        particlemanager.func_199283_a(KUMO2.get(), new SimpleParticle.Factory(AlriLorResources.KUMO2));
    }

    public static void register(IEventBus bus) {
        ExtraFruitsRegistry.PARTICLE_TYPES.register(bus);
    }

}
