// Stand-in for the host class net.minecraft.util.DamageSource.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76377_j = new DamageSource("generic");

    public final String field_76373_n;
    private boolean fire;

    public DamageSource(String id) {
        this.field_76373_n = id;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new EntityDamageSource("player", player);
    }

    /** The entity held responsible for the damage, if any. */
    @Nullable
    public Entity func_76346_g() {
        return null;
    }

    public boolean func_76347_k() {
        return this.fire;
    }

    public DamageSource func_76361_j() {
        this.fire = true;
        return this;
    }

    /**
     * func_76349_b only returns this here, while Minecraft's method of this name also sets a flag
     * on the source.
     */
    public DamageSource func_76349_b() {
        return this;
    }

    @Override
    public String toString() {
        return this.field_76373_n;
    }
}
