// Stand-in for the host class net.minecraft.world.server.ServerChunkProvider: packets go nowhere.
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class ServerChunkProvider {
    public void func_217216_a(Entity entity, IPacket<?> packet) {
    }
}
