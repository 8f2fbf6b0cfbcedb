/*
 * Registers a client-only listener on the mod event bus that runs the animation class's client
 * initialization during client setup.
 */
package net.alrilor.mod.setup;

import net.alrilor.mod.init.AlriLorAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * With Dist.CLIENT, Forge registers this subscriber only on the physical client, never on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT,modid = "alrilor")
public class BlitzSetup{

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event){
        AlriLorAnimations.clientInit();
    }
}
