// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModParticleTypes.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class ModParticleTypes {
    public static final RegistryObject<ParticleType<SimpleParticleData>> MERA = register("mera");
    public static final RegistryObject<ParticleType<SimpleParticleData>> NETSU = register("netsu");
    public static final RegistryObject<ParticleType<SimpleParticleData>> PIKA = register("pika");
    public static final RegistryObject<ParticleType<SimpleParticleData>> YUKI = register("yuki");
    public static final RegistryObject<ParticleType<SimpleParticleData>> YUKI2 = register("yuki2");

    private static RegistryObject<ParticleType<SimpleParticleData>> register(String name) {
        ResourceLocation id = new ResourceLocation("mineminenomi", name);
        ParticleType<SimpleParticleData> type = new ParticleType<>(false, SimpleParticleData::new);
        ForgeRegistries.PARTICLE_TYPES.register(id, type);
        RegistryObject<ParticleType<SimpleParticleData>> object = new RegistryObject<>(id);
        object.updateReference(type);
        return object;
    }
}
