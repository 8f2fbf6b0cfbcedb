package net.alrilor.mod;

import java.util.List;

import net.alrilor.example.AlriLorExample;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

/**
 * A flat world with one player, with the mod started through the host's loader as the game starts
 * it; commands go through the example.
 */
public class Scene extends AlriLorExample {

    /** Starts the scene and runs the commands through the example, one after another. */
    public Scene(String... commands) {
        this.play(commands);
    }

    public void play(String... commands) {
        for (String command : commands)
            this.run(command);
    }

    public IAbilityData data() {
        return AbilityDataCapability.get(this.player);
    }

    /** The player's ability of this core, equipped or passive. */
    public <A extends Ability> A ability(AbilityCore<A> core) {
        A ability = this.data().getEquippedAbility(core);
        return ability != null ? ability : this.data().getPassiveAbility(core);
    }

    /** The player's equipped ability of that name. */
    public Ability named(String name) {
        return this.data().getEquippedAbilities().stream().filter(a -> a.getCore().getName().equals(name)).findFirst().get();
    }

    /** The ticks left on the cooldown of the player's equipped ability of that name. */
    public float cooldown(String name) {
        return this.named(name).getComponent(ModAbilityKeys.COOLDOWN).get().getCooldown();
    }

    /** Summons the entity at the offset from the player and returns it. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> T summon(String id, double dx, double dy, double dz) {
        this.run("summon " + id + " " + dx + " " + dy + " " + dz);
        List<Entity> entities = this.world.getAllEntities();
        return (T) entities.get(entities.size() - 1);
    }

    public LivingEntity mob(String id, double dx, double dy, double dz) {
        return this.summon(id, dx, dy, dz);
    }

    public void tick(int ticks) {
        this.run("tick " + ticks);
    }
}
