// Stand-in for the host class net.minecraft.entity.merchant.villager.VillagerEntity: a peaceful mob with no AI.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class VillagerEntity extends MobEntity {
    public VillagerEntity(EntityType<? extends VillagerEntity> type, World world) {
        super(type, world);
    }

    public static AttributeModifierMap.MutableAttribute func_234551_eU_() {
        // The host class also sets a follow range here; this stub sets only movement speed.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233821_d_, 0.5D);
    }
}
