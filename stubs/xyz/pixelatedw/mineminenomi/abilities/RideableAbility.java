// Stand-in for the host class xyz.pixelatedw.mineminenomi.abilities.RideableAbility: other players may climb on the user.
package xyz.pixelatedw.mineminenomi.abilities;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;

public class RideableAbility extends PassiveAbility2 {
    public RideableAbility(AbilityCore<?> core) {
        super(core);
    }

    public boolean canBeRidden(LivingEntity user) {
        return this.isActive(user);
    }
}
