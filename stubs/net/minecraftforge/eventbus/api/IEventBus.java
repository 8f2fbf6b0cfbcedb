// Stand-in for the host class net.minecraftforge.eventbus.api.IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** Calls every listener of the event's type; returns true if the event ended up canceled. */
    boolean post(Event event);
}
