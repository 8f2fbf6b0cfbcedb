package net.alrilor.mod.init;

import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.alrilor.mod.entities.zoan.QuetzalcoatlusAssaultPointMorphInfo;
import net.alrilor.mod.entities.zoan.QuetzalcoatlusFlyPointMorphInfo;
import net.alrilor.mod.entities.zoan.TRexWalkPointMorphInfo;
import net.alrilor.mod.entities.zoan.TempestDevilMorphInfo;
import net.alrilor.mod.entities.zoan.TyrannasaurusHeavyPointMorphInfo;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

/**
 * The zoan forms. Each info is built when the morph registry fires, before any ability instance
 * reads it.
 */
public class AlriLorMorphs {

    public static final RegistryObject<MorphInfo> TEMPEST_DEVIL = ExtraFruitsRegistry.registerMorph("Tempest Devil", TempestDevilMorphInfo::new);
    public static final RegistryObject<MorphInfo> QUETZALCOATLUS_FLY_POINT = ExtraFruitsRegistry.registerMorph("Quetzalcoatlus Fly Point", QuetzalcoatlusFlyPointMorphInfo::new);
    public static final RegistryObject<MorphInfo> QUETZALCOATLUS_ASSAULT_POINT = ExtraFruitsRegistry.registerMorph("Quetzalcoatlus Assault Point", QuetzalcoatlusAssaultPointMorphInfo::new);
    public static final RegistryObject<MorphInfo> TYRANNOSAURUS_WALK_POINT = ExtraFruitsRegistry.registerMorph("Tyrannosaurus Walk Point", TRexWalkPointMorphInfo::new);
    public static final RegistryObject<MorphInfo> TYRANNOSAURUS_HEAVY_POINT = ExtraFruitsRegistry.registerMorph("Tyrannosaurus Heavy Point", TyrannasaurusHeavyPointMorphInfo::new);

    /**
     * Calling this loads the class first, so all five forms are queued before MORPHS is hooked.
     */
    public static void register(IEventBus bus) {
        ExtraFruitsRegistry.MORPHS.register(bus);
    }
}
