// Stand-in for the base mod's built-in particle effects: each spawn adds its amount of particles under its own name.
package xyz.pixelatedw.mineminenomi.particles.effects;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class SimpleParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
    private final int amount;

    public SimpleParticleEffect(int amount) {
        this.amount = amount;
    }

    @Override
    public void spawn(Entity entity, World world, double posX, double posY, double posZ, ParticleEffect.NoDetails details) {
        IForgeRegistry<ParticleEffect<?>> registry = RegistryManager.ACTIVE.getRegistry(ParticleEffect.class);
        ResourceLocation key = registry == null ? null : registry.getKey(this);
        // This stub only counts the particles under a name, unlike the mod's effects, which spawn
        // them in the world.
        world.countParticles(key != null ? key.toString() : "mineminenomi:" + this.getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT), this.amount);
    }
}
