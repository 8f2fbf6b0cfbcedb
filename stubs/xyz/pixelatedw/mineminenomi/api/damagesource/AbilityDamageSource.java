// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource: damage from an ability, with its element and types.
package xyz.pixelatedw.mineminenomi.api.damagesource;

import net.minecraft.entity.Entity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class AbilityDamageSource extends ModDamageSource {
    private final AbilityCore<?> core;
    private boolean internal;
    private boolean indirect;

    /** The entity is the one held responsible: the user, or for projectiles the projectile itself. */
    public AbilityDamageSource(String id, Entity entity, AbilityCore<?> core) {
        super(id, entity);
        this.core = core;
        if (core != null)
            this.setSourceElement(core.getSourceElement());
    }

    public AbilityCore<?> getAbilityCore() {
        return this.core;
    }

    public AbilityDamageSource setInternal() {
        this.internal = true;
        return this;
    }

    public boolean isInternal() {
        return this.internal;
    }

    public AbilityDamageSource markIndirectDamage() {
        this.indirect = true;
        return this;
    }

    public boolean isIndirect() {
        return this.indirect;
    }

    public AbilityDamageSource setProjectile() {
        this.func_76349_b();
        return this;
    }
}
