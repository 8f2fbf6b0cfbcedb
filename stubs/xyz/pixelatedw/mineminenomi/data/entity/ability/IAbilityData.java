// Stand-in for the host class xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData: one entity's abilities and form.
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

public interface IAbilityData {
    /** The ability of this core in an equipped slot, or null. */
    <A extends Ability> A getEquippedAbility(AbilityCore<A> core);

    /** The ability of this core in the passive list, or null. */
    <A extends Ability> A getPassiveAbility(AbilityCore<A> core);

    List<Ability> getEquippedAbilities();

    List<Ability> getPassiveAbilities();

    /** Gives the ability of this core, to the passive list if it is a passive, else to an equipped slot. */
    Ability addAbility(AbilityCore<?> core);

    MorphInfo getActiveMorph();

    void setActiveMorph(MorphInfo morph);

    void tick(LivingEntity entity);
}
