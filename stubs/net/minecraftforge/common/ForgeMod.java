// Stand-in for the host class net.minecraftforge.common.ForgeMod.
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> REACH_DISTANCE = attribute("reach_distance", new Attribute("forge.reachDistance", 5.0D, 0.0D, 1024.0D));

    private static RegistryObject<Attribute> attribute(String name, Attribute attribute) {
        RegistryObject<Attribute> object = new RegistryObject<>(new ResourceLocation("forge", name));
        // Filled at once here; in Forge, get() fails until attributes register.
        object.updateReference(attribute);
        return object;
    }
}
