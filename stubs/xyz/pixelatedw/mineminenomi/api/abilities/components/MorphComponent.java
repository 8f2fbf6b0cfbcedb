// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.MorphComponent: puts the user in a form and takes it out.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class MorphComponent extends AbilityComponent {
    private MorphInfo morph;

    public MorphComponent(Ability ability) {
        super(ability, ModAbilityKeys.MORPH);
    }

    public void startMorph(LivingEntity entity, MorphInfo info) {
        this.morph = info;
        AbilityDataCapability.get(entity).setActiveMorph(info);
        entity.func_213323_x_();
    }

    public void stopMorph(LivingEntity entity) {
        if (this.morph != null && AbilityDataCapability.get(entity).getActiveMorph() == this.morph)
            AbilityDataCapability.get(entity).setActiveMorph(null);
        this.morph = null;
        entity.func_213323_x_();
    }

    public boolean isMorphed() {
        return this.morph != null;
    }
}
