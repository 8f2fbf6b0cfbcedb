// Stand-in for the host class net.minecraft.client.entity.player.ClientPlayerEntity: the one player, here client and server in one.
package net.minecraft.client.entity.player;

import net.minecraft.world.World;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public ClientPlayerEntity(World world) {
        super(world);
    }
}
