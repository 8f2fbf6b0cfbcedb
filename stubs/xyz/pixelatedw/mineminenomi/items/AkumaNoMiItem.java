// Stand-in for the host class xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem: a devil fruit; eating it gives its abilities.
package xyz.pixelatedw.mineminenomi.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;

public class AkumaNoMiItem extends Item {
    private final String name;
    private final AbilityCore<?>[] abilities;

    public AkumaNoMiItem(String name, int tier, FruitType type, AbilityCore<?>[] abilities) {
        super(new Item.Properties().func_200917_a(1));
        this.name = name;
        this.abilities = abilities;
    }

    public String getDevilFruitName() {
        return this.name;
    }

    public AbilityCore<?>[] getAbilities() {
        return this.abilities;
    }

    /** Right-clicking the fruit eats it. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        return ActionResult.func_226248_a_(this.func_77654_b(stack, world, player));
    }

    /** The eater gains every ability of the fruit, passives to the passive list, and one fruit is used up. */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        if (!world.field_72995_K && this.abilities != null) {
            for (AbilityCore<?> core : this.abilities) {
                if (core != null)
                    AbilityDataCapability.get(entity).addAbility(core);
            }
        }
        stack.func_190918_g(1);
        return stack;
    }
}
