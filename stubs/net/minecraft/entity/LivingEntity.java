// Stand-in for the host class net.minecraft.entity.LivingEntity: health, attributes, effects, hurting and walking.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> activeEffects = new LinkedHashMap<>();
    private final Random random = new Random();
    private float health;
    public float field_70761_aq;
    public float field_70759_as;
    public float field_70733_aJ;
    /** Forward input, from -1 to 1. */
    public float field_191988_bg;
    /** Sideways input, from -1 to 1. */
    public float field_70702_br;
    public int field_70725_aQ;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
        if (map == null)
            throw new IllegalStateException("Entity " + type + " has no attributes");
        this.attributes = new AttributeModifierManager(map, this::onAttributeUpdated);
        this.health = this.func_110138_aP();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
    }

    private void onAttributeUpdated(ModifiableAttributeInstance instance) {
        if (this.attributes != null && instance.func_111123_a() == Attributes.field_233818_a_ && this.health > this.func_110138_aP())
            this.health = this.func_110138_aP();
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return this.attributes.func_233779_a_(attribute);
    }

    public double func_233637_b_(Attribute attribute) {
        return this.func_110148_a(attribute).func_111126_e();
    }

    public float func_110143_aJ() {
        return this.health;
    }

    public void func_70606_j(float health) {
        this.health = MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP());
    }

    public float func_110138_aP() {
        return (float) this.func_233637_b_(Attributes.field_233818_a_);
    }

    public void func_70691_i(float amount) {
        // Posts no heal event, unlike the real method, so handlers cannot change or cancel the
        // amount.
        if (this.func_70089_S())
            this.func_70606_j(this.health + amount);
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && this.health > 0.0F;
    }

    public Random func_70681_au() {
        return this.random;
    }

    public ItemStack func_184614_ca() {
        // Always the empty stack here; the real method returns the main-hand item.
        return ItemStack.field_190927_a;
    }

    /** Ticks spent gliding with elytra; nothing glides here. */
    public int func_184599_cB() {
        return 0;
    }

    public LivingEntity func_70643_av() {
        return this.lastHurtByMob;
    }

    public void func_70604_c(LivingEntity attacker) {
        this.lastHurtByMob = attacker;
        this.lastHurtByMobTimestamp = this.field_70173_aa;
    }

    public int func_142015_aE() {
        return this.lastHurtByMobTimestamp;
    }

    /**
     * Posts the hurt event, whose handlers may cancel the hit or change its amount, then lowers
     * health. Returns whether any damage was dealt.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the real method, this posts no attack event and skips the hurt cooldown, armor,
        // knockback and death handling.
        if (this.field_70170_p.field_72995_K || !this.func_70089_S())
            return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0.0F)
            return false;
        if (source.func_76346_g() instanceof LivingEntity)
            this.func_70604_c((LivingEntity) source.func_76346_g());
        this.health = Math.max(0.0F, this.health - event.getAmount());
        return true;
    }

    @Override
    protected void causeFallDamage(float distance) {
        // Ignores jump boost, the damage multiplier and the fall event used by the real landing
        // code.
        int damage = MathHelper.func_76128_c(Math.ceil(distance - 3.0F));
        if (damage > 0)
            this.func_70097_a(DamageSource.field_76379_h, damage);
    }

    /** Adds or merges an effect, unless a handler of the applicable event denies it. */
    public boolean func_195064_c(EffectInstance instance) {
        PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, instance);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isDenied())
            return false;
        EffectInstance current = this.activeEffects.get(instance.func_188419_a());
        if (current == null) {
            // Stores a copy where the real method stores the given instance, and posts no added
            // event.
            EffectInstance copy = new EffectInstance(instance.func_188419_a(), instance.func_76459_b(), instance.func_76458_c(), instance.func_82720_e(), instance.func_188418_e(), instance.func_205348_f());
            this.activeEffects.put(instance.func_188419_a(), copy);
            copy.func_188419_a().func_111185_a(this, this.attributes, copy.func_76458_c());
            return true;
        }
        int oldAmplifier = current.func_76458_c();
        if (!current.func_199308_a(instance))
            return false;
        current.func_188419_a().func_111187_a(this, this.attributes, oldAmplifier);
        current.func_188419_a().func_111185_a(this, this.attributes, current.func_76458_c());
        return true;
    }

    public EffectInstance func_70660_b(Effect effect) {
        return this.activeEffects.get(effect);
    }

    public boolean func_70644_a(Effect effect) {
        return this.activeEffects.containsKey(effect);
    }

    public boolean func_195063_d(Effect effect) {
        // Posts no remove event, which handlers can cancel in the real method.
        EffectInstance removed = this.activeEffects.remove(effect);
        if (removed != null)
            effect.func_111187_a(this, this.attributes, removed.func_76458_c());
        return removed != null;
    }

    public Collection<EffectInstance> func_70651_bq() {
        return new ArrayList<>(this.activeEffects.values());
    }

    /** Whether nothing solid lies between the two entities' eyes. */
    public boolean func_70685_l(Entity other) {
        Vector3d from = new Vector3d(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_());
        Vector3d to = new Vector3d(other.func_226277_ct_(), other.func_226280_cw_(), other.func_226281_cx_());
        return this.field_70170_p.rayTraceBlocks(from, to).func_216346_c() == net.minecraft.util.math.RayTraceResult.Type.MISS;
    }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
            return;
        super.func_70071_h_();
        if (this.health <= 0.0F) {
            if (++this.field_70725_aQ >= 20)
                this.func_70106_y();
            return;
        }
        this.tickEffects();
        this.func_70636_d();
        this.func_213323_x_();
    }

    private void tickEffects() {
        Iterator<Map.Entry<Effect, EffectInstance>> iterator = new LinkedHashMap<>(this.activeEffects).entrySet().iterator();
        while (iterator.hasNext()) {
            EffectInstance instance = iterator.next().getValue();
            if (!instance.func_76455_a(this) && this.activeEffects.get(instance.func_188419_a()) == instance)
                this.func_195063_d(instance.func_188419_a());
        }
    }

    /** The living entity's own update: its AI, then moving. */
    public void func_70636_d() {
        this.func_213352_e(new Vector3d(this.field_70702_br, 0, this.field_191988_bg));
    }

    protected boolean isFlying() {
        return false;
    }

    protected float getFlyingSpeed() {
        return 0.05F;
    }

    /** Input speeds the entity along its yaw, then it moves; friction and gravity then act on the motion. */
    public void func_213352_e(Vector3d input) {
        boolean flying = this.isFlying();
        if (input.func_189985_c() > 1.0E-7D) {
            float speed;
            if (flying)
                speed = this.getFlyingSpeed() * (this.func_70051_ag() ? 2.0F : 1.0F);
            else if (this.field_70122_E)
                speed = (float) this.func_233637_b_(Attributes.field_233821_d_) * (this.func_70051_ag() ? 1.3F : 1.0F);
            else
                speed = this.func_70051_ag() ? 0.026F : 0.02F;
            // Always normalizes, so input (0,0,0.5) moves at full speed; the real method
            // normalizes only inputs longer than 1, giving half speed here.
            Vector3d dir = input.func_72432_b().func_186678_a(speed);
            float sin = MathHelper.func_76126_a(this.field_70177_z * ((float) Math.PI / 180F));
            float cos = MathHelper.func_76134_b(this.field_70177_z * ((float) Math.PI / 180F));
            this.func_213317_d(this.func_213322_ci().func_72441_c(dir.field_72450_a * cos - dir.field_72449_c * sin, 0, dir.field_72449_c * cos + dir.field_72450_a * sin));
        }
        this.func_213315_a(this.func_213322_ci());
        Vector3d motion = this.func_213322_ci();
        // Ground friction is fixed at 0.546 (0.6 × 0.91); the real method reads the slipperiness
        // of the block below.
        double friction = this.field_70122_E ? 0.546D : 0.91D;
        double y = flying ? motion.field_72448_b * 0.6D : (motion.field_72448_b - 0.08D) * 0.98D;
        this.func_213293_j(motion.field_72450_a * friction, y, motion.field_72449_c * friction);
    }
}
