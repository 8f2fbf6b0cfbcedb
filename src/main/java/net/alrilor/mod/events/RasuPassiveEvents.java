package net.alrilor.mod.events;

import net.alrilor.mod.abilities.rasu.passives.RasuImmunityAbility;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.events.WyLivingHurtEvent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

@Mod.EventBusSubscriber(modid = "alrilor")
public class RasuPassiveEvents {
    
    /**
     * Runs for every hurt living entity; only players who hold the Rasu immunity passive are
     * affected.
     */
    @SubscribeEvent
    public static void onEntityHurt(WyLivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof PlayerEntity)) return;
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        IAbilityData props = AbilityDataCapability.get(player);
        if (props == null) return;
        
        IAbility rasu = props.getPassiveAbility(RasuImmunityAbility.INSTANCE);
        if (rasu == null) return;
        
        DamageSource src = event.getSource();
        
        // This defines the percentage of damage that will be reduced (1.0 = 100%)
        float dmgResist = 0F;
        
        // Fire damage is completely negated
        if (src.func_76347_k()) {
            dmgResist = 1F;
        }
        // Elemental damage from mod sources
        else if (src instanceof ModDamageSource) {
            // Fire is covered twice: the vanilla check above and the mod FIRE element here. Unlike
            // Kumo, lightning is not resisted.
            ModDamageSource modSrc = (ModDamageSource) src;
            SourceElement element = modSrc.getElement();
            // Completely negate all fire & light damage
            if (element == SourceElement.FIRE || element == SourceElement.LIGHT) {
                dmgResist = 1F;
            }
        }
        
        // Apply damage reduction; full immunity also extinguishes the player
        if (dmgResist > 0F) {
            // Full immunity extinguishes and cancels the hit outright.
            if (dmgResist >= 1F) {
                player.func_70066_B();
                event.setCanceled(true);
            }
            else {
                // Partial resistance scales the hit, e.g. 0.5 on 10 damage leaves 5.
                event.setAmount(event.getAmount() * (1.0F - dmgResist));
            }
        }
    }
}
