package net.alrilor.mod.items;

import net.alrilor.mod.init.AlriLorAbilities;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

/**
 * The Mystery Box: opening it uses up one box and gives one fruit drawn at random from its pool.
 */
public class AlriLorAkumaNoMiBoxItem extends Item {
    /**
     * The mod's own fruits. Reading them initialises AlriLorAbilities first, so every entry is
     * already built.
     */
    public static final AkumaNoMiItem[] TIER_4_FRUITS = {
            AlriLorAbilities.RYU_RYU_NO_MI_MODEL_TYRANNOSAURUS,
            AlriLorAbilities.RYU_RYU_NO_MI_MODEL_QUETZALCOATLUS,
            AlriLorAbilities.RASU_RASU_NO_MI,
            AlriLorAbilities.ZUMU_ZUMU_NO_MI,
            AlriLorAbilities.KAKU_KAKU_NO_MI,
            AlriLorAbilities.KUMO_KUMO_NO_MI
    };

    private final AkumaNoMiItem[] fruits;

    public AlriLorAkumaNoMiBoxItem(AkumaNoMiItem[] fruits) {
        super(new Item.Properties());
        this.fruits = fruits;
    }

    /**
     * Only the server rolls the fruit; on the client the box is left as it is.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack box = player.func_184586_b(hand);
        if (world.field_72995_K)
            return ActionResult.func_226250_c_(box);

        AkumaNoMiItem fruit = this.fruits[world.field_73012_v.nextInt(this.fruits.length)];
        box.func_190918_g(1);
        // A fruit that does not fit leaves the box unopened.
        if (!player.field_71071_by.func_70441_a(new ItemStack(fruit))) {
            box.func_190917_f(1);
            return ActionResult.func_226251_d_(box);
        }
        return ActionResult.func_226248_a_(box);
    }
}
