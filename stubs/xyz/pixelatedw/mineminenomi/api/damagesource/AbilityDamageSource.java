// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource: damage from an ability, with its element and types.
package xyz.pixelatedw.mineminenomi.api.damagesource;

import net.minecraft.entity.Entity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class AbilityDamageSource extends ModDamageSource {
    /** The entity is the one held responsible: the user, or for projectiles the projectile itself. */
    public AbilityDamageSource(String id, Entity entity, AbilityCore<?> core) {
        super(id, entity);
        if (core != null)
            this.setSourceElement(core.getSourceElement());
    }

    public AbilityDamageSource setInternal() {
        return this;
    }

    public AbilityDamageSource markIndirectDamage() {
        return this;
    }

    public AbilityDamageSource setProjectile() {
        this.func_76349_b();
        return this;
    }
}
