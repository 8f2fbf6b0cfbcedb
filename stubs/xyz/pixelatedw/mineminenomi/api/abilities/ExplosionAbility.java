// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility: hurts entities and breaks blocks in a radius.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class ExplosionAbility {
    private final Entity owner;
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private boolean destroyBlocks = true;
    private boolean damageEntities = true;
    private boolean damageOwner;
    private boolean explosionSound = true;
    private boolean fireAfterExplosion;
    private float staticDamage;
    private ParticleEffect<?> smokeParticles;

    public ExplosionAbility(Entity owner, World world, double x, double y, double z, float size) {
        this.owner = owner;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    public void setDestroyBlocks(boolean flag) {
        this.destroyBlocks = flag;
    }

    public void setDamageEntities(boolean flag) {
        this.damageEntities = flag;
    }

    public void setDamageOwner(boolean flag) {
        this.damageOwner = flag;
    }

    public void setExplosionSound(boolean flag) {
        this.explosionSound = flag;
    }

    public void setFireAfterExplosion(boolean flag) {
        this.fireAfterExplosion = flag;
    }

    public void setStaticDamage(float damage) {
        this.staticDamage = damage;
    }

    public void setSmokeParticles(ParticleEffect<?> effect) {
        this.smokeParticles = effect;
    }

    /**
     * Living entities within the size take the static damage (or twice the size when none is set)
     * and may be set on fire; blocks within it, bedrock aside, become air.
     */
    public void doExplosion() {
        if (this.damageEntities) {
            AxisAlignedBB box = new AxisAlignedBB(this.x, this.y, this.z, this.x, this.y, this.z).func_186662_g(this.size);
            for (LivingEntity target : this.world.func_217357_a(LivingEntity.class, box)) {
                if ((target == this.owner && !this.damageOwner) || target.func_70092_e(this.x, this.y, this.z) > this.size * this.size)
                    continue;
                AbilityDamageSource source = new AbilityDamageSource("explosion", this.owner, null);
                target.func_70097_a(source, this.staticDamage > 0 ? this.staticDamage : this.size * 2);
                if (this.fireAfterExplosion)
                    target.func_70015_d(5);
            }
        }
        if (this.destroyBlocks) {
            int radius = (int) Math.ceil(this.size);
            BlockPos center = new BlockPos(this.x, this.y, this.z);
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        BlockPos pos = center.func_177982_a(dx, dy, dz);
                        BlockState state = this.world.func_180495_p(pos);
                        if (dx * dx + dy * dy + dz * dz <= this.size * this.size && !state.func_196958_f() && !state.func_203425_a(Blocks.field_150357_h))
                            this.world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    }
                }
            }
        }
        if (this.explosionSound)
            this.world.func_184133_a(null, new BlockPos(this.x, this.y, this.z), SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 4.0F, 1.0F);
        if (this.smokeParticles != null)
            this.smokeParticles.spawn(this.world, this.x, this.y, this.z, 0, 0, 0);
    }
}
