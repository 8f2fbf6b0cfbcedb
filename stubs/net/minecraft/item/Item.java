// Stand-in for the host class net.minecraft.item.Item.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements IItemProvider {
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    /** Right-click with the item in hand. */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    /** Called when the item has been used up, such as a food eaten. */
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        // The stack comes back unchanged, where the host class consumes a food item here.
        return stack;
    }

    /** Attack damage this item adds to a hit made while holding it. */
    public float getAttackDamage() {
        return 0.0F;
    }

    public int func_77639_j() {
        return this.maxStackSize;
    }

    public int func_77612_l() {
        return this.maxDamage;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    @Override
    public String toString() {
        Object key = ForgeRegistries.ITEMS.getKey(this);
        return key == null ? "unregistered item" : key.toString();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;

        public Item.Properties func_200917_a(int size) {
            // No check here, unlike the host class, which throws when a damageable item is given a
            // stack size.
            this.maxStackSize = size;
            return this;
        }

        public Item.Properties func_200918_c(int damage) {
            this.maxDamage = damage;
            this.maxStackSize = 1;
            return this;
        }
    }
}
