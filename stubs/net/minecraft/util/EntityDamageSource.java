// Stand-in for the host class net.minecraft.util.EntityDamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected final Entity field_76386_o;

    public EntityDamageSource(String id, Entity entity) {
        super(id);
        this.field_76386_o = entity;
    }

    @Override
    public Entity func_76346_g() {
        return this.field_76386_o;
    }
}
