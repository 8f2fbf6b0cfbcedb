// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModAttributes.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;

public class ModAttributes {
    public static final RegistryObject<Attribute> ATTACK_RANGE = register("attack_range", 0.0D);
    public static final RegistryObject<Attribute> FALL_RESISTANCE = register("fall_resistance", 0.0D);
    public static final RegistryObject<Attribute> JUMP_HEIGHT = register("jump_height", 1.0D);
    public static final RegistryObject<Attribute> PUNCH_DAMAGE = register("punch_damage", 0.0D);
    public static final RegistryObject<Attribute> REGEN_RATE = register("regen_rate", 1.0D);
    public static final RegistryObject<Attribute> STEP_HEIGHT = register("step_height", 0.6D);
    public static final RegistryObject<Attribute> TOUGHNESS = register("toughness", 0.0D);

    private static RegistryObject<Attribute> register(String name, double defaultValue) {
        RegistryObject<Attribute> object = new RegistryObject<>(new ResourceLocation("mineminenomi", name));
        // In this stub the attribute is wrapped but never put in a registry, unlike the mod, which
        // registers it.
        object.updateReference(new Attribute("mineminenomi." + name, defaultValue, -1024.0D, 1024.0D));
        return object;
    }
}
