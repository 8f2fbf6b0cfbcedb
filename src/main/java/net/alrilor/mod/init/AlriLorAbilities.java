/*
 * Builds the mod's devil fruit items and queues each one, with its lang entry and its abilities,
 * with ExtraFruitsRegistry while the class initializes. Every fruit field passes a new
 * AkumaNoMiItem through registerFruit, which records the lang key, queues the item supplier and
 * hands the ability array to registerAbilities. Static fields and the static block run in text
 * order, so the fruits are queued as Tyrannosaurus, Quetzalcoatlus, Rasu, Zumu, Kaku, then Kumo.
 * Calling register(bus) first initializes the class, so every fruit is queued before the ability
 * register is attached to the bus.
 */
package net.alrilor.mod.init;

import java.util.Arrays;
import java.util.Objects;

import net.alrilor.mod.abilities.kumo.CloudedCoatingAbility;
import net.alrilor.mod.abilities.kumo.CloudedMindsAbility;
import net.alrilor.mod.abilities.kumo.CloudyPheasantAbility;
import net.alrilor.mod.abilities.kumo.JetStreamShotAbility;
import net.alrilor.mod.abilities.kumo.NimbusStepAbility;
import net.alrilor.mod.abilities.kumo.TempestDevilAbility;
import net.alrilor.mod.abilities.kumo.ThunderCloudStrikeAbility;
import net.alrilor.mod.abilities.kumo.WhiteoutFieldAbility;
import net.alrilor.mod.abilities.kumo.passives.CloudBlockPassiveAbility;
import net.alrilor.mod.abilities.kumo.passives.KumoFlyAbility;
import net.alrilor.mod.abilities.kumo.passives.KumoImmunityAbility;
import net.alrilor.mod.abilities.kumo.passives.KumoLogiaAbility;
import net.alrilor.mod.abilities.kumo.passives.KumoTravelAbility;
import net.alrilor.mod.abilities.rasu.GlassBodyTransferAbility;
import net.alrilor.mod.abilities.rasu.GlassGardenAbility;
import net.alrilor.mod.abilities.rasu.GlassKatanaAbility;
import net.alrilor.mod.abilities.rasu.GlassShotBarrageAbility;
import net.alrilor.mod.abilities.rasu.ShatteredSoldiersAbility;
import net.alrilor.mod.abilities.rasu.ThermoglassSkinAbility;
import net.alrilor.mod.abilities.rasu.light.LightRefractionAbility;
import net.alrilor.mod.abilities.rasu.light.PrismBurstAbility;
import net.alrilor.mod.abilities.rasu.light.PrismSlipAbility;
import net.alrilor.mod.abilities.rasu.passives.RasuImmunityAbility;
import net.alrilor.mod.abilities.rasu.passives.RasuLogiaAbility;
import net.alrilor.mod.abilities.rasu.passives.RasuTravelAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.AerialSnatchAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.QuetzalcoatlusAssaultPointAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.QuetzalcoatlusFlyPointAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.SkyPiercerAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.StreamCycloneAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.TailwindsAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.TitanDiveAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.passives.QuetzalcoatlusFlightAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.passives.QuetzalcoatlusRideableAbility;
import net.alrilor.mod.abilities.ryutrex.AncientRoarAbility;
import net.alrilor.mod.abilities.ryutrex.AncientSensesAbility;
import net.alrilor.mod.abilities.ryutrex.ApexChompAbility;
import net.alrilor.mod.abilities.ryutrex.JurassicFuryAbility;
import net.alrilor.mod.abilities.ryutrex.PrehistoricKingAbility;
import net.alrilor.mod.abilities.ryutrex.TRexWalkPointAbility;
import net.alrilor.mod.abilities.ryutrex.TyrannasaurusRideableAbility;
import net.alrilor.mod.abilities.ryutrex.TyrannasaurusTrampleAbility;
import net.alrilor.mod.abilities.ryutrex.TyrannosaurusHeavyPointAbility;
import net.alrilor.mod.abilities.zumu.AcceleratedRegenerationAbility;
import net.alrilor.mod.abilities.zumu.DisruptionShockAbility;
import net.alrilor.mod.abilities.zumu.FrictionBoltAbility;
import net.alrilor.mod.abilities.zumu.KineticCounterAbility;
import net.alrilor.mod.abilities.zumu.PhaseShiftingAbility;
import net.alrilor.mod.abilities.zumu.VibrationEnhancementAbility;
import net.alrilor.mod.abilities.zumu.ZoomBoostAbility;
import net.alrilor.mod.abilities.zumu.ZumuImmunityAbility;
import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.minecraftforge.eventbus.api.IEventBus;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Holds only static members, and the public fields keep the same fruit instances that
 * registerFruit queued.
 */
public class AlriLorAbilities {
    /**
     * Adds an "item.alrilor.<resource name>" lang entry, queues the item and queues its
     * abilities. It returns the same instance for the field.
     */
    private static <T extends AkumaNoMiItem> T registerFruit(T fruit) {
        // The resource name is derived from the display name and becomes the suffix of the lang
        // key, while the display name itself is the lang value.
        String name = WyHelper.getResourceName(fruit.getDevilFruitName());
        // Because both key and value come from the display name, renaming a fruit changes its
        // translation key as well as its text.
        ExtraFruitsRegistry.getLangMap().put("item.alrilor."+ name, fruit.getDevilFruitName());
        // The supplier hands back the already built fruit rather than constructing a new one, so
        // the public field and the queued item are the same object.
        ExtraFruitsRegistry.registerItem(fruit.getDevilFruitName(), () -> fruit);
        // A null array or an empty one skips ability registration entirely, leaving only the item
        // and its lang entry queued.
        if(fruit.getAbilities() != null && fruit.getAbilities().length > 0)
            registerAbilities(fruit.getAbilities());
        // Returning the argument lets each field be built and assigned in a single expression.
        return fruit;
    }

    /**
     * Each non-null core is passed to ExtraFruitsRegistry.registerAbility in array order, and null
     * entries are dropped without error. No duplicates are removed here, so a core listed in two
     * fruits is passed twice.
     */
    private static void registerAbilities(AbilityCore<?>[] coreArray) {
        Arrays.stream(coreArray)
                .filter(Objects::nonNull)
                .forEach(ExtraFruitsRegistry::registerAbility);
    }

    /**
     * Invoking this static method triggers class initialization first, so every registerFruit call
     * above has already run and queued its abilities before the ability register joins the bus.
     */
    public static void register(IEventBus bus) {
        ExtraFruitsRegistry.ABILITIES.register(bus);
    }

    /* region Fruit Registration **/
    public static final AkumaNoMiItem RYU_RYU_NO_MI_MODEL_TYRANNOSAURUS = registerFruit(new AkumaNoMiItem("Ryu Ryu no Mi Model: Tyrannosaurus", 3, FruitType.ANCIENT_ZOAN,
            new AbilityCore[] {
                    TRexWalkPointAbility.INSTANCE,
                    TyrannosaurusHeavyPointAbility.INSTANCE,
                    AncientRoarAbility.INSTANCE,
                    AncientSensesAbility.INSTANCE,
                    JurassicFuryAbility.INSTANCE,
                    ApexChompAbility.INSTANCE,
                    TyrannasaurusTrampleAbility.INSTANCE,
                    PrehistoricKingAbility.INSTANCE,
                    TyrannasaurusRideableAbility.INSTANCE
            }));

    /**
     * Both dinosaur fruits use the ancient zoan type with nine cores each, and their passives sit
     * in the same array as their active abilities.
     */
    public static final AkumaNoMiItem RYU_RYU_NO_MI_MODEL_QUETZALCOATLUS = registerFruit(new AkumaNoMiItem("Ryu Ryu no Mi Model: Quetzalcoatlus", 3, FruitType.ANCIENT_ZOAN,
                    new AbilityCore[] {
                            QuetzalcoatlusFlyPointAbility.INSTANCE,
                            QuetzalcoatlusAssaultPointAbility.INSTANCE,
                            AerialSnatchAbility.INSTANCE,
                            SkyPiercerAbility.INSTANCE,
                            StreamCycloneAbility.INSTANCE,
                            TailwindsAbility.INSTANCE,
                            TitanDiveAbility.INSTANCE,
                            QuetzalcoatlusFlightAbility.INSTANCE,
                            QuetzalcoatlusRideableAbility.INSTANCE
                    }));

    /**
     * RasuImmunityAbility in this array is the passive that RasuPassiveEvents checks for before it
     * cancels fire and light damage.
     */
    public static final AkumaNoMiItem RASU_RASU_NO_MI = registerFruit(new AkumaNoMiItem("Rasu Rasu no Mi", 3, FruitType.LOGIA,
            new AbilityCore[] {
                    LightRefractionAbility.INSTANCE,
                    PrismSlipAbility.INSTANCE,
                    PrismBurstAbility.INSTANCE,
                    GlassGardenAbility.INSTANCE,
                    ThermoglassSkinAbility.INSTANCE,
                    GlassShotBarrageAbility.INSTANCE,
                    ShatteredSoldiersAbility.INSTANCE,
                    GlassBodyTransferAbility.INSTANCE,
                    RasuImmunityAbility.INSTANCE,
                    GlassKatanaAbility.INSTANCE,
                    RasuLogiaAbility.INSTANCE,
                    RasuTravelAbility.INSTANCE
            }));

    // Assigned in the static block below, after the other fruits are registered
    public static final AkumaNoMiItem KUMO_KUMO_NO_MI;

    /**
     * ZumuImmunityAbility here is the passive that ZumuPassiveEvents requires before it grants
     * speed, water walking and lightning immunity.
     */
    public static final AkumaNoMiItem ZUMU_ZUMU_NO_MI = registerFruit(new AkumaNoMiItem("Zumu Zumu no Mi", 3,
            FruitType.PARAMECIA, new AbilityCore[]{
            ZoomBoostAbility.INSTANCE,
            FrictionBoltAbility.INSTANCE,
            AcceleratedRegenerationAbility.INSTANCE,
            DisruptionShockAbility.INSTANCE,
            KineticCounterAbility.INSTANCE,
            PhaseShiftingAbility.INSTANCE,
            VibrationEnhancementAbility.INSTANCE,
            ZumuImmunityAbility.INSTANCE
    }));

    /**
     * With an empty ability array, registerFruit skips registerAbilities, so this fruit queues
     * only its item and lang entry.
     */
    public static final AkumaNoMiItem KAKU_KAKU_NO_MI = registerFruit(new AkumaNoMiItem("Kaku Kaku no Mi", 3,
            FruitType.PARAMECIA, new AbilityCore[] {}));

    static {
        // Its array holds KumoImmunityAbility, which KumoPassiveEvents requires before cancelling
        // fire, lightning and ice damage. A blank final field must be assigned exactly once, so
        // this block is the only place that may set it.
        KUMO_KUMO_NO_MI = registerFruit(new AkumaNoMiItem("Kumo Kumo no Mi", 3, FruitType.LOGIA,
                new AbilityCore[] {
                        CloudedCoatingAbility.INSTANCE,
                        ThunderCloudStrikeAbility.INSTANCE,
                        TempestDevilAbility.INSTANCE,
                        CloudyPheasantAbility.INSTANCE,
                        CloudedMindsAbility.INSTANCE,
                        JetStreamShotAbility.INSTANCE,
                        WhiteoutFieldAbility.INSTANCE,
                        NimbusStepAbility.INSTANCE,
                        CloudBlockPassiveAbility.INSTANCE,
                        KumoFlyAbility.INSTANCE,
                        KumoImmunityAbility.INSTANCE,
                        KumoTravelAbility.INSTANCE,
                        KumoLogiaAbility.INSTANCE
                }));
    }
    /* endregion Fruit Registration */
}
