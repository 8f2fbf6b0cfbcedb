// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.effects.ModEffect.
package xyz.pixelatedw.mineminenomi.api.effects;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class ModEffect extends Effect {
    public ModEffect(EffectType category, int color) {
        super(category, color);
    }

    public boolean shouldUpdateClient() {
        return false;
    }

    /** Whether milk and similar cures take the effect away. */
    public boolean isRemoveable() {
        return true;
    }
}
