/*
 * Defines a beneficial effect that raises armour, armour toughness, toughness and punch damage by
 * fixed amounts. The modifiers are registered in the constructor and applied while the effect
 * lasts. The tick hook is always allowed to run, and the effect reports itself as not removable.
 */
package net.alrilor.mod.effects;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectType;

import xyz.pixelatedw.mineminenomi.api.effects.ModEffect;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class PrehistoricKingEffect extends ModEffect {

	public PrehistoricKingEffect() {
		super(EffectType.BENEFICIAL, WyHelper.hexToRGB("#000000").getRGB());
		// The amount is written as 5D; ADDITION adds it straight onto the base armour.
		this.func_220304_a(Attributes.field_233826_i_, "60a64c28-06f7-4c11-8657-247660296045",  5D, AttributeModifier.Operation.ADDITION); // Armor
		this.func_220304_a(Attributes.field_233827_j_, "c599109c-eece-49e7-8747-5263bd45894a",  2.0D, AttributeModifier.Operation.ADDITION); // Armor Toughness
		this.func_220304_a(ModAttributes.TOUGHNESS.get(), "17d53e3f-3df7-42dc-a84b-14ac5ffe87fa", 2.0D, AttributeModifier.Operation.ADDITION); // Toughness
		this.func_220304_a(ModAttributes.PUNCH_DAMAGE.get(), "17d53e3f-3df7-42dc-a84b-14ac5ffe87fa", 4.0D, AttributeModifier.Operation.ADDITION); // Punch Damage
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		// Returns true for every duration and amplifier, so the per-tick hook runs on every tick.
		return true;
	}

	@Override
	public boolean isRemoveable() {
		// Fixed false, whatever the instance.
		return false;
	}
	
}
