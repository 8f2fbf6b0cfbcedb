/*
 * Exercises the Tyrannosaurus fruit. rex() eats it and optionally takes Walk or Heavy Point; each
 * ability is then used through Scene text commands and checked by ticking and reading the player,
 * nearby mobs and cooldowns. Ancient Roar, Ancient Senses, Jurassic Fury and Trample are refused
 * without a form, and Apex Chomp is refused in Heavy Point, so each test first takes the form it
 * needs. Readings differ by form, so several tests repeat the same steps in Walk Point and then in
 * Heavy Point. The last test also reads rendered frames and runs a model's pose twice to check it
 * repeats.
 */
package net.alrilor.mod.ryutrex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.alrilor.mod.Scene;
import net.alrilor.mod.abilities.ryutrex.AncientRoarAbility;
import net.alrilor.mod.abilities.ryutrex.ApexChompAbility;
import net.alrilor.mod.abilities.ryutrex.TyrannasaurusTrampleAbility;
import net.alrilor.mod.init.AlriLorEffects;
import net.alrilor.mod.models.morphs.TRexWalkPointModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Jobs T1-T18: the Tyrannosaurus fruit, its two forms, its abilities and how they are drawn.
 */
public class TyrannosaurusJobsTest {

    private static final String FRUIT = "eat Ryu Ryu no Mi Model: Tyrannosaurus";

    /** A started scene whose player ate the fruit and, unless form is null, took that form. */
    private static Scene rex(String form) {
        Scene scene = new Scene();
        scene.run(FRUIT);
        // A null form skips the form step. Otherwise the use must succeed, and one tick passes
        // before the caller reads the form's stats.
        if (form != null) {
            assertTrue(scene.run("use Tyrannosaurus " + form + " Point").endsWith("ok"));
            scene.tick(1);
        }
        return scene;
    }

    /**
     * Returns null when the entity lacks the effect, which the Prehistoric King test checks with
     * assertNull.
     */
    private static EffectInstance effect(LivingEntity entity, Effect effect) {
        return entity.func_70660_b(effect);
    }

    @Test
    public void eatingGrantsEveryAbility() {
        Scene scene = rex(null);
        // Seven equipped and two passive abilities.
        assertEquals("[Tyrannosaurus Walk Point, Tyrannosaurus Heavy Point, Ancient Roar, Ancient Senses, Jurassic Fury, Apex Chomp, Tyrannosaurus Trample]",
                scene.data().getEquippedAbilities().toString());
        assertEquals("[Prehistoric King, Tyrannosaurus Rideable]", scene.data().getPassiveAbilities().toString());
    }

    @Test
    public void formsChangeStatsDamageAndSize() {
        Scene scene = rex("Walk");
        assertEquals(55.0F, scene.player.func_110138_aP());
        // Armor 15 from the form and 5 from the Prehistoric King passive.
        assertEquals(20.0D, scene.player.func_233637_b_(Attributes.field_233826_i_), 1.0E-6D);
        // Walk Point: field_233821_d_ 0.118 and a body 4 wide, 6.6 tall, with eye height 7.5.
        assertEquals(0.118D, scene.player.func_233637_b_(Attributes.field_233821_d_), 1.0E-6D);
        assertEquals(4.0F, scene.player.func_213311_cf());
        assertEquals(6.6F, scene.player.func_213302_cg(), 1.0E-6F);
        assertEquals(7.5F, scene.player.func_70047_e(), 1.0E-6F);
        // Generic damage of 10 leaves 11, while fall damage is ignored in this form.
        scene.run("hurt generic 10");
        assertEquals(11.0F, scene.player.func_110143_aJ(), 1.0E-4F);
        assertTrue(scene.run("hurt fall 5").endsWith("no damage"));

        // Leaving the form restores the player; Heavy Point then takes 85% of a hit.
        scene.run("use Tyrannosaurus Walk Point");
        scene.tick(1);
        assertEquals(20.0F, scene.player.func_110138_aP());
        assertEquals(1.8F, scene.player.func_213302_cg(), 1.0E-6F);
        // Back out of the form, a hit of 1 takes 11 to 10.
        scene.run("hurt generic 1");
        assertEquals(10.0F, scene.player.func_110143_aJ(), 1.0E-4F);
        scene.run("use Tyrannosaurus Heavy Point");
        scene.tick(1);
        assertEquals(70.0F, scene.player.func_110138_aP());
        assertEquals(2.5F, scene.player.func_213311_cf());
        assertEquals(5.0F, scene.player.func_213302_cg(), 1.0E-6F);
        assertEquals(4.5F, scene.player.func_70047_e(), 1.0E-6F);
        // 4 × 0.85 = 3.4, so 10 drops to 6.6.
        scene.run("hurt generic 4");
        assertEquals(6.6F, scene.player.func_110143_aJ(), 1.0E-4F);
    }

    @Test
    public void ancientRoarChargesThenRoarsByForm() {
        Scene scene = rex(null);
        // Refused with no form taken.
        assertTrue(scene.run("use Ancient Roar").contains("refused"));
        scene = rex("Walk");
        LivingEntity near = scene.mob("minecraft:zombie", 0, 0, 20);
        LivingEntity far = scene.mob("minecraft:ravager", 0, 0, -35);
        assertTrue(scene.run("use Ancient Roar").endsWith("ok"));
        // A second use is refused while the first is charging, and the player carries
        // MOVEMENT_BLOCKED meanwhile.
        assertTrue(scene.run("use Ancient Roar").contains("refused"));
        assertTrue(scene.player.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()));
        // The roar lands after the 60-tick charge. At tick 60 the zombie 20 away is untouched; at
        // 61 it has lost 10 and carries both effects at amplifier 1. The ravager 35 away is out of
        // range.
        scene.tick(60);
        assertEquals(20.0F, near.func_110143_aJ());
        scene.tick(1);
        assertEquals(10.0F, near.func_110143_aJ());
        assertEquals(1, effect(near, Effects.field_76437_t).func_76458_c());
        assertEquals(1, effect(near, Effects.field_76431_k).func_76458_c());
        assertEquals(100.0F, far.func_110143_aJ());
        scene.tick(40);
        assertEquals(599.0F, scene.cooldown("Ancient Roar"));

        // Heavy Point: range 20, 7 damage, level I effects for 150 ticks.
        scene = rex("Heavy");
        near = scene.mob("minecraft:ravager", 0, 0, 15);
        far = scene.mob("minecraft:zombie", 0, 0, 25);
        scene.run("use Ancient Roar");
        scene.tick(61);
        // 100 − 7 = 93. The effect started at 150 ticks and has run one, leaving 149. The zombie
        // at 25 is past the 20 range.
        assertEquals(93.0F, near.func_110143_aJ());
        assertEquals(0, effect(near, Effects.field_76437_t).func_76458_c());
        assertEquals(149, effect(near, Effects.field_76431_k).func_76459_b());
        assertEquals(20.0F, far.func_110143_aJ());
    }

    @Test
    public void ancientSensesBuffsUntilStopped() {
        Scene scene = rex(null);
        scene.mob("minecraft:zombie", 8, 0, 0);
        scene.mob("minecraft:ravager", -8, 0, 0);
        // Refused until a form is taken.
        assertTrue(scene.run("use Ancient Senses").contains("refused"));
        scene.run("use Tyrannosaurus Walk Point");
        scene.tick(1);
        scene.run("use Ancient Senses");
        scene.tick(200);
        // 0.2655 is 2.25 times the form's 0.118.
        assertEquals(0.2655D, scene.player.func_233637_b_(Attributes.field_233821_d_), 1.0E-6D);
        // Stopping returns field_233821_d_ to 0.118 and leaves 30 ticks of DIZZY and a 350
        // cooldown.
        scene.run("use Ancient Senses");
        assertEquals(0.118D, scene.player.func_233637_b_(Attributes.field_233821_d_), 1.0E-6D);
        assertEquals(30, effect(scene.player, ModEffects.DIZZY.get()).func_76459_b());
        assertEquals(350.0F, scene.cooldown("Ancient Senses"));
    }

    @Test
    public void jurassicFuryQuakesByForm() {
        Scene scene = rex(null);
        assertTrue(scene.run("use Jurassic Fury").contains("refused"));
        scene = rex("Walk");
        LivingEntity zombie = scene.mob("minecraft:zombie", 8, 0, 0);
        LivingEntity ravager = scene.mob("minecraft:ravager", 0, 0, 10);
        LivingEntity far = scene.mob("minecraft:zombie", -14, 0, 0);
        // Targets: a zombie 8 away, the ravager 10 away, a zombie 14 away and one 10 above. Only
        // the first two are within the quake.
        LivingEntity high = scene.mob("minecraft:zombie", 0, 10, 5);
        scene.run("give minecraft:stick");
        // With the stick selected the quake is refused; selecting slot 1 lets it run.
        assertTrue(scene.run("use Jurassic Fury").contains("refused"));
        scene.run("select 1");
        scene.run("use Jurassic Fury");
        // The quake acts at once. The zombie is down to 0, and the ravager loses 30 (to 70), is
        // thrown up at 0.75 and gets 40 ticks of DIZZY.
        assertEquals(0.0F, zombie.func_110143_aJ());
        assertEquals(70.0F, ravager.func_110143_aJ());
        assertEquals(0.75D, ravager.func_213322_ci().field_72448_b, 1.0E-6D);
        assertEquals(40, effect(ravager, ModEffects.DIZZY.get()).func_76459_b());
        assertEquals(20.0F, far.func_110143_aJ());
        assertEquals(20.0F, high.func_110143_aJ());
        assertEquals(400.0F, scene.cooldown("Jurassic Fury"));

        scene = rex("Heavy");
        zombie = scene.mob("minecraft:zombie", 8, 0, 0);
        ravager = scene.mob("minecraft:ravager", 0, 0, 5);
        scene.run("use Jurassic Fury");
        // Heavy Point's quake misses the zombie at 8, but the ravager at 5 loses 35 and is dizzy
        // for 60.
        assertEquals(20.0F, zombie.func_110143_aJ());
        assertEquals(65.0F, ravager.func_110143_aJ());
        assertEquals(60, effect(ravager, ModEffects.DIZZY.get()).func_76459_b());
    }

    @Test
    public void apexChompHoldsBitesAndReleases() {
        Scene scene = rex("Heavy");
        // Refused in Heavy Point.
        assertTrue(scene.run("use Apex Chomp").contains("refused"));
        scene = rex("Walk");
        LivingEntity ravager = scene.mob("minecraft:ravager", 0, 0, 9);
        LivingEntity zombie = scene.mob("minecraft:zombie", 12, 0, 0);
        scene.run("use Apex Chomp");
        scene.tick(5);
        assertTrue(scene.ability(ApexChompAbility.INSTANCE).isContinuous());
        // After 5 ticks the player moves near the ravager. Over the 100-tick hold the ravager
        // loses 45 (to 55), and the zombie 12 aside is untouched.
        scene.run("tp 0 0 5");
        scene.tick(95);
        assertEquals(55.0F, ravager.func_110143_aJ());
        assertEquals(20.0F, zombie.func_110143_aJ());
        // At tick 101 the hold has ended, leaving more than 190 ticks of bleeding and a cooldown
        // of about 399.
        scene.tick(1);
        assertFalse(scene.ability(ApexChompAbility.INSTANCE).isContinuous());
        assertTrue(effect(ravager, ModEffects.BLEEDING.get()).func_76459_b() > 190);
        assertEquals(399.0F, scene.cooldown("Apex Chomp"), 1.0F);
    }

    @Test
    public void trampleChargesAndHitsEachTargetOnce() {
        Scene scene = rex(null);
        assertTrue(scene.run("use Tyrannosaurus Trample").contains("refused"));
        scene = rex("Walk");
        LivingEntity zombie = scene.mob("minecraft:zombie", 5, 0, 0);
        LivingEntity ravager = scene.mob("minecraft:ravager", 9, 0, 0.5);
        LivingEntity behind = scene.mob("minecraft:zombie", -6, 0, 0);
        // Turned by look -90 0, the rush hits the zombie 5 ahead within 3 ticks for 15 (20 to 5)
        // and throws it ahead. The cooldown stays 0 until the rush ends.
        scene.run("look -90 0");
        scene.run("use Tyrannosaurus Trample");
        scene.tick(3);
        assertEquals(5.0F, zombie.func_110143_aJ());
        assertTrue(zombie.func_213322_ci().field_72450_a > 1.0D);
        assertEquals(0.0F, scene.cooldown("Tyrannosaurus Trample"));
        // By tick 20 the zombie has not been hit again, the ravager lost the same 15, the zombie
        // behind is untouched and the player reads about 32 on func_226277_ct_.
        scene.tick(17);
        assertEquals(5.0F, zombie.func_110143_aJ());
        assertEquals(85.0F, ravager.func_110143_aJ());
        assertEquals(20.0F, behind.func_110143_aJ());
        assertEquals(32.0D, scene.player.func_226277_ct_(), 0.1D);
        assertEquals(240.0F, scene.cooldown("Tyrannosaurus Trample"));
        // The next rush hits both again.
        scene.play("tick 240", "tp 0 0 0", "use Tyrannosaurus Trample", "tick 20");
        // Each loses 15 again: 5 to 0, and 85 to 70.
        assertEquals(0.0F, zombie.func_110143_aJ());
        assertEquals(70.0F, ravager.func_110143_aJ());

        // Heavy Point hits for 20; leaving the form mid-rush stops the charge but not the timer.
        scene = rex("Heavy");
        ravager = scene.mob("minecraft:ravager", 0, 0, 6);
        scene.run("use Tyrannosaurus Trample");
        scene.tick(20);
        // Heavy Point hits the ravager 6 ahead for 20 and carries the player to about 22 on
        // func_226281_cx_.
        assertEquals(80.0F, ravager.func_110143_aJ());
        assertEquals(22.0D, scene.player.func_226281_cx_(), 0.1D);
        scene.tick(240);
        scene.run("tp 0 0 0");
        assertTrue(scene.run("use Tyrannosaurus Trample").endsWith("ok"));
        // Leaving the form 2 ticks into the new rush stops the movement short of 4, yet the
        // ability runs until its 20 ticks are up, when the 240 cooldown starts.
        scene.tick(2);
        scene.run("use Tyrannosaurus Heavy Point");
        scene.tick(17);
        assertTrue(scene.player.func_226281_cx_() < 4.0D);
        assertTrue(scene.ability(TyrannasaurusTrampleAbility.INSTANCE).isContinuous());
        scene.tick(1);
        assertEquals(240.0F, scene.cooldown("Tyrannosaurus Trample"));
    }

    @Test
    public void prehistoricKingBelowAThirdOfHealth() {
        Scene scene = rex(null);
        // 14 of 20 leaves 6, under a third, yet without a form no effect is given.
        scene.run("hurt generic 14");
        scene.tick(2);
        assertNull(effect(scene.player, AlriLorEffects.PREHISTORIC_KING.get()));
        scene.run("use Tyrannosaurus Walk Point");
        scene.tick(1);
        // In Walk Point armor reads 25, 10 above the form's 15, with the effect at amplifier 0.
        assertEquals(25.0D, scene.player.func_233637_b_(Attributes.field_233826_i_), 1.0E-6D);
        assertEquals(0, effect(scene.player, AlriLorEffects.PREHISTORIC_KING.get()).func_76458_c());
        scene.run("pause Prehistoric King");
        // Pausing the passive drops the effect within 11 ticks and the armor back to 15. The
        // effect given by hand at amplifier 1 brings 25 back.
        scene.tick(11);
        assertNull(effect(scene.player, AlriLorEffects.PREHISTORIC_KING.get()));
        assertEquals(15.0D, scene.player.func_233637_b_(Attributes.field_233826_i_), 1.0E-6D);
        scene.player.func_195064_c(new EffectInstance(AlriLorEffects.PREHISTORIC_KING.get(), 100, 1));
        assertEquals(25.0D, scene.player.func_233637_b_(Attributes.field_233826_i_), 1.0E-6D);
    }

    @Test
    public void onlyWalkPointCanBeRidden() {
        Scene scene = rex(null);
        scene.summon("minecraft:player", 2, 0, 0);
        scene.mob("minecraft:zombie", 8, 0, 0);
        // Riding fails with no form and in Heavy Point. The second Heavy use leaves that form
        // before Walk Point is taken, after which riding succeeds.
        assertEquals("mount: PASS", scene.run("mount"));
        scene.run("use Tyrannosaurus Heavy Point");
        scene.tick(1);
        assertEquals("mount: PASS", scene.run("mount"));
        scene.run("use Tyrannosaurus Heavy Point");
        scene.run("use Tyrannosaurus Walk Point");
        scene.tick(1);
        assertEquals("mount: SUCCESS", scene.run("mount"));
    }

    @Test
    public void formsAreDrawnWithTheRoarAnimations() {
        Scene scene = rex("Walk");
        scene.mob("minecraft:zombie", 0, 0, 40);
        scene.run("use Ancient Roar");
        scene.tick(5);
        String frame = scene.run("render");
        // Walk Point draws 54 cubes with the walk texture and plays the walk roar animation.
        assertTrue(frame.contains("model=TRexWalkPointModel cubes=54 texture=alrilor:textures/models/zoanmorph/tyrannosaurus_walk_point.png"), frame);
        assertTrue(frame.contains("animations=[alrilor:ancient_roar_walk]"), frame);
        assertFalse(frame.contains("UNBALANCED"), frame);
        scene.tick(100);
        scene.run("use Jurassic Fury");
        assertTrue(scene.run("render").contains("TRexWalkPointModel cubes=54"));
        // A model kept across frames, as the game keeps it, gives the same pose for the same tick,
        // idle and mid-swing.
        TRexWalkPointModel<LivingEntity> model = new TRexWalkPointModel<>();
        for (float swing : new float[] { 0.0F, 0.5F }) {
            // field_70733_aJ is set for each case, so idle and mid-swing poses are both checked,
            // then reset to 0 so later frames are not affected.
            scene.player.field_70733_aJ = swing;
            model.func_225597_a_(scene.player, 0, 0, 10, 0, 0);
            // Four part values are taken after one func_225597_a_ call at tick 10 and must match
            // those after an identical second call.
            float[] pose = { model.body.field_78795_f, model.body.field_78797_d, model.leftarm.field_78808_h, model.head.field_78808_h };
            model.func_225597_a_(scene.player, 0, 0, 10, 0, 0);
            assertArrayEquals(pose, new float[] { model.body.field_78795_f, model.body.field_78797_d, model.leftarm.field_78808_h, model.head.field_78808_h });
        }
        scene.player.field_70733_aJ = 0.0F;

        // Apex Chomp runs but plays no animation; its animation is only registered.
        scene.run("use Apex Chomp");
        scene.tick(2);
        assertTrue(scene.run("render").contains("animations=[]"));

        scene = rex("Heavy");
        scene.run("use Ancient Roar");
        scene.tick(5);
        frame = scene.run("render");
        // Heavy Point draws its own 29-cube model with its own texture and roar animation.
        assertTrue(frame.contains("model=TRexHeavyPointModel cubes=29 texture=alrilor:textures/models/zoanmorph/tyrannasaurus_heavy_point.png"), frame);
        assertTrue(frame.contains("animations=[alrilor:ancient_roar_heavy]"), frame);
    }
}
