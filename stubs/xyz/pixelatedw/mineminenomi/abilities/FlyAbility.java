// Stand-in for the host class xyz.pixelatedw.mineminenomi.abilities.FlyAbility: a passive that lets a player fly.
package xyz.pixelatedw.mineminenomi.abilities;

import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.helpers.DevilFruitHelper;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class FlyAbility extends PassiveAbility2 {
    private boolean granted;

    public FlyAbility(AbilityCore<?> core) {
        super(core);
        this.addDuringPassiveEvent(this::fly);
    }

    public Supplier<ParticleEffect<?>> getParticleEffects() {
        return null;
    }

    /** How high above the floor the player may fly. */
    public int getHeightDifference(PlayerEntity player) {
        return 20;
    }

    public float getSpeedMultiplier(PlayerEntity player) {
        return 1.0F;
    }

    /** Flight is allowed at 0.05 times the multiplier; no climbing past the height; particles trail the flyer. */
    private void fly(LivingEntity entity) {
        if (!(entity instanceof PlayerEntity))
            return;
        PlayerEntity player = (PlayerEntity) entity;
        this.granted = true;
        player.field_71075_bZ.field_75101_c = true;
        player.field_71075_bZ.func_195931_a(0.05F * this.getSpeedMultiplier(player));
        if (!player.field_71075_bZ.field_75100_b)
            return;
        if (DevilFruitHelper.getDifferenceToFloor(player) > this.getHeightDifference(player) && player.func_213322_ci().field_72448_b > 0)
            player.func_213293_j(player.func_213322_ci().field_72450_a, 0, player.func_213322_ci().field_72449_c);
        if (this.getParticleEffects() != null && player.field_70173_aa % 2 == 0)
            WyHelper.spawnParticleEffect(this.getParticleEffects().get(), player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
    }

    @Override
    public void tick(LivingEntity entity) {
        super.tick(entity);
        if (this.granted && !this.isActive(entity) && entity instanceof PlayerEntity) {
            ((PlayerEntity) entity).field_71075_bZ.field_75101_c = false;
            ((PlayerEntity) entity).field_71075_bZ.field_75100_b = false;
            this.granted = false;
        }
    }
}
