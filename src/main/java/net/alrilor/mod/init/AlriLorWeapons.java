/*
 * Declares two sword items in the shared ExtraFruitsRegistry item register. One sword is tied to
 * the GlassKatanaAbility instance, and the other is a plain sword configured with a repair
 * ingredient and rust immunity.
 */
package net.alrilor.mod.init;

import net.alrilor.mod.abilities.rasu.GlassKatanaAbility;
import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

import xyz.pixelatedw.mineminenomi.items.weapons.AbilitySwordItem;
import xyz.pixelatedw.mineminenomi.items.weapons.ModSwordItem;

public class AlriLorWeapons {
 
    public static final RegistryObject<AbilitySwordItem> GLASS_KATANA = ExtraFruitsRegistry.registerItem("Glass Katana", () -> new AbilitySwordItem(GlassKatanaAbility.INSTANCE, 12, -2F));
    public static final RegistryObject<ModSwordItem> BASILISK = ExtraFruitsRegistry.registerItem("Basilisk", () -> new ModSwordItem(11, -2F, 2500)
    															.setRepairIngredient(Ingredient.func_199804_a(Items.field_151042_j))
    															.setRustImmunity());
 
    /**
     * Calling this loads the class, whose field initializers add both items to the shared
     * register. The method itself attaches nothing to the bus.
     */
    public static void register(IEventBus bus) {
 
    }
 
}
