package net.alrilor.mod.abilities.rasu;

import net.alrilor.mod.entities.mobs.ability.MirrorClonesEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Moves the user into one of the living mirror clones kept by ShatteredSoldiersAbility. Without a
 * living clone the use does nothing and no cooldown starts.
 */
public class GlassBodyTransferAbility extends Ability
{
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "glass_body_transfer", ImmutablePair.of("The user transfers their body into one of their living mirror clones.", null));

	private static final float COOLDOWN = 200;

	public static final AbilityCore<GlassBodyTransferAbility> INSTANCE = new AbilityCore.Builder<>("Glass Body Transfer", AbilityCategory.DEVIL_FRUITS, GlassBodyTransferAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN))
			.build();

	public GlassBodyTransferAbility(AbilityCore<GlassBodyTransferAbility> core)
	{
		super(core);

		this.isNew = true;

		this.addUseEvent(this::useEvent);
	}

	private void useEvent(LivingEntity entity, IAbility ability)
	{
		// The clones live in the user's own Shattered Soldiers; getMirrorman gives clone1 first and
		// null when neither clone is alive.
		ShatteredSoldiersAbility soldiers = AbilityDataCapability.get(entity).getEquippedAbility(ShatteredSoldiersAbility.INSTANCE);
		MirrorClonesEntity clone = soldiers != null ? soldiers.getMirrorman() : null;
		if (clone == null)
			return;

		// The sound plays at both the departure point and the clone, and the particles mark the
		// departure point half a block up.
		entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.TELEPORT_SFX.get(), SoundCategory.PLAYERS, 2.0F, 0.75F);
		entity.field_70170_p.func_184133_a(null, clone.func_233580_cy_(), ModSounds.TELEPORT_SFX.get(), SoundCategory.PLAYERS, 2.0F, 0.75F);
		WyHelper.spawnParticleEffect(ModParticleEffects.GEPPO.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_() + 0.5D, entity.func_226281_cx_());

		entity.func_223102_j(clone.func_226277_ct_(), clone.func_226278_cu_(), clone.func_226281_cx_());

		this.cooldownComponent.startCooldown(entity, COOLDOWN);
	}
}
