// Stand-in for the host class net.minecraft.entity.EntityType.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /**
     * The real player type is also built with serialization and summoning turned off; this builder
     * has neither setting, so the stub type carries only its class and size.
     */
    public static final EntityType<PlayerEntity> field_200729_aH = register("player", EntityType.Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
    public static final EntityType<ZombieEntity> field_200725_aD = register("zombie", EntityType.Builder.func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<RavagerEntity> field_220352_aU = register("ravager", EntityType.Builder.func_220322_a(RavagerEntity::new, EntityClassification.MONSTER).func_220321_a(1.95F, 2.2F));
    public static final EntityType<VillagerEntity> field_200756_av = register("villager", EntityType.Builder.func_220322_a(VillagerEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.95F));

    static {
        GlobalEntityTypeAttributes.put(field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
        GlobalEntityTypeAttributes.put(field_200725_aD, ZombieEntity.func_234342_eQ_().func_233813_a_());
        GlobalEntityTypeAttributes.put(field_220352_aU, RavagerEntity.func_234297_m_().func_233813_a_());
        GlobalEntityTypeAttributes.put(field_200756_av, VillagerEntity.func_234551_eU_().func_233813_a_());
    }

    private final EntityType.IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize dimensions;
    private final boolean fireImmune;

    private EntityType(EntityType.IFactory<T> factory, EntityClassification classification, EntitySize dimensions, boolean fireImmune) {
        this.factory = factory;
        this.classification = classification;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(name);
        ForgeRegistries.ENTITIES.register(new ResourceLocation(name), type);
        return type;
    }

    /** A new entity of this type, or null for types that are not made by a factory, such as players. */
    public T func_200721_a(World world) {
        return this.factory == null ? null : this.factory.create(this, world);
    }

    public EntitySize func_220334_j() {
        return this.dimensions;
    }

    public EntityClassification func_220339_d() {
        return this.classification;
    }

    public boolean func_220338_c() {
        return this.fireImmune;
    }

    @Override
    public String toString() {
        Object key = ForgeRegistries.ENTITIES.getKey(this);
        return key == null ? "unregistered entity" : key.toString();
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final EntityType.IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize dimensions = EntitySize.func_220314_b(0.6F, 1.8F);
        private boolean fireImmune;

        private Builder(EntityType.IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
            return new EntityType.Builder<>(factory, classification);
        }

        public static <T extends Entity> EntityType.Builder<T> func_220319_a(EntityClassification classification) {
            return new EntityType.Builder<>(null, classification);
        }

        public EntityType.Builder<T> func_220321_a(float width, float height) {
            this.dimensions = EntitySize.func_220314_b(width, height);
            return this;
        }

        public EntityType.Builder<T> func_220320_c() {
            this.fireImmune = true;
            return this;
        }

        /** The id names the type for data fixing; the registry name comes from the register call. */
        public EntityType<T> func_206830_a(String id) {
            // The real builder uses the id to look up a data-fixer type; this stub ignores the id
            // entirely.
            return new EntityType<>(this.factory, this.classification, this.dimensions, this.fireImmune);
        }
    }
}
