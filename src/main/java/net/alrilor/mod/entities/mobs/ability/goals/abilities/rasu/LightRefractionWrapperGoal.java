/*
 * Lets a mob use the light refraction ability while its target stays within 30 blocks.
 * canUseWrapper needs a live target and stores it, later hooks read only that field, start and
 * tick turn the mob toward it, and stopWrapper clears it so each run starts from a fresh target.
 */
package net.alrilor.mod.entities.mobs.ability.goals.abilities.rasu;

import net.alrilor.mod.abilities.rasu.light.LightRefractionAbility;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class LightRefractionWrapperGoal extends AbilityWrapperGoal<MobEntity, LightRefractionAbility> {

	private LivingEntity target;

	private final double maxDistance = 30;

	public LightRefractionWrapperGoal(MobEntity entity) {
		super(entity, LightRefractionAbility.INSTANCE);
	}

	@Override
	public boolean canUseWrapper() {
		if (!GoalUtil.hasAliveTarget(this.entity))
			return false;

		this.target = this.entity.func_70638_az();

		if (this.target == null)
			return false;
		if (GoalUtil.isOutsideDistance(this.entity, this.target, this.maxDistance))
			return false;

		return true;
	}

	@Override
	public boolean canContinueToUseWrapper() {
		if (this.target == null || !this.target.func_70089_S())
			return false;

		double dist = entity.func_70068_e(target);

		// The comparison is in squared form: 30 gives 900, so a target 28 away (784) keeps the
		// goal and one 31 away (961) stops it.
		if (dist > this.maxDistance * this.maxDistance)
			return false;

		return true;
	}

	@Override
	public void startWrapper() {
		if (this.target != null)
			GoalUtil.lookAtEntity(this.entity, this.target);
	}

	@Override
	public void tickWrapper() {
		if (this.target != null)
			GoalUtil.lookAtEntity(this.entity, this.target);
	}

	@Override
	public void stopWrapper() {
		this.target = null;
	}

}
