// Stand-in for the host class xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataBase.
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

public class AbilityDataBase implements IAbilityData {
    private final List<Ability> equipped = new ArrayList<>();
    private final List<Ability> passives = new ArrayList<>();
    private MorphInfo activeMorph;

    @Override
    @SuppressWarnings("unchecked")
    public <A extends Ability> A getEquippedAbility(AbilityCore<A> core) {
        for (Ability ability : this.equipped) {
            if (ability.getCore() == core)
                return (A) ability;
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A extends Ability> A getPassiveAbility(AbilityCore<A> core) {
        for (Ability ability : this.passives) {
            if (ability.getCore() == core)
                return (A) ability;
        }
        return null;
    }

    @Override
    public List<Ability> getEquippedAbilities() {
        return new ArrayList<>(this.equipped);
    }

    @Override
    public List<Ability> getPassiveAbilities() {
        return new ArrayList<>(this.passives);
    }

    /** An entity holds one ability per core; giving one it has returns that one. */
    @Override
    public Ability addAbility(AbilityCore<?> core) {
        Ability held = this.getEquippedAbility(core) != null ? this.getEquippedAbility(core) : this.getPassiveAbility(core);
        if (held != null)
            return held;
        Ability ability = core.createAbility();
        (core.getType() == AbilityType.PASSIVE ? this.passives : this.equipped).add(ability);
        return ability;
    }

    @Override
    public MorphInfo getActiveMorph() {
        return this.activeMorph;
    }

    @Override
    public void setActiveMorph(MorphInfo morph) {
        this.activeMorph = morph;
    }

    @Override
    public void tick(LivingEntity entity) {
        for (Ability ability : this.getEquippedAbilities())
            ability.tick(entity);
        for (Ability ability : this.getPassiveAbilities())
            ability.tick(entity);
    }
}
