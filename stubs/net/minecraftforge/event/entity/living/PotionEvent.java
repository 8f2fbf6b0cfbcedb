// Stand-in for the host class net.minecraftforge.event.entity.living.PotionEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class PotionEvent extends LivingEvent {
    private final EffectInstance effect;

    public PotionEvent(LivingEntity entity, EffectInstance effect) {
        super(entity);
        this.effect = effect;
    }

    public EffectInstance getPotionEffect() {
        return this.effect;
    }

    /** Posted before an effect is added; a handler that denies it keeps the effect off. */
    public static class PotionApplicableEvent extends PotionEvent {
        private boolean denied;

        public PotionApplicableEvent(LivingEntity entity, EffectInstance effect) {
            super(entity, effect);
        }

        public void deny() {
            this.denied = true;
        }

        public boolean isDenied() {
            return this.denied;
        }
    }
}
