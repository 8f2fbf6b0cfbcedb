/*
 * Builds a Scene, which starts the mod through the loader, and then checks the number of
 * alrilor-namespaced entries in each registry. It also checks the language map, a morph form, one
 * fruit item, a command round trip through the example and five animation ids. The second test
 * summons each of the mod's seven entity types by id. Each test builds its own Scene, so the two
 * share no world or player.
 */
package net.alrilor.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;

import org.junit.jupiter.api.Test;

import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.alrilor.mod.entities.mobs.ability.MirrorClonesEntity;
import net.alrilor.mod.init.AlriLorAnimations;
import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Jobs S1-S10: the mod starts through the loader and fills every registry.
 */
public class ModStartTest {

    /**
     * Keeps only the values whose registry key has the namespace alrilor, so entries that the game
     * or the base mod add to the same registry are not counted.
     */
    private static <T> long alrilor(IForgeRegistry<T> registry) {
        Collection<T> values = registry.getValues();
        return values.stream().filter(v -> registry.getKey(v).func_110624_b().equals("alrilor")).count();
    }

    @Test
    public void startFillsEveryRegistry() {
        // The registries are filled while this scene is built, so every count below depends on
        // this line running first.
        Scene scene = new Scene();
        // These counts are exact, so adding or removing any one entry of the mod in these
        // registries fails here until the number is changed to match.
        assertEquals(9, alrilor(ForgeRegistries.ITEMS));
        assertEquals(51, alrilor(RegistryManager.ACTIVE.<AbilityCore<?>>getRegistry(AbilityCore.class)));
        assertEquals(5, alrilor(ForgeRegistries.POTIONS));
        assertEquals(3, alrilor(ForgeRegistries.PARTICLE_TYPES));
        assertEquals(10, alrilor(RegistryManager.ACTIVE.<ParticleEffect<?>>getRegistry(ParticleEffect.class)));
        assertEquals(7, alrilor(ForgeRegistries.ENTITIES));
        assertEquals(5, alrilor(RegistryManager.ACTIVE.<MorphInfo>getRegistry(MorphInfo.class)));
        // The map holds six entries, and the Kumo fruit's key takes the form item.alrilor.<id>.
        assertEquals("Kumo Kumo no Mi", ExtraFruitsRegistry.getLangMap().get("item.alrilor.kumo_kumo_no_mi"));
        assertEquals(6, ExtraFruitsRegistry.getLangMap().size());
        assertTrue(AlriLorMorphs.TEMPEST_DEVIL.get().getForm().equals("tempest_devil"));
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("alrilor", "ryu_ryu_no_mi_model_tyrannosaurus")));
        // Eating goes by display name through the example's command runner, and the state printed
        // afterwards must name Thunder Cloud Strike, one of the abilities the fruit grants.
        assertTrue(scene.run("eat Kumo Kumo no Mi").contains("Kumo Kumo no Mi"));
        assertTrue(scene.run("state").contains("Thunder Cloud Strike"));
        // For each of the five ids, the animation looked up from it must report an equal id back.
        for (AnimationId<?> id : new AnimationId<?>[] { AlriLorAnimations.ANCIENT_ROAR_HEAVY, AlriLorAnimations.ANCIENT_ROAR_WALK, AlriLorAnimations.APEX_CHOMP, AlriLorAnimations.LIGHT_BURST, AlriLorAnimations.RAISE_POINT_ARM })
            assertEquals(id, AnimationId.getAnimation(id).getId());
    }

    @Test
    public void everyEntityTypeCanBeSummoned() {
        Scene scene = new Scene();
        // summon returns the last entity in the world's list, so each check relies on the new
        // entity being appended at the end. Its type must print as the same alrilor id it was
        // summoned by.
        for (String id : new String[] { "isotope_javelin", "cloudy_pheasant", "jet_stream_shot", "stream_cyclone", "light_refraction", "mirror_clones", "glass_shot_barrage" })
            assertEquals("alrilor:" + id, scene.summon("alrilor:" + id, 2, 0, 0).func_200600_R().toString());
        // The mirror clone is summoned once more at the same offset so its own value can be read,
        // which must be 20.0F.
        MirrorClonesEntity clone = scene.summon("alrilor:mirror_clones", 2, 0, 0);
        assertEquals(20.0F, clone.func_110138_aP());
    }
}
