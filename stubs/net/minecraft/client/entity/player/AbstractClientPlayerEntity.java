// Stand-in for the host class net.minecraft.client.entity.player.AbstractClientPlayerEntity.
package net.minecraft.client.entity.player;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    public AbstractClientPlayerEntity(World world) {
        super(world);
    }

    /**
     * Always the default skin; the game prefers a downloaded skin.
     */
    public ResourceLocation func_110306_p() {
        return DefaultPlayerSkin.func_177334_a(this.func_110124_au());
    }
}
