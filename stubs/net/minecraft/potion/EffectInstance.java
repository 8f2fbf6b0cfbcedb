// Stand-in for the host class net.minecraft.potion.EffectInstance.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public Effect func_188419_a() {
        return this.effect;
    }

    public int func_76459_b() {
        return this.duration;
    }

    /** Stand-in setter, for the base mod's effect helpers. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int func_76458_c() {
        return this.amplifier;
    }

    public boolean func_82720_e() {
        return this.ambient;
    }

    public boolean func_188418_e() {
        return this.visible;
    }

    public boolean func_205348_f() {
        return this.showIcon;
    }

    /** Merges a new instance of the same effect: a higher amplifier wins, an equal one keeps the longer duration. */
    public boolean func_199308_a(EffectInstance other) {
        // No hidden effects here: the host class keeps a weaker but longer instance to resume
        // later. It also takes ambient only from a non-ambient newcomer or with an amplifier or
        // duration change.
        boolean changed = false;
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            changed = true;
        }
        else if (other.amplifier == this.amplifier && other.duration > this.duration) {
            this.duration = other.duration;
            changed = true;
        }
        if (other.ambient != this.ambient || other.visible != this.visible || other.showIcon != this.showIcon) {
            this.ambient = other.ambient;
            this.visible = other.visible;
            this.showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    /** Runs one tick; returns whether the effect is still running. */
    public boolean func_76455_a(LivingEntity entity) {
        if (this.duration > 0) {
            if (this.effect.func_76397_a(this.duration, this.amplifier))
                this.effect.func_76394_a(entity, this.amplifier);
            // Unlike the host class, no hidden instance takes over when the duration reaches 0.
            --this.duration;
        }
        return this.duration > 0;
    }

    @Override
    public String toString() {
        return this.effect + " x" + (this.amplifier + 1) + " " + this.duration + "t";
    }
}
