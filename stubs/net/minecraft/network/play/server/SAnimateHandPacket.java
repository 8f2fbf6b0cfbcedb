// Stand-in for the host class net.minecraft.network.play.server.SAnimateHandPacket.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class SAnimateHandPacket implements IPacket<Object> {
    public SAnimateHandPacket(Entity entity, int action) {
    }
}
