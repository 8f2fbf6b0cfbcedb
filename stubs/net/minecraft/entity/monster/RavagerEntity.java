// Stand-in for the host class net.minecraft.entity.monster.RavagerEntity: a sturdy hostile mob with no AI.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class RavagerEntity extends MobEntity {
    public RavagerEntity(EntityType<? extends RavagerEntity> type, World world) {
        super(type, world);
    }

    public static AttributeModifierMap.MutableAttribute func_234297_m_() {
        // Unlike the host class, this stub sets no attack knockback or follow range.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 100.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D)
                .func_233815_a_(Attributes.field_233820_c_, 0.75D).func_233815_a_(Attributes.field_233823_f_, 12.0D);
    }
}
