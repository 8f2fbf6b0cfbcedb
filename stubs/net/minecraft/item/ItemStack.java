// Stand-in for the host class net.minecraft.item.ItemStack.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null, 0);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || this.item == null || this.count <= 0;
    }

    public Item func_77973_b() {
        // An empty stack gives null here, unlike the host class, which gives the air item.
        return this.func_190926_b() ? null : this.item;
    }

    public int func_190916_E() {
        return this.func_190926_b() ? 0 : this.count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        this.count += amount;
    }

    public void func_190918_g(int amount) {
        this.count -= amount;
    }

    public int func_77952_i() {
        return this.damage;
    }

    public void func_196085_b(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int func_77958_k() {
        return this.item == null ? 0 : this.item.func_77612_l();
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(this.item, this.count);
        copy.damage = this.damage;
        return copy;
    }

    @Override
    public String toString() {
        return this.func_190926_b() ? "empty" : this.count + " " + this.item;
    }
}
