package net.alrilor.mod.events;

import net.alrilor.mod.abilities.zumu.ZumuImmunityAbility;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.events.WyLivingHurtEvent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

@Mod.EventBusSubscriber(modid = "alrilor")
public class ZumuPassiveEvents {
    
    /**
     * Fires every tick for every living entity, so the early returns keep the cost to a few
     * checks.
     */
    @SubscribeEvent
    public static void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof PlayerEntity)) return;
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        IAbilityData props = AbilityDataCapability.get(player);
        if (props == null) return;
        
        // Looks up the passive slot, where the hidden immunity passive sits, as the Kumo and Rasu
        // handlers do.
        IAbility zumu = props.getPassiveAbility(ZumuImmunityAbility.INSTANCE);
        if (zumu == null) return;
        
        // Constant Speed effect, much stronger while sprinting
        if (!player.field_70170_p.field_72995_K) {
            // A 10-tick effect renewed every tick never runs out while the passive is held. The
            // amplifier is 4 (level V) while sprinting, else 0 (level I). The last two
            // flags turn off ambient and visible particles.
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 10, player.func_70051_ag() ? 4 : 0, false, false));
        }
        
        // Water walking while moving fast enough
        BlockState blockstate = player.field_70170_p.func_180495_p(player.func_233580_cy_().func_177977_b());
        // Either horizontal axis alone is enough, e.g. velocity (0.1, 0, 0.2) counts as moving.
        boolean moving = Math.abs(player.func_213322_ci().field_72450_a) >= 0.15D || Math.abs(player.func_213322_ci().field_72449_c) >= 0.15D;
        // The block below must pass both the fluid test and the water material test.
        boolean onWater = blockstate.func_204520_s().func_206889_d() && blockstate.func_185904_a().equals(Material.field_151586_h);
        if (onWater && moving) {
            
            // Returns from the whole handler; the speed effect above has already been applied this
            // tick.
            if (player.field_191988_bg == 0.0F) {
                return;
            }
            
            Vector3d look = player.func_70040_Z().func_72432_b();
            // The normalised look vector is halved on x and z and its y is dropped, so vertical
            // motion is cleared. For example, look (0.6, -0.8, 0) gives (0.3, 0, 0).
            Vector3d motion = look.func_216372_d(0.5D, 0D, 0.5D);
            AbilityHelper.setDeltaMovement(player, motion);
            // Fall distance is reset to zero on every tick spent water walking.
            player.field_70143_R = 0.0F;
            
            if (!player.field_70170_p.field_72995_K) {
                // Ten block particles per tick are spawned at the player's height, offset at
                // random on x and z.
                for (int i = 0; i < 10; i++) {
                    double particleX = player.func_226277_ct_() + WyHelper.randomDouble();
                    double particleY = player.func_226278_cu_();
                    double particleZ = player.func_226281_cx_() + WyHelper.randomDouble();
                    ((ServerWorld) player.field_70170_p).func_195598_a((new BlockParticleData(ParticleTypes.field_197611_d, blockstate)), particleX, particleY, particleZ, 1, 0, 0, 0, 0);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onEntityHurt(WyLivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof PlayerEntity)) return;
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        IAbilityData props = AbilityDataCapability.get(player);
        if (props == null) return;
        
        IAbility zumu = props.getPassiveAbility(ZumuImmunityAbility.INSTANCE);
        if (zumu == null) return;
        
        DamageSource src = event.getSource();
        
        // This defines the percentage of damage that will be reduced (1.0 = 100%)
        float dmgResist = 0F;
        
        // The mod source test comes first, so the vanilla lightning source is only compared for
        // non-mod sources.
        if (src instanceof ModDamageSource) {
            ModDamageSource modSrc = (ModDamageSource) src;
            SourceElement element = modSrc.getElement();
            // Completely negate all lightning damage
            if (element == SourceElement.LIGHTNING) {
                dmgResist = 1F;
            }
        }
        // Lightning strikes
        else if (src == DamageSource.field_180137_b) {
            dmgResist = 1F;
        }
        
        // Apply damage reduction if there is any damage
        if (dmgResist > 0F) {
            if (dmgResist >= 1F) {
                // Cancels without the extinguish step that the Kumo and Rasu handlers perform.
                event.setCanceled(true);
            }
            else {
                event.setAmount(event.getAmount() * (1.0F - dmgResist));
            }
        }
    }
}
