/*
 * Drives the Rasu fruit's abilities through a Scene with text commands such as "use", "tick",
 * "release", "hurt", "state" and "render", and checks the player, spawned mobs, cooldowns and
 * world counters afterwards. Each test builds its own Scene, mostly through rasu(), so tests share
 * no state. Within a test the order of steps matters: ticks add up, and a cooldown left by one
 * step decides whether the next "use" is refused. The numbers asserted are mostly func_110143_aJ
 * readings on zombies and ravagers, compared before and after an ability reaches them.
 */
package net.alrilor.mod.rasu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.alrilor.mod.Scene;
import net.alrilor.mod.abilities.rasu.GlassShotBarrageAbility;
import net.alrilor.mod.abilities.rasu.ShatteredSoldiersAbility;
import net.alrilor.mod.abilities.rasu.ThermoglassSkinAbility;
import net.alrilor.mod.abilities.rasu.light.LightRefractionAbility;
import net.alrilor.mod.abilities.rasu.light.PrismBurstAbility;
import net.alrilor.mod.entities.mobs.ability.MirrorClonesEntity;
import net.alrilor.mod.init.AlriLorAnimations;
import net.alrilor.mod.init.AlriLorParticleEffects;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Jobs R1-R28 and I2: Rasu Rasu no Mi, run through the example from the mod's start.
 */
public class RasuJobsTest {

    /**
     * Gives a fresh Scene whose player has already eaten the fruit, so every test starts with the
     * full ability set and no cooldowns.
     */
    private static Scene rasu() {
        Scene scene = new Scene();
        scene.run("eat Rasu Rasu no Mi");
        return scene;
    }

    /**
     * Looks the ability up in the given mob's own ability data, not the player's. This is how the
     * clone tests see what a MirrorClonesEntity is running.
     */
    private static <A extends Ability> A of(LivingEntity mob, AbilityCore<A> core) {
        return AbilityDataCapability.get(mob).getEquippedAbility(core);
    }

    @Test
    public void eatingGrantsTwelveAbilities() {
        Scene s = rasu();
        // Nine equipped abilities plus the three passives listed below make the twelve in the
        // test's name.
        assertEquals(9, s.data().getEquippedAbilities().size());
        assertEquals("[Rasu Immunities, Logia Invulnerability Rasu, Rasu Block Bypassing]", s.data().getPassiveAbilities().toString());
    }

    @Test
    public void lightRefractionBeamsAfterItsCharge() {
        Scene s = rasu();
        LivingEntity zombie = s.mob("minecraft:zombie", 0, 0, 20);
        LivingEntity ravager = s.mob("minecraft:ravager", 0, 0, 35);
        s.run("use Light Refraction");
        // After 41 ticks the zombie reads 0 and the ravager 50, and the cooldown still running
        // makes the immediate second use refused.
        s.tick(41);
        assertEquals(0.0F, zombie.func_110143_aJ());
        assertEquals(50.0F, ravager.func_110143_aJ());
        assertEquals(299.0F, s.cooldown("Light Refraction"));
        assertTrue(s.run("use Light Refraction").contains("refused"));
    }

    @Test
    public void prismSlipVanishesForEightyTicks() {
        Scene s = rasu();
        s.run("use Prism Slip");
        // Vanish is still present at tick 79 and gone by tick 81, which brackets the eighty-tick
        // duration.
        s.tick(79);
        assertTrue(s.player.func_70644_a(ModEffects.VANISH.get()));
        s.tick(2);
        assertFalse(s.player.func_70644_a(ModEffects.VANISH.get()));
        s.tick(299);
        s.run("use Prism Slip");
        s.tick(10);
        // This second use comes ten ticks after the third start, and it is what leaves the
        // cooldown reading 300.
        s.run("use Prism Slip");
        assertEquals(300.0F, s.cooldown("Prism Slip"));
    }

    @Test
    public void prismBurstBlindsWithinTheChargedRadius() {
        Scene s = rasu();
        LivingEntity in = s.mob("minecraft:zombie", 15, 0, 0);
        LivingEntity out = s.mob("minecraft:ravager", 0, 0, 18);
        s.run("use Prism Burst");
        // A full 40-tick charge reaches the zombie 15 blocks away, giving it amplifier 3 for 139
        // ticks. The ravager 18 blocks away is not reached.
        s.tick(40);
        EffectInstance blind = in.func_70660_b(Effects.field_76440_q);
        assertEquals(3, blind.func_76458_c());
        assertEquals(139, blind.func_76459_b());
        assertFalse(out.func_70644_a(Effects.field_76440_q));
        // half charge gives radius 9; a release at 5 of 40 ticks is refused
        s.tick(200);
        LivingEntity near = s.mob("minecraft:zombie", -8, 0, 0);
        LivingEntity far = s.mob("minecraft:zombie", 0, 0, -10);
        s.run("use Prism Burst");
        s.tick(5);
        s.run("release Prism Burst");
        assertTrue(s.ability(PrismBurstAbility.INSTANCE).isCharging());
        // 5 + 15 ticks make the 20 of a half charge, so this release lands between the zombies at
        // 8 and 10 blocks.
        s.tick(15);
        s.run("release Prism Burst");
        assertTrue(near.func_70644_a(Effects.field_76440_q));
        assertFalse(far.func_70644_a(Effects.field_76440_q));
    }

    @Test
    public void glassGardenTurnsSandToGlassAndHoldsPlayers() {
        Scene s = rasu();
        // The sand fill covers x 3..7 by z 3..4, which is 5 × 2 = 10 blocks, and the sandstone row
        // x -6..-2 adds 5. Together they make the 15 glass counted later. The lone sand at x 30 is
        // out of reach and stays the one sand entry in the changed list.
        s.play("fill 3 0 3 7 0 4 minecraft:sand", "fill -6 -1 -6 -2 -1 -6 minecraft:sandstone", "setblock 30 0 0 minecraft:sand");
        LivingEntity other = s.mob("minecraft:player", 4, 0, 0);
        s.tick(2);
        assertTrue(s.run("use Glass Garden").endsWith("ok"));
        s.tick(1);
        // One tick after the use, the second player 4 blocks off already carries MOVEMENT_BLOCKED.
        assertTrue(other.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()));
        s.tick(99);
        assertTrue(s.run("state").contains("blocks changed: {minecraft:glass=15, minecraft:sand=1}"));
        assertEquals(600.0F, s.cooldown("Glass Garden"));
        s.tick(600);
        // Lifted to y 5, the player is refused, and the refusal leaves the cooldown at 0 instead
        // of starting a new one.
        s.run("tp 0 5 0");
        s.tick(1);
        assertTrue(s.run("use Glass Garden").contains("refused"));
        assertEquals(0.0F, s.cooldown("Glass Garden"));
        // A wide field turns to glass in full; what a charge cut short leaves is not taken later
        s = rasu();
        s.play("fill -15 -1 -15 15 -1 15 minecraft:sand", "tick 2", "use Glass Garden", "tick 100");
        // 31 × 31 sand blocks under the player all turn to glass: 961.
        assertTrue(s.run("state").contains("blocks changed: {minecraft:glass=961}"));
        // This charge is released after 10 ticks. A later full run 60 blocks away converts nothing
        // more, so of the refilled 961 only 100 end as glass and 861 stay sand.
        s.play("tick 600", "fill -15 -1 -15 15 -1 15 minecraft:sand", "use Glass Garden", "tick 10", "release Glass Garden");
        s.play("tp 60 0 0", "tick 600", "use Glass Garden", "tick 100");
        assertTrue(s.run("state").contains("blocks changed: {minecraft:glass=100, minecraft:sand=861}"));
    }

    @Test
    public void thermoglassSkinBurnsPunchedAndAttackers() {
        Scene s = rasu();
        // Invulnerability is paused so the mob's hit on the player lands and its effect on the
        // attacker can be read.
        s.run("pause Logia Invulnerability Rasu");
        LivingEntity attacker = s.mob("minecraft:zombie", 2, 0, 0);
        LivingEntity ravager = s.mob("minecraft:ravager", 6, 0, 0);
        s.run("use Thermoglass Skin");
        s.tick(5);
        // Five ticks in, toughness reads 2 and 8 netsu particles have been spawned.
        assertEquals(2.0D, s.player.func_233637_b_(ModAttributes.TOUGHNESS.get()));
        assertEquals(8, (int) s.world.takeParticleCounts().get("mineminenomi:netsu"));
        // The hit of 3 takes the player from 20 to 17, and func_70027_ad turns true for the zombie
        // 2 blocks away.
        s.run("hurt mob 3");
        assertEquals(17.0F, s.player.func_110143_aJ());
        assertTrue(attacker.func_70027_ad());
        // With the stick selected in slot 0, the punch takes only 1 from the ravager and
        // func_70027_ad stays false. With slot 1 selected, the punch takes 10 more and
        // func_223314_ad reads 100.
        s.play("tp 5 0 0", "give minecraft:stick", "select 0", "punch");
        assertEquals(99.0F, ravager.func_110143_aJ());
        assertFalse(ravager.func_70027_ad());
        s.play("select 1", "punch");
        assertEquals(89.0F, ravager.func_110143_aJ());
        assertEquals(100, ravager.func_223314_ad());
        // After 600 ticks the skin has ended: toughness is back to 0 and the cooldown reads 395.
        s.tick(600);
        assertEquals(395.0F, s.cooldown("Thermoglass Skin"));
        assertEquals(0.0D, s.player.func_233637_b_(ModAttributes.TOUGHNESS.get()));
    }

    @Test
    public void glassShotBarrageShardsCutAndBurn() {
        Scene s = rasu();
        LivingEntity zombie = s.mob("minecraft:zombie", 0, 0, 6);
        // Thermoglass Skin goes on first, so the shards also leave func_70027_ad true on the
        // zombie besides the bleed.
        s.play("use Thermoglass Skin", "use Glass Shot Barrage");
        s.tick(1);
        // Seven shard entities of type alrilor:glass_shot_barrage exist one tick after the use.
        assertEquals(7, s.world.getAllEntities().stream().filter(e -> e.func_200600_R().toString().equals("alrilor:glass_shot_barrage")).count());
        s.tick(6);
        assertTrue(zombie.func_70660_b(ModEffects.BLEEDING.get()).func_76459_b() > 95);
        assertTrue(zombie.func_110143_aJ() <= 5.0F && zombie.func_70027_ad());
        // After 61 ticks in all, the cooldown reads 288 and a new use is refused.
        s.tick(54);
        assertEquals(288.0F, s.cooldown("Glass Shot Barrage"));
        assertTrue(s.run("use Glass Shot Barrage").contains("refused"));
    }

    @Test
    public void shatteredSoldiersFightForTheirOwner() {
        Scene s = rasu();
        s.run("pause Logia Invulnerability Rasu");
        s.run("use Shattered Soldiers");
        ShatteredSoldiersAbility soldiers = s.ability(ShatteredSoldiersAbility.INSTANCE);
        MirrorClonesEntity one = soldiers.getClone1(), two = soldiers.getClone2();
        // The two clones read 1 and -1 on func_226277_ct_, one block either side of the player at
        // 0, and the first is owned by the player.
        assertEquals(1.0D, one.func_226277_ct_());
        assertEquals(-1.0D, two.func_226277_ct_());
        assertSame(s.player, one.getOwner());
        // Hurt by clone #1, the nearest mob: neither clone turns on it.
        s.play("tick 5", "hurt mob 2", "tick 20");
        assertNull(one.func_70638_az());
        assertNull(two.func_70638_az());
        assertFalse(of(one, ThermoglassSkinAbility.INSTANCE).isContinuous());
        assertEquals(20.0F, one.func_110143_aJ());
        assertEquals(20.0F, two.func_110143_aJ());
        // A fresh zombie hurting the player makes both clones target it within one tick.
        LivingEntity zombie = s.mob("minecraft:zombie", 0, 0, 6);
        s.player.func_70097_a(DamageSource.func_76358_a(zombie), 2);
        s.tick(1);
        assertSame(zombie, one.func_70638_az());
        assertSame(zombie, two.func_70638_az());
        s.tick(174);
        // Using the ability again 175 ticks later leaves neither clone alive and starts a 200-tick
        // cooldown.
        s.run("use Shattered Soldiers");
        assertFalse(one.func_70089_S() || two.func_70089_S());
        assertEquals(200.0F, s.cooldown("Shattered Soldiers"));
    }

    @Test
    public void cloneGoalsFollowTheTargetDistance() {
        // Each distance pairs with a row of runs. At 10 all three abilities start; at 20
        // Thermoglass Skin does not; at 28 only Light Refraction charges; at 35 none do.
        double[] distance = { 10, 20, 28, 35 };
        boolean[][] runs = { { true, true, true }, { false, true, true }, { false, false, true }, { false, false, false } };
        for (int i = 0; i < distance.length; i++) {
            // A plain Scene without the fruit, so only the clone acts.
            Scene s = new Scene();
            MirrorClonesEntity clone = s.summon("alrilor:mirror_clones", 0, 0, 0);
            LivingEntity target = s.mob("minecraft:zombie", 0, 0, distance[i]);
            s.tick(1);
            // a summoned clone has no owner and takes no side
            assertNull(clone.func_70638_az());
            // The zombie is handed to the clone through func_70624_b. One tick later the clone's
            // choices are read from its own ability data.
            clone.func_70624_b(target);
            s.tick(1);
            assertEquals(runs[i][0], of(clone, ThermoglassSkinAbility.INSTANCE).isContinuous());
            assertEquals(runs[i][1], of(clone, GlassShotBarrageAbility.INSTANCE).isContinuous());
            assertEquals(runs[i][2], of(clone, LightRefractionAbility.INSTANCE).isCharging());
            // Removing the zombie ends Thermoglass Skin on the next tick.
            target.func_70106_y();
            s.tick(1);
            assertFalse(of(clone, ThermoglassSkinAbility.INSTANCE).isContinuous());
        }
    }

    @Test
    public void glassBodyTransferMovesIntoAClone() {
        Scene s = rasu();
        s.run("use Glass Body Transfer");
        // With no clones out, the transfer leaves the player at 0 and starts no cooldown.
        assertEquals(0.0D, s.player.func_226277_ct_());
        assertEquals(0.0F, s.cooldown("Glass Body Transfer"));
        // Clones spawned from x 4 stand at 5 and 3. From 0 the player moves to 5, the first
        // clone's spot, even though the other clone at 3 is nearer.
        s.play("tp 4 0 0", "use Shattered Soldiers", "tp 0 0 0");
        // Both counters are taken first, so the counts read after the transfer hold only its own 2
        // teleport sounds and 10 geppo particles.
        s.world.takeSoundCounts();
        s.world.takeParticleCounts();
        s.run("use Glass Body Transfer");
        assertEquals(5.0D, s.player.func_226277_ct_());
        assertEquals(200.0F, s.cooldown("Glass Body Transfer"));
        assertEquals(2, (int) s.world.takeSoundCounts().get("mineminenomi:teleport"));
        assertEquals(10, (int) s.world.takeParticleCounts().get("mineminenomi:geppo"));
    }

    @Test
    public void rasuImmunitiesKeepDehydrationOff() {
        Scene s = rasu();
        s.play("effect mineminenomi:dehydration 100", "effect minecraft:speed 100");
        // Dehydration is not kept while speed is, so the immunity drops that one effect and not
        // every effect.
        assertFalse(s.player.func_70644_a(ModEffects.DEHYDRATION.get()));
        assertTrue(s.player.func_70644_a(Effects.field_76424_c));
    }

    @Test
    public void glassKatanaComesAndGoes() {
        Scene s = rasu();
        LivingEntity zombie = s.mob("minecraft:zombie", 2, 0, 0);
        s.run("use Glass Katana");
        // The first use puts one katana in slot 0, and a punch with it leaves the zombie at 7.
        assertTrue(s.run("state").contains("[0: 1 alrilor:glass_katana]"));
        s.run("punch");
        assertEquals(7.0F, zombie.func_110143_aJ());
        // With a second katana given into slot 1, the next use removes only the one in slot 0.
        s.play("give alrilor:glass_katana", "use Glass Katana");
        String state = s.run("state");
        assertFalse(state.contains("[0:"));
        assertTrue(state.contains("[1: 1 alrilor:glass_katana]"));
    }

    @Test
    public void rasuLogiaLetsBlowsPassAndBleedsTheAttacker() {
        Scene s = rasu();
        LivingEntity zombie = s.mob("minecraft:zombie", 2, 0, 0);
        // The mob's hit does no damage but gives the zombie a 20-tick bleed and spawns 20 rasu
        // particles. A generic hit still lands.
        assertTrue(s.run("hurt mob 5").endsWith("no damage"));
        assertEquals(20, zombie.func_70660_b(ModEffects.BLEEDING.get()).func_76459_b());
        assertEquals(20, (int) s.world.takeParticleCounts().get("alrilor:rasu_particle"));
        assertTrue(s.run("hurt generic 2").endsWith("took damage"));
    }

    @Test
    public void rasuTravelPassesGlassButNotStone() {
        Scene s = rasu();
        // A glass wall stands at z 3 and a stone wall at z 8. Walking 40 ticks passes the glass
        // and stops against the stone at 7.7, which is 8 less the player's 0.3 half-width.
        s.play("fill -2 0 3 2 2 3 minecraft:glass", "fill -2 0 8 2 2 8 minecraft:stone", "walk on");
        s.tick(40);
        assertEquals(7.7D, s.player.func_226281_cx_(), 1.0E-6D);
    }

    @Test
    public void passiveEventsResistFireAndLightForPlayersOnly() {
        Scene s = rasu();
        s.run("pause Logia Invulnerability Rasu");
        LivingEntity zombie = s.mob("minecraft:zombie", 2, 0, 0);
        s.player.func_70015_d(5);
        // After func_70015_d(5), fire damage is refused and func_70027_ad reads false.
        assertTrue(s.run("hurt fire 5").endsWith("no damage"));
        assertFalse(s.player.func_70027_ad());
        // Ability damage named lightning from Light Refraction is refused. A plain lightning hit
        // of 3 lands, leaving 17.
        assertFalse(s.player.func_70097_a(new AbilityDamageSource("lightning", zombie, LightRefractionAbility.INSTANCE), 5));
        assertTrue(s.run("hurt lightning 3").endsWith("took damage"));
        assertEquals(17.0F, s.player.func_110143_aJ());
        // A zombie after func_70015_d(5) still drops from 20 to 19 over 20 ticks, so the fire
        // resistance applies to players only.
        zombie.func_70015_d(5);
        s.tick(20);
        assertEquals(19.0F, zombie.func_110143_aJ());
    }

    @Test
    public void renderDrawsClonesProjectilesAndAnimations() {
        Scene s = rasu();
        s.mob("minecraft:zombie", 0, 0, 12);
        MirrorClonesEntity phantom = s.summon("alrilor:mirror_clones", 3, 0, 3);
        s.summon("alrilor:light_refraction", 0, 1, 5);
        s.play("use Shattered Soldiers", "use Glass Shot Barrage", "use Light Refraction", "use Prism Burst", "tick 3");
        String frame = s.run("render");
        // The skin is the first texture= value in the frame, up to the next space. The owned clone
        // must be drawn with that skin, while the summoned clone with no owner uses the
        // mirror_clone texture.
        String skin = frame.substring(frame.indexOf("texture=") + 8).split(" ")[0];
        ShatteredSoldiersAbility soldiers = s.ability(ShatteredSoldiersAbility.INSTANCE);
        assertTrue(frame.contains(soldiers.getClone1() + " MirrorClonesRenderer model=HumanoidModel cubes=6 texture=" + skin));
        assertTrue(frame.contains(phantom + " MirrorClonesRenderer model=HumanoidModel cubes=6 texture=alrilor:textures/models/zoanmorph/mirror_clone.png"));
        assertTrue(frame.contains("AbilityProjectileRenderer model=PillarModel"));
        assertTrue(frame.contains("StretchingProjectileRenderer model=CubeModel"));
        assertTrue(frame.contains("animations=[alrilor:raise_point, alrilor:light_burst]"));
        // the particle effects, as counted
        s.world.takeParticleCounts();
        // Together the two effects spawned once at the origin give 72 rasu, 72 netsu and 64 mera
        // particles.
        AlriLorParticleEffects.THERMOGLASS_SKIN.get().spawn(s.world, 0, 0, 0, 0, 0, 0);
        AlriLorParticleEffects.GLASS_GARDEN.get().spawn(s.world, 0, 0, 0, 0, 0, 0);
        Map<String, Integer> counts = s.world.takeParticleCounts();
        assertEquals(72, (int) counts.get("alrilor:rasu_particle"));
        assertEquals(72, (int) counts.get("mineminenomi:netsu"));
        assertEquals(64, (int) counts.get("mineminenomi:mera"));
        // the burst follows the animation's time: raised 3 ticks into the charge, back at rest
        // (-30 degrees) after 6, whatever the entity's age
        Animation<?, ?> burst = AnimationId.getAnimation(AlriLorAnimations.LIGHT_BURST);
        BipedModel<LivingEntity> model = new BipedModel<>(0.0F);
        // At age 500 the arm's angle reads -140 degrees. After 7 more ticks, the same animation at
        // age 3 reads -30.
        burst.runAngles(s.player, model, 0, 0, 500, 0, 0);
        assertEquals(Math.toRadians(-140), model.field_178723_h.field_78795_f, 1.0E-4D);
        s.play("tick 7", "render");
        burst.runAngles(s.player, model, 0, 0, 3, 0, 0);
        assertEquals(Math.toRadians(-30), model.field_178723_h.field_78795_f, 1.0E-4D);
    }
}
