/*
 * Defines a harmful, touch-transmissible effect that lowers toughness and periodically spawns a
 * debuff particle effect at the entity's position. isReady limits the tick hook to some ticks, and
 * the hook itself spawns particles only on the server.
 */
package net.alrilor.mod.effects;

import net.alrilor.mod.init.AlriLorParticleEffects;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

import xyz.pixelatedw.mineminenomi.api.effects.ITransmisibleByTouchEffect;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class CloudedEffect extends Effect implements ITransmisibleByTouchEffect {
	public CloudedEffect() {
		super(EffectType.HARMFUL, WyHelper.hexToRGB("#000000").getRGB());
		// As a plain Effect, the amount scales by amplifier + 1, so amplifier 1 gives -8
		// toughness.
		this.func_220304_a(ModAttributes.TOUGHNESS.get(), "bbe56ed1-cf58-4489-a1f7-96147811b17d", -4.0D,
				AttributeModifier.Operation.ADDITION); // Toughness
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		// Lets the tick hook run only when the remaining duration is a multiple of 5.
		if (duration % 5 == 0)
			return true;
		return false;
	}

	@Override
	public void func_76394_a(LivingEntity entity, int amplifier) {
		// Runs only on the server side of the world.
		if (!entity.field_70170_p.field_72995_K) {
			int time = entity.func_70660_b(this).func_76459_b();
			// Of the ticks that pass the check, only those with a remaining duration divisible by
			// 10 spawn particles: 40 does, 35 does not.
			if (time % 10 == 0)
				WyHelper.spawnParticleEffect(AlriLorParticleEffects.CLOUDED_DEBUFF.get(), entity,
						entity.func_226277_ct_(), entity.func_226278_cu_(),
						entity.func_226281_cx_());
		}
	}

	@Override
	public boolean isTransmisibleByTouch() {
		return true;
	}
}
