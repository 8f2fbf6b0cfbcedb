// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.ItemSpawnComponent: hands out items and takes back only those.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ItemSpawnComponent extends AbilityComponent {
    private final List<ItemStack> spawned = new ArrayList<>();

    public ItemSpawnComponent(Ability ability) {
        super(ability, ModAbilityKeys.ITEM_SPAWN);
    }

    /** Puts the stack in the first empty slot, the selected hotbar slot first; returns it, or an empty stack if there is no room. */
    public ItemStack spawnItem(LivingEntity entity, ItemStack stack) {
        if (!(entity instanceof PlayerEntity))
            return ItemStack.field_190927_a;
        PlayerEntity player = (PlayerEntity) entity;
        int slot = player.field_71071_by.func_70448_g().func_190926_b() ? player.field_71071_by.field_70461_c : -1;
        for (int i = 0; slot < 0 && i < player.field_71071_by.func_70302_i_(); i++) {
            if (player.field_71071_by.func_70301_a(i).func_190926_b())
                slot = i;
        }
        if (slot < 0)
            return ItemStack.field_190927_a;
        player.field_71071_by.func_70299_a(slot, stack);
        this.spawned.add(stack);
        return stack;
    }

    public void despawnItems(LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            for (ItemStack stack : this.spawned)
                ((PlayerEntity) entity).field_71071_by.removeStack(stack);
        }
        this.spawned.clear();
    }
}
