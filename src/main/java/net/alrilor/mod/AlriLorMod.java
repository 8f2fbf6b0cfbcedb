package net.alrilor.mod;

import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.alrilor.mod.entities.projectiles.kaku.KakuProjectiles;
import net.alrilor.mod.entities.projectiles.kumo.KumoProjectiles;
import net.alrilor.mod.entities.projectiles.quetzalcoatlus.QuetzalcoatlusProjectiles;
import net.alrilor.mod.entities.projectiles.rasu.RasuProjectiles;
import net.alrilor.mod.init.AlriLorAbilities;
import net.alrilor.mod.init.AlriLorEffects;
import net.alrilor.mod.init.AlriLorItems;
import net.alrilor.mod.init.AlriLorMorphs;
import net.alrilor.mod.init.AlriLorParticleEffects;
import net.alrilor.mod.init.AlriLorParticleTypes;
import net.alrilor.mod.init.AlriLorWeapons;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start. Each register call first loads its class, which queues the entries, and then
 * hooks the matching deferred register to the mod bus.
 */
@Mod("alrilor")
public class AlriLorMod {

    public AlriLorMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Fruits and weapons queue their items before AlriLorItems hooks ITEMS.
        AlriLorAbilities.register(bus);
        AlriLorWeapons.register(bus);
        AlriLorItems.register(bus);
        AlriLorEffects.register(bus);
        AlriLorParticleTypes.register(bus);
        AlriLorParticleEffects.register(bus);
        AlriLorMorphs.register(bus);

        // The four holders queue their seven entity types before ENTITY_TYPES is hooked.
        KakuProjectiles.register(bus);
        KumoProjectiles.register(bus);
        QuetzalcoatlusProjectiles.register(bus);
        RasuProjectiles.register(bus);
        ExtraFruitsRegistry.ENTITY_TYPES.register(bus);
    }
}
