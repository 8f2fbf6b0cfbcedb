package net.alrilor.mod.events;

import net.alrilor.mod.abilities.kumo.passives.KumoImmunityAbility;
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

/**
 * Registers the static handler below on the Forge event bus; it runs for every living entity that
 * is hurt.
 */
@Mod.EventBusSubscriber(modid = "alrilor")
public class KumoPassiveEvents {
    
    @SubscribeEvent
    public static void onEntityHurt(WyLivingHurtEvent event) {
        // Only players carry the ability data checked next, so all other entities are left alone.
        if (!(event.getEntityLiving() instanceof PlayerEntity)) return;
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        IAbilityData props = AbilityDataCapability.get(player);
        if (props == null) return;
        
        // Kumo Immunities is a hidden passive, so it is looked up in the passive list, never in an
        // equipped slot.
        IAbility kumo = props.getPassiveAbility(KumoImmunityAbility.INSTANCE);
        if (kumo == null) return;
        
        DamageSource src = event.getSource();
        
        // This defines the percentage of damage that will be reduced (1.0 = 100%)
        float dmgResist = 0F;
        
        // Fire damage is completely negated
        if (src.func_76347_k()) {
            dmgResist = 1F;
        }
        // Lightning strikes
        else if (src == DamageSource.field_180137_b) {
            dmgResist = 1F;
        }
        // Elemental damage from mod sources
        else if (src instanceof ModDamageSource) {
            // A mod source gets here only if the fire check above was false; a fire-flagged mod
            // source is already settled by the first branch.
            ModDamageSource modSrc = (ModDamageSource) src;
            SourceElement element = modSrc.getElement();
            // Completely negate all ice and lightning damage
            if (element == SourceElement.LIGHTNING || element == SourceElement.ICE) {
                dmgResist = 1F;
            }
        }
        
        // Apply damage reduction; full immunity also extinguishes the player
        if (dmgResist > 0F) {
            // Cancelling drops the whole hit, so no smaller amount is passed on.
            if (dmgResist >= 1F) {
                player.func_70066_B();
                event.setCanceled(true);
            }
            else {
                // Partial resistance scales the hit, e.g. 0.25 on 8 damage leaves 6.
                event.setAmount(event.getAmount() * (1.0F - dmgResist));
            }
        }
    }
}
