// Stand-in for the host class xyz.pixelatedw.mineminenomi.packets.server.ability.SUpdatePassiveAbilityDataPacket.
package xyz.pixelatedw.mineminenomi.packets.server.ability;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;

public class SUpdatePassiveAbilityDataPacket {
    /**
     * The constructor ignores both arguments in this stub, unlike the mod's packet, which carries
     * the entity's passive ability data.
     */
    public SUpdatePassiveAbilityDataPacket(LivingEntity entity, PassiveAbility2 ability) {
    }
}
