// Stand-in for the host class net.minecraft.entity.player.PlayerEntity: abilities, inventory, attacking and flying.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private ItemStack offhand = ItemStack.field_190927_a;

    public PlayerEntity(World world) {
        super(EntityType.field_200729_aH, world);
    }

    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1D)
                .func_233814_a_(Attributes.field_233825_h_);
    }

    @Override
    protected float getStandingEyeHeight(Pose pose, EntitySize size) {
        // The host class also gives a low eye height when swimming or gliding; this stub knows
        // only crouching.
        return pose == Pose.CROUCHING ? 1.27F : 1.62F;
    }

    @Override
    public ItemStack func_184614_ca() {
        return this.field_71071_by.func_70448_g();
    }

    public ItemStack func_184586_b(Hand hand) {
        // The off hand is a separate field that nothing here sets, so it stays empty, unlike the
        // host class, which reads it from the inventory.
        return hand == Hand.MAIN_HAND ? this.func_184614_ca() : this.offhand;
    }

    /** Sends the changed abilities to the client; there is no client to send to here. */
    public void func_71016_p() {
    }

    @Override
    protected boolean isFlying() {
        return this.field_71075_bZ.field_75100_b;
    }

    @Override
    protected float getFlyingSpeed() {
        return this.field_71075_bZ.func_75093_a();
    }

    @Override
    protected void causeFallDamage(float distance) {
        if (!this.field_71075_bZ.field_75101_c)
            super.causeFallDamage(distance);
    }

    /** A melee hit: attack damage plus the held item's, unless a handler of the attack event takes over. */
    public void func_71059_n(Entity target) {
        // No cooldown, critical hits, sweeping, knockback or enchantments here, unlike the host
        // class; damage is just the attack attribute plus the item's own value.
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)))
            return;
        ItemStack held = this.func_184614_ca();
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_) + (held.func_190926_b() ? 0.0F : held.func_77973_b().getAttackDamage());
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && !held.func_190926_b() && held.func_77958_k() > 0)
            held.func_196085_b(held.func_77952_i() + 1);
    }

    /** A right-click on another entity; handlers of the interact event decide what it does. */
    public ActionResultType func_190775_a(Entity target, Hand hand) {
        // Unlike the host class, a non-cancelled event never lets the target or the held item act;
        // the result is only SUCCESS or PASS.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, target)) ? ActionResultType.SUCCESS : ActionResultType.PASS;
    }
}
