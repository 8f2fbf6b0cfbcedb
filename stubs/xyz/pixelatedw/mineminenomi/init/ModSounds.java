// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModSounds.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;

public class ModSounds {
    public static final RegistryObject<SoundEvent> GEAR_SECOND_SFX = register("gear_second");
    public static final RegistryObject<SoundEvent> PIKA_CHARGE_SFX = register("pika_charge");
    public static final RegistryObject<SoundEvent> PIKA_SFX = register("pika");
    public static final RegistryObject<SoundEvent> TELEPORT_SFX = register("teleport");

    private static RegistryObject<SoundEvent> register(String name) {
        ResourceLocation id = new ResourceLocation("mineminenomi", name);
        RegistryObject<SoundEvent> object = new RegistryObject<>(id);
        // In this stub the sound event is wrapped but never put in a registry, unlike the mod,
        // which registers it.
        object.updateReference(new SoundEvent(id));
        return object;
    }
}
