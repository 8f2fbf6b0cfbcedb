/*
 * Drives the mod's items, the Kaku fruit and the Half Life effect through Scene commands, with a
 * fresh scene in each test. Inventory amounts come from walking every slot and summing the stack
 * sizes of one item, so totals hold however the items are split into stacks. Outcomes are read
 * from command replies, inventory counts, health, attributes, changed blocks and the rendered
 * frame.
 */
package net.alrilor.mod.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.alrilor.mod.Scene;
import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.alrilor.mod.entities.projectiles.kaku.IsotopeJavelinProjectile;
import net.alrilor.mod.init.AlriLorAbilities;
import net.alrilor.mod.init.AlriLorEffects;
import net.alrilor.mod.init.AlriLorItems;
import net.alrilor.mod.init.AlriLorWeapons;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

/**
 * Jobs I1, I3 and X1-X4: the Mystery Box, the Basilisk, the Kaku fruit, the Half Life effect and
 * the Isotope Javelin with its renderer.
 */
public class ItemsAndKakuJobsTest {

    /**
     * Skips empty stacks and adds up the sizes of the stacks holding this exact item, so a fruit
     * that lands in several slots is counted in full.
     */
    private static int count(Scene scene, Item item) {
        int count = 0;
        for (int slot = 0; slot < scene.player.field_71071_by.func_70302_i_(); slot++) {
            ItemStack stack = scene.player.field_71071_by.func_70301_a(slot);
            if (!stack.func_190926_b() && stack.func_77973_b() == item)
                count += stack.func_190916_E();
        }
        return count;
    }

    /** I1: every opening uses up one box and adds one fruit drawn at random from the mod's six. */
    @Test
    public void mysteryBoxTradesEachBoxForARandomFruit() {
        Scene scene = new Scene();
        // The pool must hold these six fruits in this order, so reordering the box's array breaks
        // the list comparison below.
        List<AkumaNoMiItem> pool = Arrays.asList(AlriLorAkumaNoMiBoxItem.TIER_4_FRUITS);
        assertEquals(Arrays.asList(AlriLorAbilities.RYU_RYU_NO_MI_MODEL_TYRANNOSAURUS, AlriLorAbilities.RYU_RYU_NO_MI_MODEL_QUETZALCOATLUS,
                AlriLorAbilities.RASU_RASU_NO_MI, AlriLorAbilities.ZUMU_ZUMU_NO_MI, AlriLorAbilities.KAKU_KAKU_NO_MI, AlriLorAbilities.KUMO_KUMO_NO_MI), pool);
        // All thirty boxes go into one stack in slot 0, and each right-click opens one of them.
        scene.run("give alrilor:mystery_box 30");
        scene.run("select 0");
        for (int i = 0; i < 30; i++)
            assertTrue(scene.run("rightclick").endsWith("mystery_box: SUCCESS"));
        // No box is left, and the fruits summed over the pool come to 30, one for each opening.
        // drawn.size() > 1 fails only if all 30 draws give the same fruit.
        assertEquals(0, count(scene, AlriLorItems.MYSTERY_BOX.get()));
        Set<AkumaNoMiItem> drawn = new HashSet<>();
        int fruits = 0;
        for (AkumaNoMiItem fruit : pool) {
            fruits += count(scene, fruit);
            if (count(scene, fruit) > 0)
                drawn.add(fruit);
        }
        assertEquals(30, fruits);
        assertTrue(drawn.size() > 1);
    }

    /** I1 mistakes: on the client, or with no room for the fruit, the box opens nothing. */
    @Test
    public void mysteryBoxOpensOnlyOnTheServerWithRoomForTheFruit() {
        Scene scene = new Scene();
        AlriLorAkumaNoMiBoxItem box = AlriLorItems.MYSTERY_BOX.get();
        scene.run("give alrilor:mystery_box 2");
        // A World built with true is the client side here. Using the box on it returns PASS and
        // leaves both boxes in the inventory.
        World client = new World(true) {
        };
        assertEquals(ActionResultType.PASS, box.func_77659_a(client, scene.player, Hand.MAIN_HAND).func_188397_a());
        assertEquals(2, count(scene, box));

        // 35 stacks of 64 iron, 2240 ingots, take the slots after the box up to slot 35. The fruit
        // has no room, so the click reports FAIL and both boxes stay.
        scene.play("give minecraft:iron_ingot " + 35 * 64, "select 0");
        assertTrue(scene.run("rightclick").endsWith("mystery_box: FAIL"));
        assertEquals(2, count(scene, box));
        // Emptying slot 35 frees one place. The next click succeeds, uses one box and adds exactly
        // one fruit from the pool.
        scene.player.field_71071_by.func_70299_a(35, ItemStack.field_190927_a);
        assertTrue(scene.run("rightclick").endsWith("mystery_box: SUCCESS"));
        assertEquals(1, count(scene, box));
        assertEquals(1, Arrays.stream(AlriLorAkumaNoMiBoxItem.TIER_4_FRUITS).mapToInt(fruit -> count(scene, fruit)).sum());
    }

    /** I3: 11 damage on top of the hand, 2500 uses, repaired with iron alone, immune to rust. */
    @Test
    public void basiliskHitsWearsAndRepairsWithIron() {
        Scene scene = new Scene();
        LivingEntity zombie = scene.mob("minecraft:zombie", 1, 0, 0);
        scene.mob("minecraft:ravager", 6, 0, 0);
        scene.run("give alrilor:basilisk");
        scene.run("select 0");
        scene.run("punch");
        // 11 from the sword plus 1 from the hand makes 12, which takes the zombie from 20 down to
        // 8.
        assertEquals(8.0F, zombie.func_110143_aJ());
        ItemStack sword = scene.player.func_184614_ca();
        // The hit cost one point of durability out of 2500. The first item passed is accepted as a
        // repair material and the second is refused.
        assertEquals(1, sword.func_77952_i());
        assertEquals(2500, sword.func_77958_k());
        assertTrue(sword.func_77973_b().func_82789_a(sword, new ItemStack(Items.field_151042_j)));
        assertFalse(sword.func_77973_b().func_82789_a(sword, new ItemStack(Items.field_151043_k)));
        assertTrue(AlriLorWeapons.BASILISK.get().isRustImmune());
    }

    /** X1: the Kaku fruit is an item with a name, and eating it grants nothing. */
    @Test
    public void kakuFruitGrantsNoAbilities() {
        Scene scene = new Scene();
        // The fruit has a display name, and right-clicking it uses up the held stack yet leaves
        // both the equipped and passive lists empty.
        assertEquals("Kaku Kaku no Mi", ExtraFruitsRegistry.getLangMap().get("item.alrilor.kaku_kaku_no_mi"));
        scene.run("give alrilor:kaku_kaku_no_mi");
        scene.run("select 0");
        assertEquals("right-clicked alrilor:kaku_kaku_no_mi: SUCCESS", scene.run("rightclick"));
        assertTrue(scene.player.func_184614_ca().func_190926_b());
        assertTrue(scene.data().getEquippedAbilities().isEmpty());
        assertTrue(scene.data().getPassiveAbilities().isEmpty());
    }

    /** X2: level II halves the speed and takes 8 toughness and 1 regen rate, until it runs out. */
    @Test
    public void halfLifeWeakensUntilItEnds() {
        Scene scene = new Scene();
        // Amplifier 1 is level II, lasting 100 ticks. Speed drops from the 0.1 read after expiry
        // to 0.05, toughness becomes -8 and regen rate goes from 1 to 0.
        scene.run("effect alrilor:half_life 100 1");
        assertEquals(0.05D, scene.player.func_233637_b_(Attributes.field_233821_d_), 1e-9);
        assertEquals(-8.0D, scene.player.func_233637_b_(ModAttributes.TOUGHNESS.get()), 1e-9);
        assertEquals(0.0D, scene.player.func_233637_b_(ModAttributes.REGEN_RATE.get()), 1e-9);
        // After 100 ticks the effect is gone and speed and regen rate are back at 0.1 and 1.
        // Toughness is not checked after expiry.
        scene.tick(100);
        assertNull(scene.player.func_70660_b(AlriLorEffects.HALF_LIFE.get()));
        assertEquals(0.1D, scene.player.func_233637_b_(Attributes.field_233821_d_), 1e-9);
        assertEquals(1.0D, scene.player.func_233637_b_(ModAttributes.REGEN_RATE.get()), 1e-9);
    }

    /** X3: a thrown javelin pierces mobs for 60 and Half Life II, then blows up the wall it sticks in, hurting no one. */
    @Test
    public void isotopeJavelinPiercesAndBreaksBlocks() {
        Scene scene = new Scene();
        // The mobs sit on the x axis at 3 and 6. The wall stands at x 10, spanning y 0 to 3 and z
        // -2 to 2, and the bystander at z 3 is just past its edge.
        LivingEntity zombie = scene.mob("minecraft:zombie", 3, 0, 0);
        LivingEntity ravager = scene.mob("minecraft:ravager", 6, 0, 0);
        LivingEntity bystander = scene.mob("minecraft:zombie", 9, 0, 3);
        scene.run("fill 10 0 -2 10 3 2 minecraft:stone");
        // Thrown along +x at speed 3.5 with no spread, the javelin covers 14 blocks in 4 ticks,
        // enough to pass both mobs and reach the wall at 10.
        IsotopeJavelinProjectile javelin = new IsotopeJavelinProjectile(scene.world, scene.player);
        javelin.func_70186_c(1, 0, 0, 3.5F, 0);
        scene.world.func_217376_c(javelin);
        scene.tick(4);
        assertFalse(zombie.func_70089_S());
        // The 60 damage kills the 20-health zombie and takes the ravager from 100 to 40, which
        // also carries Half Life at amplifier 1.
        assertEquals(40.0F, ravager.func_110143_aJ());
        assertEquals(1, ravager.func_70660_b(AlriLorEffects.HALF_LIFE.get()).func_76458_c());
        assertTrue(javelin.isStuck());
        // The block at (10, 1, 0) is now air, while the bystander and the player both still have
        // 20. The blast therefore broke blocks without hurting anyone.
        assertTrue(scene.world.func_175623_d(new BlockPos(10, 1, 0)));
        assertEquals(20.0F, bystander.func_110143_aJ());
        assertEquals(20.0F, scene.player.func_110143_aJ());

        // Summoned by its type alone, it keeps the base projectile's defaults.
        LivingEntity target = scene.mob("minecraft:zombie", 0, 0, -6);
        // Summoned by id onto the target's own spot, the javelin hits it within one tick, taking
        // 20 to 19, and applies no Half Life.
        scene.summon("alrilor:isotope_javelin", 0, 0, -6);
        scene.tick(1);
        assertEquals(19.0F, target.func_110143_aJ());
        assertNull(target.func_70660_b(AlriLorEffects.HALF_LIFE.get()));
    }

    /** X4: a summoned javelin is drawn as the base mod's spear. */
    @Test
    public void isotopeJavelinIsDrawnAsASpear() {
        Scene scene = new Scene();
        scene.summon("alrilor:isotope_javelin", 0, 0, 4);
        String frame = scene.run("render");
        // (?s) lets .* cross the frame's line breaks. \d+ accepts any entity number after the id,
        // so only the renderer, model and cube count are pinned.
        assertTrue(frame.matches("(?s).*alrilor:isotope_javelin#\\d+ AbilityProjectileRenderer model=SpearModel cubes=2 .*"), frame);
    }
}
