/*
 * Summons two MirrorClonesEntity helpers for as long as the continuous component stays active. A
 * use triggers continuity. The start event builds both clones beside the user and adds them to the
 * world. The end event calls func_70106_y on each clone it holds and starts a cooldown based on
 * how long the ability stayed active. The two clone fields are the shared state: they are set on
 * start, read by the getters, and kept after the end event.
 */
package net.alrilor.mod.abilities.rasu;

import javax.annotation.Nullable;

import net.alrilor.mod.entities.mobs.ability.MirrorClonesEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class ShatteredSoldiersAbility extends Ability {
	private static final int MIN_COOLDOWN = 40;
	private static final int MAX_COOLDOWN = 6000;
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "shattered_soldiers", ImmutablePair.of("Creates two living mirror clones to help the user fight", null));
	public static final AbilityCore<ShatteredSoldiersAbility> INSTANCE = new AbilityCore.Builder<ShatteredSoldiersAbility>("Shattered Soldiers", AbilityCategory.DEVIL_FRUITS, ShatteredSoldiersAbility::new).addDescriptionLine(DESCRIPTION).addAdvancedDescriptionLine(new AbilityDescriptionLine.IDescriptionLine[]{AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN), ContinuousComponent.getTooltip()}).build();
	
	private final ContinuousComponent continuousComponent;
	/**
	 * These fields are never set back to null. After the end event they still point to the last
	 * clones, which is why getMirrorman also checks func_70089_S.
	 */
	private MirrorClonesEntity clone1 = null;
	private MirrorClonesEntity clone2 = null;
	
	public ShatteredSoldiersAbility(AbilityCore<ShatteredSoldiersAbility> core) {
		super(core);
		isNew = true;

		continuousComponent = new ContinuousComponent(this, true).addStartEvent(100, (this::startContinuityEvent)).addEndEvent(100, this::stopContinuityEvent);
		
		addComponents(new AbilityComponent[] {continuousComponent});
		   addUseEvent(this::onUseEvent);
	}
    private void onUseEvent(LivingEntity entity, IAbility ability) {
        continuousComponent.triggerContinuity(entity);
     }
    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
		// Both clones are built on every side. They are added to the world only when field_72995_K
		// is false.
		clone1 = new MirrorClonesEntity(entity.field_70170_p, entity);
		clone2 = new MirrorClonesEntity(entity.field_70170_p, entity);

		// The clones sit 1.0 on either side of the user along the first coordinate and copy the
		// user's field_70177_z and field_70125_A.
		clone1.func_70012_b(entity.func_226277_ct_() + 1.0D, entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
		clone2.func_70012_b(entity.func_226277_ct_() - 1.0D, entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
		if (!entity.field_70170_p.field_72995_K) {
			entity.field_70170_p.func_217376_c(clone1);
			entity.field_70170_p.func_217376_c(clone2);
		}
	}
    
    private void stopContinuityEvent(LivingEntity entity, IAbility ability) {
		// The null checks cover an end event that runs before any start event has filled the
		// fields.
		if (clone1 != null) {
			clone1.func_70106_y();
		}
		if (clone2 != null) {
			clone2.func_70106_y();
		}
		// Active time is clamped to MIN_COOLDOWN..MAX_COOLDOWN (40..6000 ticks), so 10 gives 40,
		// 200 gives 200 and 8000 gives 6000.
		float cooldown = MathHelper.func_76131_a(this.continuousComponent.getContinueTime(), MIN_COOLDOWN, MAX_COOLDOWN);
		cooldownComponent.startCooldown(entity, cooldown);
	}

	@Nullable
	public MirrorClonesEntity getMirrorman() {
		// clone1 is preferred. clone2 is returned only when clone1 is null or fails func_70089_S.
		// The result is null when neither clone passes.
		if (clone1 != null && clone1.func_70089_S()) {
			return clone1;
		} else {
			return clone2 != null && clone2.func_70089_S() ? clone2 : null;
		}
	}

	@Nullable
	public MirrorClonesEntity getClone1() {
		return clone1;
	}

	@Nullable
	public MirrorClonesEntity getClone2() {
		return clone2;
	}

	@Override
	public CompoundNBT save(CompoundNBT nbt) {
		return super.save(nbt);
	}

	@Override
	public void load(CompoundNBT nbt) {
		super.load(nbt);
	}

	public void MirrorClonesDeathTrigger(LivingEntity owner) {
	}

}
