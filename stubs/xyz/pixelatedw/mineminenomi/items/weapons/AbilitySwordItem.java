// Stand-in for the host class xyz.pixelatedw.mineminenomi.items.weapons.AbilitySwordItem: a sword that an ability hands out.
package xyz.pixelatedw.mineminenomi.items.weapons;

import net.minecraft.item.Item;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class AbilitySwordItem extends Item {
    private final int damage;

    public AbilitySwordItem(AbilityCore<?> core, int damage, float speed) {
        super(new Item.Properties().func_200917_a(1));
        this.damage = damage;
    }

    @Override
    public float getAttackDamage() {
        return this.damage;
    }
}
