// Stand-in for the host class xyz.pixelatedw.mineminenomi.wypi.WyNetwork: packets do nothing here.
package xyz.pixelatedw.mineminenomi.wypi;

import net.minecraft.entity.player.PlayerEntity;

public class WyNetwork {
    public static void sendTo(Object packet, PlayerEntity player) {
    }
}
