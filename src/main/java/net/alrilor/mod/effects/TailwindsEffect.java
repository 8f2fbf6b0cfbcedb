/*
 * Defines a beneficial effect that adds fixed amounts to attack speed, movement speed and
 * toughness while it is active. The tick hook is allowed to run every tick, and the effect reports
 * itself as not removable.
 */
package net.alrilor.mod.effects;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectType;

import xyz.pixelatedw.mineminenomi.api.effects.ModEffect;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class TailwindsEffect extends ModEffect {

	public TailwindsEffect() {
		super(EffectType.BENEFICIAL, WyHelper.hexToRGB("#000000").getRGB());
		// Each modifier has its own UUID so that it can be identified and removed when the effect
		// ends.
		this.func_220304_a(Attributes.field_233825_h_, "a4af0565-0b9e-4069-bee6-c4a50365de34", 0.25D,
				AttributeModifier.Operation.ADDITION); // Attack Speed
		this.func_220304_a(Attributes.field_233821_d_, "fc0e1066-6b03-41a6-91d5-d1bf8c18dbe7", 0.25D,
				AttributeModifier.Operation.ADDITION); // Movement Speed
		this.func_220304_a(ModAttributes.TOUGHNESS.get(), "388036be-bb0e-4c43-a765-0e80ca0dd8f8", 2.0D,
				AttributeModifier.Operation.ADDITION); // Toughness
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		// True for any duration or amplifier, so the tick hook runs every tick.
		return true;
	}

	@Override
	public boolean isRemoveable() {
		// Fixed false for every instance.
		return false;
	}

}
