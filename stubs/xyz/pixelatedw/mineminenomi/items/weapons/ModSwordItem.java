// Stand-in for the host class xyz.pixelatedw.mineminenomi.items.weapons.ModSwordItem: a sword with durability, a repair item and rust immunity.
package xyz.pixelatedw.mineminenomi.items.weapons;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class ModSwordItem extends Item {
    private final int damage;
    private Ingredient repairIngredient;
    private boolean rustImmune;

    public ModSwordItem(int damage, float speed, int durability) {
        super(new Item.Properties().func_200918_c(durability));
        this.damage = damage;
    }

    public ModSwordItem setRepairIngredient(Ingredient ingredient) {
        this.repairIngredient = ingredient;
        return this;
    }

    public ModSwordItem setRustImmunity() {
        this.rustImmune = true;
        return this;
    }

    /** Whether the rust of the Sabi Sabi no Mi leaves this sword whole. */
    public boolean isRustImmune() {
        return this.rustImmune;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return this.repairIngredient != null && this.repairIngredient.test(repair);
    }

    @Override
    public float getAttackDamage() {
        return this.damage;
    }
}
