/*
 * Eats the Kumo fruit in a fresh scene for each test, then drives its abilities and passives
 * through Scene commands. It checks health, effect amplifiers, cooldowns, changed blocks, rendered
 * frames and particle counts. puffs clears the world's particle counts as it reads them, so a
 * check is preceded by a call that drops what earlier steps spawned. Cooldowns are read as ticks
 * left, so many expected values depend on the exact ticks run before them.
 */
package net.alrilor.mod.kumo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.alrilor.mod.Scene;
import net.alrilor.mod.init.AlriLorEffects;
import net.alrilor.mod.init.AlriLorParticleEffects;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.RegistryObject;

import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Jobs K1-K30: Kumo Kumo no Mi, eaten and used through the example as the loader starts the mod.
 */
public class KumoJobsTest {

    /**
     * Each caller gets a new world with the fruit already eaten, so tests never see each other's
     * cooldowns or mobs.
     */
    private static Scene kumo() {
        Scene scene = new Scene();
        scene.run("eat Kumo Kumo no Mi");
        return scene;
    }
    /** The effect's amplifier, -1 without it. */
    private static int amp(LivingEntity entity, Effect effect) {
        EffectInstance instance = entity.func_70660_b(effect);
        // Amplifiers start at 0, so -1 cannot be mistaken for a real level. Sums such as -2 below
        // mean that both entities lack the effect.
        return instance == null ? -1 : instance.func_76458_c();
    }

    /** The particles counted since the last call, as "KUMO2 count/KUMO count". */
    private static String puffs(Scene scene) {
        Map<String, Integer> counts = scene.world.takeParticleCounts();
        // A particle type that spawned nothing counts as 0, so an empty result still prints as
        // 0/0.
        return counts.getOrDefault("alrilor:kumo2_particle", 0) + "/" + counts.getOrDefault("alrilor:kumo_particle", 0);
    }

    @Test
    public void k01EatGivesThirteen() {
        // Eight equipped abilities, one per line in this order, plus five comma-separated passives
        // make thirteen. Changing the order in which they are granted changes these strings.
        String state = kumo().run("state");
        assertTrue(state.contains("Clouded Coating\n    Thunder Cloud Strike\n    Tempest Devil\n    Cloudy Pheasant\n    Clouded Minds\n    Jet Stream Shot\n    Whiteout Field\n    Nimbus Step\n"), state);
        assertTrue(state.contains("passives: Cloud Block Passive, Kumo Special Fly, Kumo Immunities, Kumo Travel, Logia Invulnerability Kumo\n"), state);
    }

    @Test
    public void k02CloudedCoating() {
        Scene scene = kumo();
        LivingEntity zombie = scene.mob("minecraft:zombie", 0, 0, 2);
        // While the coating is on, the frame shows the coating texture, a BodyCoatingLayer and one
        // overlay. An unarmed punch then takes the zombie from 20 to 14 and adds CLOUDED at
        // amplifier 0.
        scene.run("use Clouded Coating");
        assertTrue(scene.run("render").contains("cloud_coating.png] layers=[HeldItemLayer, BodyCoatingLayer] animations=[] overlays=1"));
        scene.run("punch");
        assertEquals(14.0F, zombie.func_110143_aJ());
        assertEquals(0, amp(zombie, AlriLorEffects.CLOUDED.get()));
        // Ending it after 100 ticks leaves a 150-tick cooldown and no overlay, and a third use is
        // refused.
        scene.play("tick 100", "use Clouded Coating");
        assertEquals(150.0F, scene.cooldown("Clouded Coating"));
        assertTrue(scene.run("render").contains("overlays=0"));
        assertTrue(scene.run("use Clouded Coating").contains("on cooldown"));
        // Holding an item, the hit is a plain one; the coating ends by itself at 600 ticks.
        scene.play("tick 150", "use Clouded Coating");
        // Once the 150 ticks pass it is on again. With the Basilisk held, the punch adds no
        // CLOUDED, and 600 ticks later the cooldown reads 400 rather than 150.
        LivingEntity ravager = scene.mob("minecraft:ravager", 0, 0, 1);
        scene.play("give alrilor:basilisk", "punch");
        assertEquals(-1, amp(ravager, AlriLorEffects.CLOUDED.get()));
        scene.tick(600);
        assertEquals(400.0F, scene.cooldown("Clouded Coating"));
    }

    @Test
    public void k03ThunderCloudStrike() {
        Scene scene = kumo();
        LivingEntity ravager = scene.mob("minecraft:ravager", 3, 0, 0);
        LivingEntity far = scene.mob("minecraft:zombie", 12, 0, 0);
        // After 21 ticks the ravager 3 blocks away has dropped from 100 to 60, while the zombie 12
        // away is untouched.
        scene.play("use Thunder Cloud Strike", "tick 21");
        assertEquals(60.0F, ravager.func_110143_aJ());
        assertEquals(20.0F, far.func_110143_aJ());
        // With thunder on, another 20 ticks take the ravager from 60 to 0.
        scene.play("thunder on", "tick 20");
        assertEquals(0.0F, ravager.func_110143_aJ());
        // 59 more ticks, a fresh use and one tick leave 199 on the cooldown. No weather_cloud is
        // left in the state afterwards.
        scene.play("tick 59", "use Thunder Cloud Strike", "tick 1");
        assertEquals(199.0F, scene.cooldown("Thunder Cloud Strike"));
        assertFalse(scene.run("state").contains("weather_cloud"));
    }

    @Test
    public void k04k16TempestDevil() {
        Scene scene = kumo();
        LivingEntity ravager = scene.mob("minecraft:ravager", 3, 0, 0);
        scene.run("use Tempest Devil");
        // The morph raises max health to 50 while current health stays 20, and it sets the size to
        // 2.8 by 6.0 with eyes at 5.70.
        assertTrue(scene.run("state").contains("health 20.0/50.0 size 2.8x6.0 eyes 5.70 morph tempest_devil"));
        scene.play("use Thunder Cloud Strike", "tick 21");
        // In the morph the strike leaves the ravager at 50 instead of the 60 seen in k03, so it
        // deals 50 instead of 40.
        assertEquals(50.0F, ravager.func_110143_aJ());
        // 21 plus 579 makes 600 ticks, after which the morph has ended on a 300-tick cooldown.
        // Turning it off by hand after 300 ticks leaves 200 instead.
        scene.tick(579);
        assertEquals(300.0F, scene.cooldown("Tempest Devil"));
        scene.play("tick 300", "use Tempest Devil", "tick 300", "use Tempest Devil");
        assertEquals(200.0F, scene.cooldown("Tempest Devil"));
    }

    @Test
    public void k05k17k20k24CloudyPheasantAndClouded() {
        Scene scene = kumo();
        LivingEntity ravager = scene.mob("minecraft:ravager", 0, 0, 1);
        LivingEntity other = scene.mob("minecraft:ravager", 1.5, 0, 1);
        // One tick after firing, the two ravagers have 110 left between them out of 200. The one
        // at z 1 carries CLOUDED at amplifier 1 for 100 ticks and has toughness -8.
        scene.play("use Cloudy Pheasant", "tick 1");
        assertEquals(110.0F, ravager.func_110143_aJ() + other.func_110143_aJ());
        assertEquals(1, amp(ravager, AlriLorEffects.CLOUDED.get()));
        assertEquals(100, ravager.func_70660_b(AlriLorEffects.CLOUDED.get()).func_76459_b());
        assertEquals(-8.0D, ravager.func_233637_b_(ModAttributes.TOUGHNESS.get()), 1e-6);
        assertTrue(scene.run("state").contains("blocks changed: {mineminenomi:sky_block=33}"));
        // CLOUDED puffs 80 particles every 10 ticks on each of the two; the pheasant trails five
        // KUMO2 a tick.
        puffs(scene);
        scene.tick(10);
        // Ten ticks of trail make 50 KUMO2. The remaining 54 KUMO2 and 106 KUMO add up to 160,
        // which is 80 for each ravager.
        assertEquals("104/106", puffs(scene));
        assertTrue(scene.run("use Cloudy Pheasant").contains("on cooldown"));

        // Fired 3 over the ground block, it leaves a trail of spheres and flies on through them;
        // over open air (nothing solid within 3 below) it places nothing.
        for (int y : new int[] { 1, 10 }) {
            // Each height gets a fresh scene. After 16 ticks the world still holds two entities,
            // and more than 200 blocks have changed only at y 1.
            Scene high = kumo();
            high.play("tick 1", "fly on", "tp 0 " + y + " 0", "use Cloudy Pheasant", "tick 16");
            assertEquals(2, high.world.getAllEntities().size());
            assertEquals(y == 1, high.world.getChangedBlocks().size() > 200);
        }
    }

    @Test
    public void k06k27CloudedMinds() {
        Scene scene = kumo();
        LivingEntity zombie = scene.mob("minecraft:zombie", 3, 0, 0);
        LivingEntity ravager = scene.mob("minecraft:ravager", 0, 0, 6);
        LivingEntity villager = scene.mob("minecraft:villager", -3, 0, 0);
        LivingEntity far = scene.mob("minecraft:zombie", 15, 0, 0);
        puffs(scene);
        // The zombie and ravager get both effects at level 0. The villager gets no CLOUDED and the
        // zombie at 15 gets no DIZZY, so each of those reads -1.
        scene.run("use Clouded Minds");
        for (Effect effect : new Effect[] { AlriLorEffects.CLOUDED.get(), ModEffects.DIZZY.get() })
            assertEquals(0, amp(zombie, effect) + amp(ravager, effect));
        assertEquals(-2, amp(villager, AlriLorEffects.CLOUDED.get()) + amp(far, ModEffects.DIZZY.get()));
        assertEquals("40/40", puffs(scene));
        assertEquals(240.0F, scene.cooldown("Clouded Minds"));

        // With only a mob out of reach, nothing spawns, yet the cooldown still starts at 240.
        Scene none = kumo();
        none.mob("minecraft:zombie", 15, 0, 0);
        puffs(none);
        none.run("use Clouded Minds");
        assertEquals("0/0", puffs(none));
        assertEquals(240.0F, none.cooldown("Clouded Minds"));
    }

    @Test
    public void k07k18JetStreamShot() {
        Scene scene = kumo();
        LivingEntity zombie = scene.mob("minecraft:zombie", 0, 0, 3);
        LivingEntity ravager = scene.mob("minecraft:ravager", 0, 0, 12);
        // One tick in, the zombie 3 away is dead with FROSTBITE at amplifier 1 and no block has
        // changed yet.
        scene.play("use Jet Stream Shot", "tick 1");
        assertEquals(0.0F, zombie.func_110143_aJ());
        assertEquals(1, amp(zombie, ModEffects.FROSTBITE.get()));
        assertTrue(scene.world.getChangedBlocks().isEmpty());
        // 17 more ticks bring the shot to the ravager at 12, taking it from 100 to 50 and changing
        // 214 blocks without touching the player.
        scene.tick(17);
        assertEquals(50.0F, ravager.func_110143_aJ());
        assertEquals(1, amp(ravager, ModEffects.FROSTBITE.get()));
        assertEquals(214, scene.world.getChangedBlocks().size());
        assertEquals(20.0F, scene.player.func_110143_aJ());
        // 18 ticks after firing the cooldown shows 182, so it started at 200.
        assertTrue(scene.run("use Jet Stream Shot").contains("on cooldown for 182"));
    }

    @Test
    public void k08k26WhiteoutField() {
        Scene scene = kumo();
        LivingEntity zombie = scene.mob("minecraft:zombie", 3, 0, 0);
        LivingEntity villager = scene.mob("minecraft:villager", -3, 0, 0);
        LivingEntity far = scene.mob("minecraft:zombie", 15, 0, 0);
        puffs(scene);
        // Ten ticks of the field give 80 KUMO2 and no KUMO. The effect reaches the zombie at 3 but
        // neither the villager nor the zombie at 15.
        scene.play("use Whiteout Field", "tick 10");
        assertEquals("80/0", puffs(scene));
        assertEquals(0, amp(zombie, Effects.field_76440_q));
        assertEquals(-2, amp(villager, Effects.field_76440_q) + amp(far, Effects.field_76440_q));
        // Ending it after 100 ticks leaves 110 on the cooldown. After a fresh use and 400 more
        // ticks, 260 remains.
        scene.play("tick 90", "use Whiteout Field");
        assertEquals(110.0F, scene.cooldown("Whiteout Field"));
        scene.play("tick 110", "use Whiteout Field", "tick 400");
        assertEquals(260.0F, scene.cooldown("Whiteout Field"));
    }

    @Test
    public void k09k11k25k30NimbusStepAndKumoFly() {
        Scene scene = kumo();
        scene.tick(1);
        puffs(scene);
        // One use spawns 50 of each particle, the same 50/50 the NIMBUS_STEP effect gives alone in
        // k16.
        scene.run("use Nimbus Step");
        assertEquals("50/50", puffs(scene));
        // Fifteen ticks later the position read is 18 and the cooldown stands at 80.
        scene.tick(15);
        assertEquals(18.0D, scene.player.func_226281_cx_(), 1e-6);
        assertEquals(80.0F, scene.cooldown("Nimbus Step"));
        assertTrue(scene.run("use Nimbus Step").contains("on cooldown"));

        // Fly speed 0.05 x 0.91 out of combat, x 0.5 in combat, x 1.0 during the step.
        Scene fly = kumo();
        fly.mob("minecraft:zombie", 5, 0, 0);
        fly.play("tick 1", "fly on");
        puffs(fly);
        fly.tick(2);
        // 0.05 times 0.91 gives 0.0455. Over those two ticks of flight, 4 KUMO2 and no KUMO were
        // trailed.
        assertEquals(0.0455F, fly.player.field_71075_bZ.func_75093_a(), 1e-6);
        assertEquals("4/0", puffs(fly));
        // Pausing the logia passive lets the mob's hit land, which puts the player in combat: 0.05
        // times 0.5 gives 0.025.
        fly.play("pause Logia Invulnerability Kumo", "hurt mob 1", "tick 1");
        assertEquals(0.025F, fly.player.field_71075_bZ.func_75093_a(), 1e-6);
        fly.play("use Nimbus Step", "tick 2");
        assertEquals(0.05F, fly.player.field_71075_bZ.func_75093_a(), 1e-6);
    }

    @Test
    public void k10k19CloudBlock() {
        Scene scene = kumo();
        scene.tick(1);
        double speed = scene.player.func_233637_b_(Attributes.field_233821_d_);
        // Two ticks on a sky block give CLOUD_BLOCK at level 0 and add 0.25 to movement speed.
        scene.play("setblock 0 -1 0 mineminenomi:sky_block", "tick 2");
        assertEquals(0, amp(scene.player, AlriLorEffects.CLOUD_BLOCK.get()));
        assertEquals(speed + 0.25D, scene.player.func_233637_b_(Attributes.field_233821_d_), 1e-6);
        // Six ticks on stone remove it, and pausing the passive keeps it off even back on the sky
        // block.
        scene.play("setblock 0 -1 0 minecraft:stone", "tick 6");
        assertEquals(-1, amp(scene.player, AlriLorEffects.CLOUD_BLOCK.get()));
        scene.play("setblock 0 -1 0 mineminenomi:sky_block", "pause Cloud Block Passive", "tick 6");
        assertEquals(-1, amp(scene.player, AlriLorEffects.CLOUD_BLOCK.get()));
    }

    @Test
    public void k12k15KumoImmunitiesAndHurtHandler() {
        Scene scene = new Scene();
        // Before the fruit is eaten, fire still hurts.
        assertTrue(scene.run("hurt fire 2").endsWith("took damage"));
        scene.run("eat Kumo Kumo no Mi");
        LivingEntity zombie = scene.mob("minecraft:zombie", 5, 0, 0);
        scene.play("effect alrilor:clouded 100 1", "effect mineminenomi:paralysis 100", "effect mineminenomi:frostbite 100");
        // The dizzy reply ends with the active effects and lists only dizzy, so the three applied
        // just before it did not take.
        assertTrue(scene.run("effect mineminenomi:dizzy 100").endsWith("[mineminenomi:dizzy x1 100t]"));
        // With the player set burning, fire, lava and lightning all do nothing and the burning
        // ends, while a generic hit still lands.
        scene.player.func_70015_d(5);
        for (String source : new String[] { "fire", "lava", "lightning" })
            assertTrue(scene.run("hurt " + source + " 5").endsWith("no damage"));
        assertFalse(scene.player.func_70027_ad());
        assertTrue(scene.run("hurt generic 2").endsWith("took damage"));
        // Only players are spared: a zombie under the cloud is struck.
        scene.play("use Thunder Cloud Strike", "tick 21");
        // The zombie 5 away is struck down to 0.
        assertEquals(0.0F, zombie.func_110143_aJ());
    }

    @Test
    public void k13KumoTravel() {
        Scene scene = kumo();
        // Sky blocks stand across z 2 and stone across z -2. Walking for 20 ticks facing the sky
        // blocks carries the player past 3.
        scene.play("fill -2 0 2 2 2 2 mineminenomi:sky_block", "fill -2 0 -2 2 2 -2 minecraft:stone", "walk on", "tick 20");
        assertTrue(scene.player.func_226281_cx_() > 3.0D);
        // Facing the stone wall the player stays above -1, and with Kumo Travel paused the cloud
        // wall holds the player under 2.
        scene.play("tp 0 0 0", "look 180 0", "tick 20");
        assertTrue(scene.player.func_226281_cx_() > -1.0D);
        scene.play("tp 0 0 0", "look 0 0", "pause Kumo Travel", "tick 20");
        assertTrue(scene.player.func_226281_cx_() < 2.0D);
    }

    @Test
    public void k14k29KumoLogia() {
        Scene scene = kumo();
        LivingEntity zombie = scene.mob("minecraft:zombie", 1, 0, 0);
        puffs(scene);
        // The hit does nothing. The attacker is paralysed for 20 ticks, 20 KUMO appear and a
        // lightning discharge shows in the state.
        assertTrue(scene.run("hurt mob 5").endsWith("no damage"));
        assertEquals(20, zombie.func_70660_b(ModEffects.PARALYSIS.get()).func_76459_b());
        assertEquals("0/20", puffs(scene));
        assertTrue(scene.run("state").contains("mineminenomi:lightning_discharge"));
        // Pausing the passive lets the same hit through.
        scene.run("pause Logia Invulnerability Kumo");
        assertTrue(scene.run("hurt mob 5").endsWith("took damage"));
    }

    @Test
    public void k16k21toK30ClientParts() {
        Scene scene = kumo();
        // With the morph, the pheasant and the jet stream all live after one tick, the frame must
        // name each renderer with its model, cube count and texture.
        scene.play("use Tempest Devil", "use Cloudy Pheasant", "use Jet Stream Shot", "tick 1");
        String frame = scene.run("render");
        assertTrue(frame.contains("ShinokuniRenderer model=CloudDevilModel cubes=7 texture=alrilor:textures/models/zoanmorph/tempest_devil.png"), frame);
        assertTrue(frame.contains("model=PheasantModel cubes=5 texture=alrilor:textures/models/projectiles/cloudypheasant.png"));
        assertTrue(frame.contains("StretchingProjectileRenderer model=CubeModel,CubeModel cubes=2"));
        assertFalse(frame.contains("UNBALANCED"));

        LivingEntity zombie = scene.mob("minecraft:zombie", 3, 0, 0);
        // Each effect is spawned on the zombie with zero offsets and must match the count at the
        // same index, with puffs cleared before each spawn. CLOUDED_DEBUFF's 27 plus 53 makes the
        // 80 per mob summed in k05.
        RegistryObject<?>[] effects = { AlriLorParticleEffects.CLOUDED_DEBUFF, AlriLorParticleEffects.NIMBUS_STEP, AlriLorParticleEffects.WHITEOUT_FIELD, AlriLorParticleEffects.CLOUDED_MINDS, AlriLorParticleEffects.TEMPEST_DEVIL };
        String[] counts = { "27/53", "50/50", "1/0", "20/20", "2/8" };
        for (int i = 0; i < effects.length; i++) {
            puffs(scene);
            WyHelper.spawnParticleEffect((ParticleEffect<?>) effects[i].get(), zombie, 0, 0, 0);
            assertEquals(counts[i], puffs(scene), effects[i].getId().toString());
        }
    }
}
