/*
 * Defines a harmful effect that adds negative amounts to movement speed, toughness and regen rate.
 * The client is kept updated about it, and it reports itself as not removable.
 */
package net.alrilor.mod.effects;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectType;

import xyz.pixelatedw.mineminenomi.api.effects.ModEffect;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class HalfLifeEffect extends ModEffect {
	
	public HalfLifeEffect() {
		super(EffectType.HARMFUL, WyHelper.hexToRGB("#000000").getRGB());
		// A small negative ADDITION modifier on movement speed.
		this.func_220304_a(Attributes.field_233821_d_, "8e04adbe-249d-49e5-81cf-2fb84389d7b2", -0.0250D, AttributeModifier.Operation.ADDITION); // Movement Speed
		this.func_220304_a(ModAttributes.TOUGHNESS.get(), "43ee5d77-8ca8-4d6a-8802-d7f9dc97daac", -4.0D, AttributeModifier.Operation.ADDITION); // Toughness
		this.func_220304_a(ModAttributes.REGEN_RATE.get(), "c293fbe6-4cfd-48bb-9873-c2dd7faf09e3", -0.5D, AttributeModifier.Operation.ADDITION); // Regen Rate
	}
	@Override
	public boolean shouldUpdateClient() {
		// Fixed true, so client-side updates are requested.
		return true;
	}
	
	@Override
	public boolean isRemoveable() {
		// Fixed false for all instances.
		return false;
	}
	
}
