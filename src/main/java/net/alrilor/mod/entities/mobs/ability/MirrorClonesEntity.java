package net.alrilor.mod.entities.mobs.ability;

import net.alrilor.mod.entities.projectiles.rasu.RasuProjectiles;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.world.World;

// SKELETON: to be written
public class MirrorClonesEntity extends MobEntity {
    private LivingEntity owner;

    public MirrorClonesEntity(EntityType type, World world) {
        super(type, world);
    }

    public MirrorClonesEntity(World world, LivingEntity owner) {
        this(RasuProjectiles.MIRROR_CLONES.get(), world);
        this.owner = owner;
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MobEntity.func_233666_p_();
    }

    public LivingEntity getOwner() {
        return this.owner;
    }
}
