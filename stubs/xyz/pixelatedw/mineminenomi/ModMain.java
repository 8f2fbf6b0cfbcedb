// Stand-in for the base mod's main class: makes its registries and content, and handles the game events its abilities rest on.
package xyz.pixelatedw.mineminenomi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.RegistryBuilder;
import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.abilities.LogiaInvulnerabilityAbility;
import xyz.pixelatedw.mineminenomi.abilities.RideableAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.events.WyLivingHurtEvent;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModBlocks;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModEntities;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class ModMain {
    private static boolean started;

    @SuppressWarnings("rawtypes")
    public static void init() {
        if (started)
            return;
        started = true;
        new RegistryBuilder<AbilityCore>().setName(new ResourceLocation("mineminenomi", "abilities")).setType(AbilityCore.class).create();
        new RegistryBuilder<ParticleEffect>().setName(new ResourceLocation("mineminenomi", "particle_effects")).setType(ParticleEffect.class).create();
        new RegistryBuilder<MorphInfo>().setName(new ResourceLocation("mineminenomi", "morphs")).setType(MorphInfo.class).create();
        // Reading a field of each content class runs its static registrations.
        Object[] content = { ModEffects.BLEEDING, ModBlocks.SKY_BLOCK, ModParticleTypes.MERA, ModParticleEffects.FLASH, ModEntities.LIGHTNING, ModAttributes.TOUGHNESS };
        MinecraftForge.EVENT_BUS.register(ModMain.class);
    }

    /** Every living entity's abilities tick with it. */
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!event.getEntityLiving().field_70170_p.field_72995_K)
            AbilityDataCapability.get(event.getEntityLiving()).tick(event.getEntityLiving());
    }

    /**
     * A hit goes through the base mod's own hurt event, then logia intangibility, then the
     * damage-taken components of the entity's abilities, those of the ATTACK state first.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntityLiving();
        DamageSource source = event.getSource();
        WyLivingHurtEvent hurt = new WyLivingHurtEvent(entity, source, event.getAmount());
        if (MinecraftForge.EVENT_BUS.post(hurt)) {
            event.setCanceled(true);
            return;
        }
        IAbilityData data = AbilityDataCapability.get(entity);
        for (Ability ability : data.getPassiveAbilities()) {
            if (ability instanceof LogiaInvulnerabilityAbility && ((LogiaInvulnerabilityAbility) ability).negatesHit(entity, source)) {
                event.setCanceled(true);
                return;
            }
        }
        float amount = hurt.getAmount();
        List<Ability> abilities = new ArrayList<>(data.getEquippedAbilities());
        abilities.addAll(data.getPassiveAbilities());
        for (DamageTakenComponent.DamageState state : DamageTakenComponent.DamageState.values()) {
            for (Ability ability : abilities) {
                DamageTakenComponent component = ability.getComponent(ModAbilityKeys.DAMAGE_TAKEN).orElse(null);
                if (component != null && component.getState() == state)
                    amount = component.checkDamageTaken(entity, source, amount);
            }
        }
        event.setAmount(amount);
    }

    @SubscribeEvent
    public static void onPotionApplicable(PotionEvent.PotionApplicableEvent event) {
        for (Ability ability : AbilityDataCapability.get(event.getEntityLiving()).getPassiveAbilities()) {
            if (ability instanceof EffectImmunityAbility && ((EffectImmunityAbility) ability).isActive(event.getEntityLiving())
                    && ((EffectImmunityAbility) ability).isImmuneTo(event.getPotionEffect().func_188419_a()))
                event.deny();
        }
    }

    /** A form gives its size for the pose, standing size otherwise, and its eye height. */
    @SubscribeEvent
    public static void onEntitySize(EntityEvent.Size event) {
        if (!(event.getEntity() instanceof LivingEntity))
            return;
        MorphInfo morph = AbilityDataCapability.get((LivingEntity) event.getEntity()).getActiveMorph();
        if (morph == null)
            return;
        Map<Pose, EntitySize> sizes = morph.getSizes();
        if (sizes != null && (sizes.containsKey(event.getPose()) || sizes.containsKey(Pose.STANDING)))
            event.setNewSize(sizes.getOrDefault(event.getPose(), sizes.get(Pose.STANDING)));
        event.setNewEyeHeight((float) morph.getEyeHeight());
    }

    /** An active punch ability takes the hit over; otherwise a bare fist adds the punch damage attribute. */
    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        PlayerEntity player = event.getPlayer();
        if (!(event.getTarget() instanceof LivingEntity))
            return;
        LivingEntity target = (LivingEntity) event.getTarget();
        for (Ability ability : AbilityDataCapability.get(player).getEquippedAbilities()) {
            if (ability instanceof PunchAbility2 && ability.isContinuous() && ((PunchAbility2) ability).canActivate().test(player)) {
                event.setCanceled(true);
                ((PunchAbility2) ability).punch(player, target);
                return;
            }
        }
        double punch = player.func_233637_b_(ModAttributes.PUNCH_DAMAGE.get());
        if (player.func_184614_ca().func_190926_b() && punch > 0) {
            event.setCanceled(true);
            target.func_70097_a(DamageSource.func_76365_a(player), (float) (player.func_233637_b_(Attributes.field_233823_f_) + punch));
        }
    }

    /** Right-clicking a user whose rideable passive works climbs on its back. */
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        Entity target = event.getTarget();
        if (!(target instanceof LivingEntity))
            return;
        for (Ability ability : AbilityDataCapability.get((LivingEntity) target).getPassiveAbilities()) {
            if (ability instanceof RideableAbility && ((RideableAbility) ability).canBeRidden((LivingEntity) target)) {
                event.setCanceled(event.getPlayer().func_184220_m(target));
                return;
            }
        }
    }
}
