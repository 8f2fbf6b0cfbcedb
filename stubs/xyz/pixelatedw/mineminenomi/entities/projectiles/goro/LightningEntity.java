// Stand-in for the host class xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity: a bolt that hurts what its line strikes.
package xyz.pixelatedw.mineminenomi.entities.projectiles.goro;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class LightningEntity extends Entity {
    private final LivingEntity owner;
    private final AbilityCore<?> core;
    private final float length;
    private float damage = 10.0F;
    private int maxLife = 20;
    private float size = 0.1F;
    private int explosion;
    private boolean explosionDestroysBlocks;

    public LightningEntity(LivingEntity owner, double x, double y, double z, float yaw, float pitch, float length, float speed, AbilityCore<?> core) {
        super(ModEntities.LIGHTNING, owner.field_70170_p);
        this.owner = owner;
        this.core = core;
        this.length = length;
        this.func_70012_b(x, y, z, yaw, pitch);
    }

    /**
     * This setter and the empty ones below it keep nothing in this stub, so strike() uses only
     * length, size, damage, maxLife and the explosion fields, whereas the mod's bolt applies them.
     */
    public void setAngle(int angle) {
    }

    public void setBranches(int branches) {
    }

    public void setSegments(int segments) {
    }

    public void setColor(Color color) {
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setExplosion(int size) {
        this.setExplosion(size, false, 1.0F);
    }

    /**
     * power is ignored in this stub: strike() builds the blast from explosion and
     * explosionDestroysBlocks alone, whereas the mod's bolt passes power on to the explosion.
     */
    public void setExplosion(int size, boolean destroyBlocks, float power) {
        this.explosion = size;
        this.explosionDestroysBlocks = destroyBlocks;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public void setMaxLife(int life) {
        this.maxLife = life;
    }

    public void setBlocksAffectedLimit(int limit) {
    }

    public void setBoxSizeDivision(double division) {
    }

    public void setTargetTimeToReset(int ticks) {
    }

    public void disableExplosionKnockback() {
    }

    /**
     * On its first tick the bolt runs its whole length from where it was put along its rotation:
     * every living entity within its size of the line, the owner aside, takes its damage, and the
     * first solid block on the line explodes; then it lingers until its life is over.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70173_aa == 1)
            this.strike();
        if (this.field_70173_aa >= this.maxLife)
            this.func_70106_y();
    }

    private void strike() {
        Vector3d from = this.func_213303_ch();
        Vector3d to = from.func_178787_e(this.func_70040_Z().func_186678_a(this.length));
        int steps = Math.max(1, MathHelper.func_76128_c(this.length / 0.25D));
        for (LivingEntity target : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(this.length + 1))) {
            if (target == this.owner)
                continue;
            for (int i = 0; i <= steps; i++) {
                Vector3d point = from.func_178787_e(to.func_178788_d(from).func_186678_a((double) i / steps));
                if (target.func_174813_aQ().func_186662_g(this.size).func_72318_a(point)) {
                    target.func_70097_a(new AbilityDamageSource("lightning", this.owner, this.core), this.damage);
                    break;
                }
            }
        }
        BlockRayTraceResult blockHit = this.field_70170_p.rayTraceBlocks(from, to);
        if (this.explosion > 0) {
            Vector3d at = blockHit.func_216346_c() == RayTraceResult.Type.BLOCK ? blockHit.func_216347_e() : to;
            ExplosionAbility explosion = new ExplosionAbility(this.owner, this.field_70170_p, at.field_72450_a, at.field_72448_b, at.field_72449_c, this.explosion);
            explosion.setDamageEntities(false);
            explosion.setDestroyBlocks(this.explosionDestroysBlocks);
            explosion.doExplosion();
        }
    }
}
