/*
 * Defines a beneficial effect that adds fixed amounts to three attributes while it is active. Each
 * modifier has its own fixed UUID, so the game can find and remove the modifier when the effect
 * ends.
 */
package net.alrilor.mod.effects;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectType;

import xyz.pixelatedw.mineminenomi.api.effects.ModEffect;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class CloudBlockEffect extends ModEffect {
	public CloudBlockEffect() {
		super(EffectType.BENEFICIAL, WyHelper.hexToRGB("#000000").getRGB());
		// ADDITION adds the amount to the attribute's base value rather than scaling it.
		this.func_220304_a(Attributes.field_233821_d_, "1b2d2bec-3df8-4574-ac3c-c035fdaeea81", 0.25D, AttributeModifier.Operation.ADDITION); // Movement Speed
		this.func_220304_a(Attributes.field_233827_j_, "52fab301-bb12-4e49-acd6-1ab841d8deb4", 5.0D, AttributeModifier.Operation.ADDITION); // Armor Toughness
		this.func_220304_a(ModAttributes.TOUGHNESS.get(), "51ef94c9-0c10-473a-86e1-4e1ad3bfa3df", 2.0D, AttributeModifier.Operation.ADDITION); // Toughness
	}

	@Override
	public boolean shouldUpdateClient() {
		// Fixed true for every instance, so clients receive updates for this effect.
		return true;
	}

	@Override
	public boolean isRemoveable() {
		// Fixed false, whatever the duration or amplifier.
		return false;
	}
}
