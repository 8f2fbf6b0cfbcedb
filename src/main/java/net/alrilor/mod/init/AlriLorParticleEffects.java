/*
 * Declares the mod's particle effects as static handles in the shared ExtraFruitsRegistry
 * particle-effect register, and attaches that register to a mod event bus. Each field passes a
 * display name and a supplier. The two logia effects and the flying effect wrap particle types
 * from AlriLorParticleTypes, while the rest construct their own effect classes. Calling register()
 * first runs this class's static initializers, so every field is added to the register before the
 * register is attached to the bus.
 */
package net.alrilor.mod.init;

import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.alrilor.mod.particles.effects.kumo.CloudedDebuffParticleEffect;
import net.alrilor.mod.particles.effects.kumo.CloudedMindsParticleEffect;
import net.alrilor.mod.particles.effects.kumo.NimbusStepParticleEffect;
import net.alrilor.mod.particles.effects.kumo.TempestDevilParticleEffect;
import net.alrilor.mod.particles.effects.kumo.WhiteoutFieldParticleEffect;
import net.alrilor.mod.particles.effects.rasu.GlassGardenParticleEffect;
import net.alrilor.mod.particles.effects.rasu.ThermoglassSkinParticleEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

import xyz.pixelatedw.mineminenomi.particles.effects.LogiaParticleEffect;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.particles.effects.SpecialFlyingParticleEffect;

public class AlriLorParticleEffects {

    /**
     * Lambdas are needed here instead of constructor references because LogiaParticleEffect takes
     * a particle type argument. Reading AlriLorParticleTypes.RASU inside the supplier also defers
     * that field access until the supplier runs.
     */
    public static final RegistryObject<ParticleEffect<?>> RASU_LOGIA = ExtraFruitsRegistry.registerParticleEffect("Rasu Logia", () -> new LogiaParticleEffect(AlriLorParticleTypes.RASU));
    public static final RegistryObject<ParticleEffect<?>> KUMO_LOGIA = ExtraFruitsRegistry.registerParticleEffect("Kumo Logia", () -> new LogiaParticleEffect(AlriLorParticleTypes.KUMO));

    public static final RegistryObject<ParticleEffect<?>> THERMOGLASS_SKIN = ExtraFruitsRegistry.registerParticleEffect("Thermoglass Skin", ThermoglassSkinParticleEffect::new);
    public static final RegistryObject<ParticleEffect<?>> GLASS_GARDEN = ExtraFruitsRegistry.registerParticleEffect("Glass Garden", GlassGardenParticleEffect::new);
    public static final RegistryObject<ParticleEffect<?>> CLOUDED_DEBUFF = ExtraFruitsRegistry.registerParticleEffect("Clouded Debuff", CloudedDebuffParticleEffect::new);
    /**
     * Uses the third particle type, KUMO2, rather than KUMO, so the flying effect draws with its
     * own texture.
     */
    public static final RegistryObject<ParticleEffect<?>> KUMO_FLY = ExtraFruitsRegistry.registerParticleEffect("Kumo Fly", () -> new SpecialFlyingParticleEffect(AlriLorParticleTypes.KUMO2));
    public static final RegistryObject<ParticleEffect<?>> NIMBUS_STEP = ExtraFruitsRegistry.registerParticleEffect("Nimbus Step", NimbusStepParticleEffect::new);
    public static final RegistryObject<ParticleEffect<?>> WHITEOUT_FIELD = ExtraFruitsRegistry.registerParticleEffect("Whiteout Field", WhiteoutFieldParticleEffect::new);
    public static final RegistryObject<ParticleEffect<?>> CLOUDED_MINDS = ExtraFruitsRegistry.registerParticleEffect("Clouded Minds", CloudedMindsParticleEffect::new);
    public static final RegistryObject<ParticleEffect<?>> TEMPEST_DEVIL = ExtraFruitsRegistry.registerParticleEffect("Tempest Devil", TempestDevilParticleEffect::new);

    public static void register(IEventBus bus) {
        // Attaches the whole shared PARTICLE_EFFECTS register, so any effect other classes added
        // to it is attached by this same call.
        ExtraFruitsRegistry.PARTICLE_EFFECTS.register(bus);
    }

}
