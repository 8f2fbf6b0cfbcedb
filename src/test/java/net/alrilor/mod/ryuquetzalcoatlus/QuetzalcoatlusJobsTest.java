/*
 * Drives the Quetzalcoatlus fruit through a Scene: eating grants the abilities, a form is taken
 * with "use", and each ability is then used and checked by ticking and reading the player, mobs,
 * cooldowns and rendered frames. Attacks are refused until a form is active. The Flight passive
 * gives the flying and speed readings, reached through flight(scene). Steps within a test depend
 * on order, because ticks add up and cooldowns carry from one use to the next. Frames from
 * "render" are text, checked with contains and, for the player's cube count, with playerCubes.
 */
package net.alrilor.mod.ryuquetzalcoatlus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.alrilor.mod.Scene;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.passives.QuetzalcoatlusFlightAbility;
import net.alrilor.mod.entities.projectiles.quetzalcoatlus.StreamCycloneProjectile;
import net.alrilor.mod.init.AlriLorEffects;
import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import xyz.pixelatedw.mineminenomi.api.IPlayerAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

/**
 * Jobs Q1-Q18: Ryu Ryu no Mi Model: Quetzalcoatlus, through the example from the mod's start.
 */
public class QuetzalcoatlusJobsTest {

    /**
     * A new Scene whose player has eaten the fruit but taken no form.
     */
    private static Scene eaten() {
        Scene scene = new Scene();
        scene.run("eat Ryu Ryu no Mi Model: Quetzalcoatlus");
        return scene;
    }

    /**
     * Fetches the Flight passive, the source of the getSpeed, getMaxSpeed and isActive readings
     * below.
     */
    private static QuetzalcoatlusFlightAbility flight(Scene scene) {
        return scene.ability(QuetzalcoatlusFlightAbility.INSTANCE);
    }

    /** The cubes drawn for the player in a frame. */
    private static int playerCubes(String frame) {
        // Only the first line of the frame is read, so the player must be drawn first. replaceAll
        // keeps just the digits after " cubes="; a line with no such field is left whole, and
        // parseInt then throws.
        String line = frame.split("\n")[0];
        return Integer.parseInt(line.replaceAll(".* cubes=(\\d+) .*", "$1"));
    }

    @Test
    public void q1EatingGrantsTheNineAbilities() {
        Scene scene = eaten();
        // Seven equipped and two passive: the nine in the test's name.
        assertEquals("Quetzalcoatlus Fly Point, Quetzalcoatlus Assault Point, Aerial Snatch, Sky Piercer, Stream Cyclone, Tailwinds, Titan Dive",
                scene.data().getEquippedAbilities().stream().map(Ability::toString).collect(Collectors.joining(", ")));
        assertEquals("Quetzalcoatlus Flight, Quetzalcoatlus Rideable",
                scene.data().getPassiveAbilities().stream().map(Ability::toString).collect(Collectors.joining(", ")));
    }

    @Test
    public void q2q10q11q12FlyPointFormFliesAndCarriesARider() {
        Scene scene = eaten();
        // A second player 4 blocks off is the rider for the mount check.
        scene.summon("minecraft:player", 4, 0, 0);
        scene.mob("minecraft:zombie", -4, 0, 0);
        assertTrue(scene.run("use Quetzalcoatlus Fly Point").endsWith("ok"));
        scene.run("fly on");
        // The fly point makes the player 3 wide and 4.5 tall with eye height 3.8, and
        // func_110138_aP reads 40 against the 20 after reverting.
        assertEquals(3.0F, scene.player.func_213311_cf());
        assertEquals(4.5F, scene.player.func_213302_cg());
        assertEquals(3.8F, scene.player.func_70047_e(), 1e-6);
        assertEquals("alrilor:textures/models/zoanmorph/quetzalcoatlus_fly_point.png", AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get().getTexture().toString());
        assertEquals(40.0F, scene.player.func_110138_aP());
        assertEquals(6.0, scene.player.func_233637_b_(ModAttributes.PUNCH_DAMAGE.get()));
        assertEquals(4.0, scene.player.func_233637_b_(ModAttributes.TOUGHNESS.get()));
        // The passive forces flight and lifts the user off the floor; speed grows by 0.004 a tick.
        scene.tick(10);
        assertTrue(scene.player.field_71075_bZ.field_75100_b);
        assertTrue(scene.player.func_226278_cu_() > 1.5 && scene.player.func_226278_cu_() < 2.5);
        // 10 ticks × 0.004 = 0.04. The cap is 0.475, rising to 0.93 while sprinting.
        assertEquals(0.04F, flight(scene).getSpeed(scene.player), 1e-4);
        assertEquals(0.475F, flight(scene).getMaxSpeed(scene.player));
        scene.run("sprint on");
        assertEquals(0.93F, flight(scene).getMaxSpeed(scene.player));
        // Q11: another player can ride the fly point.
        assertEquals("mount: SUCCESS", scene.run("mount"));
        // Reverting ends flight and the stats.
        scene.run("use Quetzalcoatlus Fly Point");
        // Reverting clears the custom flight and brings width back to 0.6 and func_110138_aP back
        // to 20.
        assertFalse(((IPlayerAbilities) scene.player.field_71075_bZ).hasCustomFlight());
        assertEquals(0.6F, scene.player.func_213311_cf());
        assertEquals(20.0F, scene.player.func_110138_aP());
    }

    @Test
    public void q3q10q11q13AssaultPointKeepsPlayerSizeAndFliesSlower() {
        Scene scene = eaten();
        scene.summon("minecraft:player", 4, 0, 0);
        scene.run("use Quetzalcoatlus Assault Point");
        // The assault point keeps the 0.6 width and a 1.75 eye height, but field_233821_d_ reads
        // 0.15 against the 0.1 after reverting.
        assertEquals(0.6F, scene.player.func_213311_cf());
        assertEquals(1.75F, scene.player.func_70047_e(), 1e-6);
        assertEquals(0.15, scene.player.func_233637_b_(Attributes.field_233821_d_), 1e-6);
        assertEquals(4.25, scene.player.func_233637_b_(Attributes.field_233825_h_), 1e-6);
        assertEquals(5.0, scene.player.func_233637_b_(ModAttributes.PUNCH_DAMAGE.get()));
        assertEquals(2.0, scene.player.func_233637_b_(ModAttributes.TOUGHNESS.get()));
        assertEquals("flying true", scene.run("fly on"));
        scene.tick(10);
        // Speed here grows half as fast, 0.002 a tick, so 0.02 after ten. The caps are 0.425, or
        // 0.83 sprinting.
        assertEquals(0.02F, flight(scene).getSpeed(scene.player), 1e-4);
        assertEquals(0.425F, flight(scene).getMaxSpeed(scene.player));
        scene.run("sprint on");
        assertEquals(0.83F, flight(scene).getMaxSpeed(scene.player));
        // Q11: riding needs the fly point.
        assertEquals("mount: PASS", scene.run("mount"));
        scene.run("use Quetzalcoatlus Assault Point");
        // Reverting the assault point ends flying.
        assertFalse(scene.player.field_71075_bZ.field_75100_b);
        assertEquals(0.1, scene.player.func_233637_b_(Attributes.field_233821_d_), 1e-6);
    }

    @Test
    public void mistakesNoFormPausedFlightNoTarget() {
        Scene scene = eaten();
        // Every attack is refused with no form taken, and flight is not active.
        for (String name : new String[] { "Sky Piercer", "Aerial Snatch", "Stream Cyclone", "Tailwinds", "Titan Dive" })
            assertTrue(scene.run("use " + name).contains("refused: needs one of the forms"), name);
        assertFalse(flight(scene).isActive(scene.player));
        // With the Flight passive paused, both forms still work but give no flight.
        scene.run("pause Quetzalcoatlus Flight");
        scene.run("use Quetzalcoatlus Fly Point");
        assertEquals("flying false", scene.run("fly on"));
        // Five ticks later the player still reads 0 on func_226278_cu_, since the lift comes from
        // the paused passive.
        scene.tick(5);
        assertEquals(0.0, scene.player.func_226278_cu_(), 1e-6);
        scene.tick(10);
        scene.run("use Quetzalcoatlus Assault Point");
        // Using the assault point while in the fly point switches forms, leaving the assault morph
        // active.
        assertSame(AlriLorMorphs.QUETZALCOATLUS_ASSAULT_POINT.get(), scene.data().getActiveMorph());
        assertEquals("flying false", scene.run("fly on"));
        // Aerial Snatch with no target in front (one behind, one far aside) grabs nothing.
        LivingEntity behind = scene.mob("minecraft:zombie", 0, 0, -6);
        scene.mob("minecraft:ravager", 12, 0, 0);
        // Nothing stands in front, so the snatch grabs nothing. After 100 ticks the zombie behind
        // is still at 0, the ability has ended and the cooldown reads 300.
        scene.run("use Aerial Snatch");
        scene.tick(100);
        assertEquals(0.0, behind.func_226278_cu_(), 1e-6);
        assertFalse(scene.named("Aerial Snatch").isContinuous());
        assertEquals(300, scene.cooldown("Aerial Snatch"));
    }

    @Test
    public void q5q10SkyPiercerChargesAndHitsEachTargetOnce() {
        Scene scene = eaten();
        LivingEntity zombie = scene.mob("minecraft:zombie", 0, 0, 8);
        LivingEntity ravager = scene.mob("minecraft:ravager", 1, 0, 14);
        // A zombie 10 blocks aside stays out of the charge's path.
        LivingEntity aside = scene.mob("minecraft:zombie", 10, 0, 0);
        scene.run("use Quetzalcoatlus Fly Point");
        scene.tick(5);
        assertTrue(scene.run("use Sky Piercer").endsWith("ok"));
        // The flight pushes with max speed + 1 on each tick, and that does not pile up across
        // ticks (gaps S9). getSpeed itself adds 1 on every call, so it is not called here.
        scene.tick(1);
        assertEquals(0.8F, scene.player.field_191988_bg);
        for (int i = 0; i < 3; i++) {
            scene.tick(1);
            // Each of three ticks reads about 1.38 within 0.05, the same each tick.
            assertEquals(1.38, scene.player.func_213322_ci().field_72449_c, 0.05);
        }
        // By now the player is past 14 on func_226281_cx_. The zombie reads 0, the ravager 80
        // (down 20) and the aside zombie still 20.
        scene.tick(9);
        assertTrue(scene.player.func_226281_cx_() > 14);
        assertEquals(0.0F, zombie.func_110143_aJ());
        assertEquals(80.0F, ravager.func_110143_aJ());
        assertEquals(20.0F, aside.func_110143_aJ());
        // Once the charge ends, the cooldown reads 240 and getSpeed is back to 0.475, the fly
        // point's cap.
        scene.tick(27);
        assertEquals(240, scene.cooldown("Sky Piercer"));
        assertEquals(0.475F, flight(scene).getSpeed(scene.player), 1e-4);
        // The next charge hits the ravager again.
        scene.play("tick 240", "tp 0 0 0", "use Sky Piercer", "tick 40");
        assertEquals(60.0F, ravager.func_110143_aJ());
    }

    @Test
    public void q4AerialSnatchCarriesTheNearestTargetInFront() {
        Scene scene = eaten();
        LivingEntity zombie = scene.mob("minecraft:zombie", 0, 0, 4);
        LivingEntity ravager = scene.mob("minecraft:ravager", 0, 0, 9);
        scene.run("use Quetzalcoatlus Fly Point");
        scene.tick(5);
        scene.run("use Aerial Snatch");
        scene.run("look 0 -40");
        // With the view set by look 0 -40, the carried zombie rises above 15 on func_226278_cu_
        // and stays within 3 of the player on func_226281_cx_. The ravager behind it is not taken.
        scene.tick(20);
        assertTrue(zombie.func_226278_cu_() > 15);
        assertEquals(scene.player.func_226281_cx_(), zombie.func_226281_cx_(), 3);
        assertEquals(0.0, ravager.func_226278_cu_(), 1e-6);
        // The second use lets go and starts the 300-tick cooldown. 40 ticks later the zombie is
        // back at 0 and below 20 on func_110143_aJ.
        scene.run("use Aerial Snatch");
        assertEquals(300, scene.cooldown("Aerial Snatch"));
        scene.tick(40);
        assertEquals(0.0, zombie.func_226278_cu_(), 1e-6);
        assertTrue(zombie.func_110143_aJ() < 20.0F);
    }

    @Test
    public void q6q7StreamCycloneShootsASizedCyclone() {
        Scene scene = eaten();
        LivingEntity zombie = scene.mob("minecraft:zombie", 0, 0, 10);
        LivingEntity ravager = scene.mob("minecraft:ravager", 3, 0, 14);
        LivingEntity aside = scene.mob("minecraft:zombie", -6, 0, 12);
        scene.run("use Quetzalcoatlus Fly Point");
        scene.run("look 0 12");
        scene.tick(5);
        scene.run("use Stream Cyclone");
        // Index 4 is the slot after the four entities already in the world. In the assault scene,
        // with only the player before it, index 1 is used.
        StreamCycloneProjectile cyclone = (StreamCycloneProjectile) scene.world.getAllEntities().get(4);
        assertEquals(10.0F, cyclone.getSize());
        // The size-10 cyclone takes 10 from each of the zombie (20 to 10) and the ravager (100 to
        // 90) within 10 ticks, misses the zombie 6 aside, and is gone by tick 30.
        scene.tick(10);
        assertEquals(10.0F, zombie.func_110143_aJ());
        assertEquals(90.0F, ravager.func_110143_aJ());
        assertEquals(20.0F, aside.func_110143_aJ());
        assertEquals(150, scene.cooldown("Stream Cyclone"));
        scene.tick(20);
        assertFalse(scene.world.getAllEntities().contains(cyclone));
        // Assault point: half the size. Q7 mistake: sizes are kept within 1..50.
        Scene assault = eaten();
        assault.run("use Quetzalcoatlus Assault Point");
        assault.run("use Stream Cyclone");
        StreamCycloneProjectile small = (StreamCycloneProjectile) assault.world.getAllEntities().get(1);
        assertEquals(5.0F, small.getSize());
        // 0.2 reads back as 1, and 80 as 50.
        small.setSize(0.2F);
        assertEquals(1.0F, small.getSize());
        small.setSize(80F);
        assertEquals(50.0F, small.getSize());
    }

    @Test
    public void q8q14TailwindsBlessesUserAndAlliesOnly() {
        Scene scene = eaten();
        LivingEntity ally = scene.summon("minecraft:player", 10, 0, 0);
        LivingEntity zombie = scene.mob("minecraft:zombie", 5, 0, 0);
        scene.run("use Quetzalcoatlus Assault Point");
        scene.run("use Tailwinds");
        // User and ally each get both effects for 600 ticks. The zombie between them gets none,
        // and the cooldown reads 1000.
        for (LivingEntity blessed : new LivingEntity[] { scene.player, ally }) {
            assertEquals(600, blessed.func_70660_b(AlriLorEffects.TAILWINDS.get()).func_76459_b());
            assertEquals(600, blessed.func_70660_b(Effects.field_76424_c).func_76459_b());
        }
        assertTrue(zombie.func_70651_bq().isEmpty());
        assertEquals(1000, scene.cooldown("Tailwinds"));
        // Q14: the effect alone, amplifier 0.
        zombie.func_195064_c(new EffectInstance(AlriLorEffects.TAILWINDS.get(), 100, 0));
        scene.tick(1);
        assertEquals(zombie.func_110148_a(Attributes.field_233821_d_).func_111125_b() + 0.25, zombie.func_233637_b_(Attributes.field_233821_d_), 1e-6);
        assertEquals(2.0, zombie.func_233637_b_(ModAttributes.TOUGHNESS.get()), 1e-6);
    }

    @Test
    public void q9q10TitanDiveStopsFlightAndCrushesOnLanding() {
        Scene scene = eaten();
        LivingEntity zombie = scene.mob("minecraft:zombie", 2, 0, 2);
        LivingEntity ravager = scene.mob("minecraft:ravager", -3, 0, -3);
        scene.run("use Quetzalcoatlus Fly Point");
        scene.tick(5);
        scene.run("look 0 90");
        // With the view set by look 0 90, the dive turns flight off at once, and one tick in
        // field_72448_b exceeds 1.5.
        scene.run("use Titan Dive");
        scene.tick(1);
        assertEquals("flying false", scene.run("fly on"));
        assertTrue(scene.player.func_213322_ci().field_72448_b > 1.5);
        // Sixty ticks on, the landing has brought both mobs, 2 and 3 blocks off diagonally, to 0
        // and changed blocks. The cooldown reads above 250.
        scene.tick(60);
        assertEquals(0.0F, zombie.func_110143_aJ());
        assertEquals(0.0F, ravager.func_110143_aJ());
        assertFalse(scene.world.getChangedBlocks().isEmpty());
        assertTrue(scene.cooldown("Titan Dive") > 250);
    }

    @Test
    public void q15q16q17q18RenderDrawsEachForm() {
        Scene scene = eaten();
        // A summoned cyclone gives the frame a projectile, drawn with the NoroNoroBeamModel and
        // the dragonsroar texture.
        scene.summon("alrilor:stream_cyclone", 0, 2, 5);
        // The player's cube count in plain form is the baseline both forms must exceed.
        int human = playerCubes(scene.run("render"));
        scene.run("use Quetzalcoatlus Fly Point");
        scene.run("walk on");
        scene.run("look 30 0");
        scene.tick(10);
        String fly = scene.run("render");
        assertTrue(fly.contains("QuetzalcoatlusFlyPointRenderer model=QuetzalcoatlusFlyPointModel"), fly);
        assertTrue(fly.contains("texture=alrilor:textures/models/zoanmorph/quetzalcoatlus_fly_point.png"), fly);
        assertTrue(fly.contains("AbilityProjectileRenderer model=NoroNoroBeamModel"), fly);
        assertTrue(fly.contains("dragonsroar.png"), fly);
        assertFalse(fly.contains("UNBALANCED"), fly);
        assertTrue(playerCubes(fly) > human, fly);
        scene.run("use Quetzalcoatlus Assault Point");
        String assault = scene.run("render");
        assertTrue(assault.contains("QuetzalcoatlusPartialMorphRenderer"), assault);
        assertTrue(assault.contains("alrilor:textures/models/zoanmorph/quetzalcoatlus_assault_point.png"), assault);
        // The assault point is drawn by the partial morph renderer with these four layers in this
        // order.
        assertTrue(assault.contains("layers=[QuetzalcoatlusAssaultLayer, AuraLayer, PartialZoanHeldItemLayer, MinkFeaturesLayer]"), assault);
        assertFalse(assault.contains("UNBALANCED"), assault);
        // The arms are hidden and the wing layer draws the partial model on top.
        assertTrue(playerCubes(assault) > human, assault);
    }
}
