// Stand-in for the host class xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility: a passive that keeps listed effects off its user.
package xyz.pixelatedw.mineminenomi.abilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class EffectImmunityAbility extends PassiveAbility2 {
    private final EffectImmunityAbility.ImmunityInfo info;

    public EffectImmunityAbility(AbilityCore<?> core, EffectImmunityAbility.ImmunityInfo info) {
        super(core);
        this.info = info;
        this.addDuringPassiveEvent(this::clearEffects);
    }

    public boolean isImmuneTo(Effect effect) {
        return this.info.isImmune(effect);
    }

    private void clearEffects(LivingEntity entity) {
        for (EffectInstance instance : entity.func_70651_bq()) {
            if (this.isImmuneTo(instance.func_188419_a()))
                entity.func_195063_d(instance.func_188419_a());
        }
    }

    public static class ImmunityInfo {
        private final List<Supplier<? extends Effect>> effects = new ArrayList<>();

        /** Logia bodies do not bleed. */
        public EffectImmunityAbility.ImmunityInfo addLogiaImmunities() {
            this.effects.add(ModEffects.BLEEDING);
            return this;
        }

        @SafeVarargs
        public final EffectImmunityAbility.ImmunityInfo addImmunityEffects(Supplier<? extends Effect>... effects) {
            this.effects.addAll(Arrays.asList(effects));
            return this;
        }

        public boolean isImmune(Effect effect) {
            for (Supplier<? extends Effect> supplier : this.effects) {
                if (supplier.get() == effect)
                    return true;
            }
            return false;
        }
    }
}
