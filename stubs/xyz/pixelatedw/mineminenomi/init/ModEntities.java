// Stand-in for the base mod's entity types that the mod's code spawns.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {
    public static final EntityType<Entity> WEATHER_CLOUD = register("weather_cloud", 3.0F, 1.0F);
    public static final EntityType<Entity> LIGHTNING = register("lightning", 0.5F, 0.5F);
    public static final EntityType<Entity> LIGHTNING_DISCHARGE = register("lightning_discharge", 0.5F, 0.5F);
    public static final EntityType<Entity> SANBYAKUROKUJU_POUND_HO = register("sanbyakurokuju_pound_ho", 1.0F, 1.0F);

    private static EntityType<Entity> register(String name, float width, float height) {
        EntityType<Entity> type = EntityType.Builder.<Entity>func_220319_a(EntityClassification.MISC).func_220321_a(width, height).func_206830_a(name);
        ForgeRegistries.ENTITIES.register(new ResourceLocation("mineminenomi", name), type);
        return type;
    }
}
