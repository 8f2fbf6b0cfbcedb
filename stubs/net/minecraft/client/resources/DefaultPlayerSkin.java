// Stand-in for the host class net.minecraft.client.resources.DefaultPlayerSkin.
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin {
    public static ResourceLocation func_177334_a(UUID id) {
        return new ResourceLocation("minecraft", (id.hashCode() & 1) == 0 ? "textures/entity/steve.png" : "textures/entity/alex.png");
    }
}
