// Stand-in for the host class net.minecraft.entity.player.PlayerInventory: 36 slots, the first nine the hotbar.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    private final ItemStack[] items = new ItemStack[36];
    public int field_70461_c;

    public PlayerInventory() {
        java.util.Arrays.fill(this.items, ItemStack.field_190927_a);
    }

    public int func_70302_i_() {
        return this.items.length;
    }

    public ItemStack func_70301_a(int slot) {
        return this.items[slot];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        this.items[slot] = stack;
    }

    public ItemStack func_70448_g() {
        return this.items[this.field_70461_c];
    }

    /** Tops up stacks of the same item, then fills empty slots; returns whether all of it fit. */
    public boolean func_70441_a(ItemStack stack) {
        for (ItemStack held : this.items) {
            if (stack.func_190926_b())
                return true;
            if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b() && held.func_77952_i() == stack.func_77952_i()) {
                int moved = Math.min(stack.func_190916_E(), held.func_77973_b().func_77639_j() - held.func_190916_E());
                held.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        for (int slot = 0; slot < this.items.length && !stack.func_190926_b(); slot++) {
            if (this.items[slot].func_190926_b()) {
                int moved = Math.min(stack.func_190916_E(), stack.func_77973_b().func_77639_j());
                ItemStack placed = stack.func_77946_l();
                placed.func_190920_e(moved);
                this.items[slot] = placed;
                stack.func_190918_g(moved);
            }
        }
        return stack.func_190926_b();
    }

    /** Empties the slot that holds exactly this stack; returns whether one did. */
    public boolean removeStack(ItemStack stack) {
        for (int slot = 0; slot < this.items.length; slot++) {
            if (this.items[slot] == stack) {
                this.items[slot] = ItemStack.field_190927_a;
                return true;
            }
        }
        return false;
    }
}
