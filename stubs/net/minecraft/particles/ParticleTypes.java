// Stand-in for the host class net.minecraft.particles.ParticleTypes.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    /**
     * The factory is null here, while the host class gives this type a deserializer.
     */
    public static final ParticleType<BlockParticleData> field_197611_d = register("block", new ParticleType<>(false, null));

    private static <T extends IParticleData> ParticleType<T> register(String name, ParticleType<T> type) {
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
        return type;
    }
}
