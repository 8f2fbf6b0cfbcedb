// Stand-in for the host class net.minecraftforge.common.MinecraftForge.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The FORGE bus: game events such as hurt and living update. */
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
