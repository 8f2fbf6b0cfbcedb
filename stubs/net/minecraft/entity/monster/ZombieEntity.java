// Stand-in for the host class net.minecraft.entity.monster.ZombieEntity: a plain hostile mob with no AI.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class ZombieEntity extends MobEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }

    public static AttributeModifierMap.MutableAttribute func_234342_eQ_() {
        // Unlike the host class, this stub sets no follow range or reinforcement chance.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233821_d_, 0.23D).func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233826_i_, 2.0D);
    }
}
