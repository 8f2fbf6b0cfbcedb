/*
 * Runs Zumu Zumu no Mi scenarios through Scene commands such as "eat", "use", "hurt" and "tick",
 * then checks the health, attribute values, effects, positions, particle counts and cooldowns they
 * leave behind. Most tests start from zumu(), a fresh Scene whose player has already eaten the
 * fruit. The drunk and lightning tests build a bare Scene so they can compare the player before
 * and after eating. Tick counts matter because each one moves abilities and cooldowns forward, so
 * a cooldown read is always taken after a known number of ticks.
 */
package net.alrilor.mod.zumu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.alrilor.mod.Scene;
import net.alrilor.mod.abilities.zumu.KineticCounterAbility;
import net.alrilor.mod.abilities.zumu.PhaseShiftingAbility;
import net.alrilor.mod.init.AlriLorAbilities;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;

import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Jobs Z1-Z11: the Zumu Zumu no Mi, from eating it through each ability and both passive handlers.
 */
public class ZumuJobsTest {

    private static Scene zumu() {
        Scene scene = new Scene();
        scene.run("eat Zumu Zumu no Mi");
        return scene;
    }

    @Test
    public void eatingGrantsTheEightAbilities() {
        Scene scene = zumu();
        // The joined string fixes both which abilities are equipped and their order, so reordering
        // the equip list breaks this check.
        assertEquals("Zoom Boost, Friction Bolt, Accelerated Regeneration, Disruption Shock, Kinetic Counter, Phase Shifting, Vibration Enhancement",
                scene.data().getEquippedAbilities().stream().map(Object::toString).collect(Collectors.joining(", ")));
        assertEquals("[Zumu Immunities]", scene.data().getPassiveAbilities().toString());
    }

    @Test
    public void zoomBoostPushesSprintsAndCoolsDownByTimeHeld() {
        Scene scene = zumu();
        scene.run("use Zoom Boost");
        // The base value read later in this test is 4.0, so the boost adds 5.0 for as long as it
        // is held.
        assertEquals(9.0D, scene.player.func_233637_b_(Attributes.field_233825_h_), 1e-6);
        assertEquals(6.0D, scene.player.func_233637_b_(ModAttributes.JUMP_HEIGHT.get()), 1e-6);
        // Mistake: walking without sprinting gets no push
        scene.run("walk on");
        scene.tick(2);
        assertTrue(scene.player.func_226281_cx_() < 0.5D);
        scene.run("sprint on");
        scene.tick(2);
        assertTrue(scene.player.func_226281_cx_() > 2.5D);
        scene.run("sprint off");
        // The 2+2 ticks above plus these 296 make 300 ticks held, and ending the boost then gives
        // a cooldown of 400.
        scene.tick(296);
        scene.run("use Zoom Boost");
        assertEquals(400.0F, scene.cooldown("Zoom Boost"), 1e-3);
        assertEquals(4.0D, scene.player.func_233637_b_(Attributes.field_233825_h_), 1e-6);
        // A third use, made while the 400-tick cooldown runs, is refused and the command reply
        // says so.
        assertTrue(scene.run("use Zoom Boost").contains("on cooldown"));
    }

    @Test
    public void frictionBoltStrikesAlongTheLookWithLightning() {
        Scene scene = zumu();
        PlayerEntity other = scene.summon("minecraft:player", 0, 0, 4);
        // Feeds the fruit to the second player by calling the item's func_77654_b directly, so
        // that player also gets the lightning-cancelling passive.
        AlriLorAbilities.ZUMU_ZUMU_NO_MI.func_77654_b(new ItemStack(AlriLorAbilities.ZUMU_ZUMU_NO_MI), scene.world, other);
        LivingEntity ravager = scene.mob("minecraft:ravager", 0, 0, 8);
        LivingEntity zombie = scene.mob("minecraft:zombie", 4, 0, 0);
        scene.run("use Friction Bolt");
        scene.tick(2);
        // The ravager stands on the look line at z 8 and is struck; the zombie at x 4 is off the
        // line and keeps 20.
        assertEquals(75.0F, ravager.func_110143_aJ());
        assertEquals(20.0F, zombie.func_110143_aJ());
        // The bolt's LIGHTNING element is what the other Zumu user's passive cancels.
        assertEquals(20.0F, other.func_110143_aJ());
        // The cooldown starts at 160, and after the 2 ticks above it reads 160 - 2 = 158.
        assertTrue(scene.run("use Friction Bolt").contains("on cooldown for 158"));
        // Looking straight up the bolt meets nothing, but the cooldown still starts
        scene.tick(160);
        scene.run("look 0 -90");
        scene.run("use Friction Bolt");
        scene.tick(2);
        // Health is unchanged at 75, because the upward bolt hits nothing.
        assertEquals(75.0F, ravager.func_110143_aJ());
        assertEquals(158.0F, scene.cooldown("Friction Bolt"), 1e-3);
    }

    @Test
    public void acceleratedRegenerationHealsWhileItRuns() {
        Scene scene = zumu();
        scene.mob("minecraft:zombie", 4, 0, 0);
        // Takes the player from 20 down to 5 before the ability starts.
        scene.run("hurt generic 15");
        scene.run("use Accelerated Regeneration");
        scene.tick(50);
        // 50 ticks of the ability raise health from 5 to 10.
        assertEquals(10.0F, scene.player.func_110143_aJ());
        // A second use ends the running ability, and that starts the 75-tick cooldown.
        scene.run("use Accelerated Regeneration");
        assertEquals(75.0F, scene.cooldown("Accelerated Regeneration"), 1e-3);
        scene.tick(20);
        // Health stays at 10 for 20 more ticks, so the healing stops once the ability ends.
        assertEquals(10.0F, scene.player.func_110143_aJ());
        assertTrue(scene.run("use Accelerated Regeneration").contains("on cooldown"));
    }

    @Test
    public void disruptionShockHurtsAndDizziesEverythingInRange() {
        Scene scene = zumu();
        LivingEntity zombie = scene.mob("minecraft:zombie", 3, 0, 0);
        LivingEntity ravager = scene.mob("minecraft:ravager", -5, 0, 2);
        LivingEntity far = scene.mob("minecraft:zombie", 12, 0, 0);
        scene.run("use Disruption Shock");
        // The zombie 3 blocks away is killed, while the ravager about 5.4 blocks away (sqrt(25 +
        // 4)) only loses 20 and is dizzied for 60 ticks. The zombie 12 blocks away is untouched,
        // so the reach lies between those two distances.
        assertEquals(0.0F, zombie.func_110143_aJ());
        assertEquals(80.0F, ravager.func_110143_aJ());
        assertEquals(60, ravager.func_70660_b(ModEffects.DIZZY.get()).func_76459_b());
        assertEquals(20.0F, far.func_110143_aJ());
        assertNull(far.func_70660_b(ModEffects.DIZZY.get()));
        assertEquals(240.0F, scene.cooldown("Disruption Shock"), 1e-3);
        // With no one in range only the cooldown starts
        scene.tick(240);
        scene.run("tp 100 0 100");
        assertTrue(scene.run("use Disruption Shock").endsWith("ok"));
        assertEquals(80.0F, ravager.func_110143_aJ());
        assertEquals(240.0F, scene.cooldown("Disruption Shock"), 1e-3);
    }

    @Test
    public void kineticCounterCancelsTheFirstHitWithASource() {
        Scene scene = zumu();
        LivingEntity zombie = scene.mob("minecraft:zombie", 3, 0, 0);
        scene.mob("minecraft:ravager", -6, 0, 0);
        scene.run("use Kinetic Counter");
        scene.tick(1);
        // A hit with no source entity passes and the window stays open
        assertTrue(scene.run("hurt fall 4").endsWith("took damage"));
        assertTrue(scene.ability(KineticCounterAbility.INSTANCE).isContinuous());
        assertTrue(scene.run("hurt mob 5").endsWith("no damage"));
        // The fall hit took 20 - 4 = 16, and the countered mob hit took nothing more.
        assertEquals(16.0F, scene.player.func_110143_aJ());
        // The zombie 3 blocks away takes the counter and drops from 20 to 5.
        assertEquals(5.0F, zombie.func_110143_aJ());
        // The counter moves the player to 3.0 and -2.0 on these two coordinates.
        assertEquals(3.0D, scene.player.func_226277_ct_(), 1e-6);
        assertEquals(-2.0D, scene.player.func_226281_cx_(), 1e-6);
        // The player gains the func_76429_m effect at amplifier 2.
        assertEquals(2, scene.player.func_70660_b(Effects.field_76429_m).func_76458_c());
        assertEquals(20, zombie.func_70660_b(ModEffects.DIZZY.get()).func_76459_b());
        // A counter that lands gives a 400-tick cooldown.
        assertEquals(400.0F, scene.cooldown("Kinetic Counter"), 1e-3);

        // A window that runs out without a hit ends with the shorter cooldown
        Scene idle = zumu();
        idle.mob("minecraft:zombie", 3, 0, 0);
        idle.mob("minecraft:ravager", -6, 0, 0);
        idle.run("use Kinetic Counter");
        idle.tick(30);
        // After 30 idle ticks the window has already closed with a 300-tick cooldown, and a later
        // mob hit lands normally.
        assertEquals(300.0F, idle.cooldown("Kinetic Counter"), 1e-3);
        assertTrue(idle.run("hurt mob 5").endsWith("took damage"));
    }

    @Test
    public void phaseShiftingLetsNoDamageThroughForItsTime() {
        Scene scene = zumu();
        scene.mob("minecraft:zombie", 3, 0, 0);
        scene.mob("minecraft:ravager", -6, 0, 0);
        scene.run("use Phase Shifting");
        scene.tick(1);
        for (String hit : new String[] { "hurt mob 10", "hurt fire 5", "hurt fall 8" })
            assertTrue(scene.run(hit).endsWith("no damage"));
        assertEquals(20.0F, scene.player.func_110143_aJ());
        // The 1 tick above plus these 99 make 100 ticks in all, by which point the ability has
        // stopped and its 300-tick cooldown has begun.
        scene.tick(99);
        assertFalse(scene.ability(PhaseShiftingAbility.INSTANCE).isContinuous());
        assertEquals(300.0F, scene.cooldown("Phase Shifting"), 1e-3);
        assertTrue(scene.run("hurt mob 5").endsWith("took damage"));
        assertTrue(scene.run("use Phase Shifting").contains("on cooldown"));
    }

    @Test
    public void vibrationEnhancementEmpowersOnePunch() {
        Scene scene = zumu();
        LivingEntity ravager = scene.mob("minecraft:ravager", 2, 0, 0);
        scene.mob("minecraft:zombie", -6, 0, 0);
        scene.run("use Vibration Enhancement");
        // The value rises from the base 4.0 to 5.2 while the ability is held.
        assertEquals(5.2D, scene.player.func_233637_b_(Attributes.field_233825_h_), 1e-6);
        scene.run("punch");
        // The empowered punch takes the ravager from 80 to 65. The ravager's health is 65, below
        // the 80 a zombie-like 20 loss would leave, because it is a fresh ravager here.
        assertEquals(65.0F, ravager.func_110143_aJ());
        // Using it and punching at once gives a cooldown of 200, and the value returns to 4.0.
        assertEquals(200.0F, scene.cooldown("Vibration Enhancement"), 1e-3);
        assertEquals(4.0D, scene.player.func_233637_b_(Attributes.field_233825_h_), 1e-6);
        // After it ended a punch is a normal one
        scene.run("punch");
        // An ordinary punch after the ability ends takes only 1 health.
        assertEquals(64.0F, ravager.func_110143_aJ());
        // Held for 200 ticks, the cooldown reaches its 600 maximum
        scene.tick(200);
        scene.run("use Vibration Enhancement");
        scene.tick(200);
        scene.run("punch");
        assertEquals(600.0F, scene.cooldown("Vibration Enhancement"), 1e-3);
    }

    @Test
    public void zumuImmunitiesKeepDrunkOff() {
        Scene scene = new Scene();
        scene.run("effect mineminenomi:drunk 100");
        assertTrue(scene.player.func_70644_a(ModEffects.DRUNK.get()));
        scene.run("eat Zumu Zumu no Mi");
        // One tick after eating, the passive has removed the drunk effect that was already on the
        // player.
        scene.tick(1);
        assertFalse(scene.player.func_70644_a(ModEffects.DRUNK.get()));
        scene.run("effect mineminenomi:drunk 100");
        // Applying drunk again while the fruit is held does not stick.
        assertFalse(scene.player.func_70644_a(ModEffects.DRUNK.get()));
    }

    @Test
    public void passiveGivesSpeedAndWalksOnWater() {
        Scene scene = zumu();
        LivingEntity zombie = scene.mob("minecraft:zombie", 4, 0, 0);
        scene.mob("minecraft:ravager", -6, 0, 0);
        scene.run("fill -2 -1 3 2 -1 40 minecraft:water");
        scene.run("walk on");
        scene.tick(1);
        // Walking gives the player the func_76424_c effect at amplifier 0, and sprinting raises it
        // to 4. The nearby zombie gets none, so only the user is affected.
        assertEquals(0, scene.player.func_70660_b(Effects.field_76424_c).func_76458_c());
        assertNull(zombie.func_70660_b(Effects.field_76424_c));
        scene.run("sprint on");
        scene.tick(1);
        assertEquals(4, scene.player.func_70660_b(Effects.field_76424_c).func_76458_c());
        scene.world.takeParticleCounts();
        scene.tick(14);
        assertTrue(scene.player.func_226281_cx_() > 5.0D);
        // The water fills the layer at -1, so staying at 0 here means the sprinting player runs on
        // top of the water.
        assertEquals(0.0D, scene.player.func_226278_cu_(), 1e-6);
        // Running on the water spawns "minecraft:block" particles.
        assertTrue(scene.world.takeParticleCounts().get("minecraft:block") > 0);
        // Forward input 0 on water: the player sinks
        scene.run("walk off");
        scene.tick(5);
        assertTrue(scene.player.func_226278_cu_() < 0.0D);
    }

    @Test
    public void passiveCancelsLightningOnly() {
        Scene scene = new Scene();
        scene.mob("minecraft:zombie", 4, 0, 0);
        assertTrue(scene.run("hurt lightning 5").endsWith("took damage"));
        scene.run("eat Zumu Zumu no Mi");
        assertTrue(scene.run("hurt lightning 5").endsWith("no damage"));
        assertTrue(scene.run("hurt fire 2").endsWith("took damage"));
        // The lightning hit before eating takes 20 - 5 = 15, and the fire hit after eating takes
        // it to 13. The lightning hit after eating took nothing.
        assertEquals(13.0F, scene.player.func_110143_aJ());
    }
}
