// Stand-in for the host class xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity: flies along its motion, hits entities and blocks in its path, dies at the end of its life.
package xyz.pixelatedw.mineminenomi.entities.projectiles;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;

public abstract class AbilityProjectileEntity extends Entity {
    private final Set<LivingEntity> hitEntities = new HashSet<>();
    private LivingEntity thrower;
    private AbilityDamageSource damageSource;
    private float damage = 1.0F;
    private int maxLife = 64;
    private int life = 64;
    private float gravity;
    private boolean passThroughEntities;
    private boolean canGetStuckInGround;
    private boolean stuck;
    private double collisionX;
    private double collisionY;
    private double collisionZ;
    protected AbilityProjectileEntity.IOnEntityImpact onEntityImpactEvent = target -> {};
    protected AbilityProjectileEntity.IOnBlockImpact onBlockImpactEvent = pos -> {};
    protected AbilityProjectileEntity.IOnTick onTickEvent = () -> {};
    protected AbilityProjectileEntity.IWithEffects withEffects = () -> new EffectInstance[0];

    public AbilityProjectileEntity(EntityType type, World world) {
        super(type, world);
        this.damageSource = new AbilityDamageSource("ability_projectile", this, null);
    }

    public AbilityProjectileEntity(EntityType type, World world, LivingEntity thrower) {
        this(type, world, thrower, (AbilityCore<?>) null);
    }

    public AbilityProjectileEntity(EntityType type, World world, LivingEntity thrower, AbilityCore<?> core) {
        this(type, world);
        this.thrower = thrower;
        this.damageSource = new AbilityDamageSource("ability_projectile", this, core);
        this.func_70012_b(thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1D, thrower.func_226281_cx_(), thrower.field_70177_z, thrower.field_70125_A);
    }

    public AbilityProjectileEntity(EntityType type, World world, LivingEntity thrower, Ability ability) {
        this(type, world, thrower, ability.getCore());
    }

    public LivingEntity getThrower() {
        return this.thrower;
    }

    public Entity func_234616_v_() {
        return this.thrower;
    }

    public AbilityDamageSource getDamageSource() {
        return this.damageSource;
    }

    public void setDamageSource(AbilityDamageSource source) {
        this.damageSource = source;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public float getDamage() {
        return this.damage;
    }

    public void setMaxLife(int life) {
        this.maxLife = life;
        this.life = life;
    }

    public int getMaxLife() {
        return this.maxLife;
    }

    public int getLife() {
        return this.life;
    }

    public void setGravity(float gravity) {
        this.gravity = gravity;
    }

    /**
     * In this stub the piercing value is dropped: hit() passes only damageSource and damage, so
     * armor counts in full, whereas the mod's projectile keeps the value for the damage it deals.
     */
    public void setArmorPiercing(float piercing) {
    }

    public void setPassThroughEntities() {
        this.passThroughEntities = true;
    }

    public void setCanGetStuckInGround() {
        this.canGetStuckInGround = true;
    }

    /**
     * Does nothing in this stub, as setArmorPiercing does, so the damage source is left as built,
     * unlike the mod's projectile, which marks its damage.
     */
    public void setPhysical() {
    }

    /**
     * Empty in this stub, as setPhysical is, so it does not change how hit() deals damage here,
     * unlike the mod's projectile, which marks its damage.
     */
    public void setUnavoidable() {
    }

    public boolean isStuck() {
        return this.stuck;
    }

    public void setEntityCollisionSize(double size) {
        this.setEntityCollisionSize(size, size, size);
    }

    /** Widens the box that finds the entities hit, on each side. */
    public void setEntityCollisionSize(double x, double y, double z) {
        this.collisionX = x;
        this.collisionY = y;
        this.collisionZ = z;
    }

    public ExplosionAbility createExplosion(LivingEntity owner, World world, double x, double y, double z, float size) {
        return new ExplosionAbility(owner, world, x, y, z, size);
    }

    /** Sends the projectile along the direction at the given speed, turned at random by the inaccuracy. */
    public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
        Vector3d direction = new Vector3d(x, y, z).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
                this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(speed);
        this.func_213317_d(direction);
        float horizontal = MathHelper.func_76133_a(direction.field_72450_a * direction.field_72450_a + direction.field_72449_c * direction.field_72449_c);
        this.field_70177_z = (float) (Math.atan2(-direction.field_72450_a, direction.field_72449_c) * (180D / Math.PI));
        this.field_70125_A = (float) (-Math.atan2(direction.field_72448_b, horizontal) * (180D / Math.PI));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.onTickEvent.onTick();
        if (!this.isRemoved() && !this.stuck)
            this.fly();
        if (--this.life <= 0)
            this.func_70106_y();
    }

    private void fly() {
        Vector3d from = this.func_213303_ch();
        Vector3d motion = this.func_213322_ci();
        BlockRayTraceResult blockHit = this.field_70170_p.rayTraceBlocks(from, from.func_178787_e(motion));
        Vector3d end = blockHit.func_216347_e();
        int steps = Math.max(1, (int) Math.ceil(end.func_178788_d(from).func_72433_c() / 0.25D));
        for (int i = 0; i <= steps && !this.isRemoved(); i++) {
            this.func_70107_b(from.field_72450_a + (end.field_72450_a - from.field_72450_a) * i / steps, from.field_72448_b + (end.field_72448_b - from.field_72448_b) * i / steps,
                    from.field_72449_c + (end.field_72449_c - from.field_72449_c) * i / steps);
            AxisAlignedBB box = this.func_174813_aQ().func_72314_b(this.collisionX, this.collisionY, this.collisionZ);
            for (LivingEntity target : this.field_70170_p.func_217357_a(LivingEntity.class, box)) {
                if (target != this.thrower && this.hitEntities.add(target))
                    this.hit(target);
            }
        }
        if (this.isRemoved())
            return;
        if (blockHit.func_216346_c() == RayTraceResult.Type.BLOCK) {
            this.onBlockImpactEvent.onImpact(blockHit.func_216350_a());
            if (this.canGetStuckInGround) {
                this.stuck = true;
                this.func_213317_d(Vector3d.field_186680_a);
            }
            else
                this.func_70106_y();
            return;
        }
        this.func_213317_d(motion.func_72441_c(0, -this.gravity, 0));
    }

    private void hit(LivingEntity target) {
        if (target.func_70097_a(this.damageSource, this.damage)) {
            for (EffectInstance effect : this.withEffects.getEffects())
                target.func_195064_c(effect);
        }
        this.onEntityImpactEvent.onImpact(target);
        if (!this.passThroughEntities)
            this.func_70106_y();
    }

    @FunctionalInterface
    public interface IOnEntityImpact {
        void onImpact(LivingEntity target);
    }

    @FunctionalInterface
    public interface IOnBlockImpact {
        void onImpact(BlockPos pos);
    }

    @FunctionalInterface
    public interface IOnTick {
        void onTick();
    }

    @FunctionalInterface
    public interface IWithEffects {
        EffectInstance[] getEffects();
    }
}
