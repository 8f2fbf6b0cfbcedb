/*
 * Queues the Mystery Box item, whose supplier builds a box over
 * AlriLorAkumaNoMiBoxItem.TIER_4_FRUITS, and attaches the shared item register to the mod bus.
 */
package net.alrilor.mod.init;

import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.alrilor.mod.items.AlriLorAkumaNoMiBoxItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class AlriLorItems {

    public static final RegistryObject<AlriLorAkumaNoMiBoxItem> MYSTERY_BOX = ExtraFruitsRegistry.registerItem("Mystery Box", () -> new AlriLorAkumaNoMiBoxItem(AlriLorAkumaNoMiBoxItem.TIER_4_FRUITS));

    public static void register(IEventBus bus) {
        ExtraFruitsRegistry.ITEMS.register(bus);
    }
}
