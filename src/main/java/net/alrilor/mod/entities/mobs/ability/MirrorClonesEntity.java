package net.alrilor.mod.entities.mobs.ability;

import net.alrilor.mod.abilities.rasu.GlassShotBarrageAbility;
import net.alrilor.mod.abilities.rasu.ThermoglassSkinAbility;
import net.alrilor.mod.abilities.rasu.light.LightRefractionAbility;
import net.alrilor.mod.entities.mobs.ability.goals.abilities.rasu.GlassShotBarrageWrapperGoal;
import net.alrilor.mod.entities.mobs.ability.goals.abilities.rasu.LightRefractionWrapperGoal;
import net.alrilor.mod.entities.mobs.ability.goals.abilities.rasu.ThermoglassSkinWrapperGoal;
import net.alrilor.mod.entities.projectiles.rasu.RasuProjectiles;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

/**
 * Living mirror clone made by ShatteredSoldiersAbility. It fights for its owner: whatever hurts the
 * owner, other than the owner's own clones, becomes its target, and the three rasu wrapper goals
 * use its glass abilities on that target. Without an owner it has no side and never picks a target.
 */
public class MirrorClonesEntity extends MobEntity {

	private LivingEntity owner;

	public MirrorClonesEntity(EntityType type, World world) {
		super(type, world);
		// The wrapper goals look their abilities up in this mob's own ability data, so the clone
		// carries one of each.
		IAbilityData props = AbilityDataCapability.get(this);
		props.addAbility(GlassShotBarrageAbility.INSTANCE);
		props.addAbility(LightRefractionAbility.INSTANCE);
		props.addAbility(ThermoglassSkinAbility.INSTANCE);
	}

	public MirrorClonesEntity(World world, LivingEntity owner) {
		this(RasuProjectiles.MIRROR_CLONES.get(), world);
		this.owner = owner;
	}

	public static AttributeModifierMap.MutableAttribute createAttributes() {
		return MobEntity.func_233666_p_();
	}

	/**
	 * Runs from the MobEntity constructor, before owner is set, so the target goal reads the owner
	 * only when it is checked.
	 */
	@Override
	protected void func_184651_r() {
		// The skin has the shortest range (12), then the barrage (25) and the beam (30).
		this.field_70714_bg.func_75776_a(1, new ThermoglassSkinWrapperGoal(this));
		this.field_70714_bg.func_75776_a(2, new GlassShotBarrageWrapperGoal(this));
		this.field_70714_bg.func_75776_a(3, new LightRefractionWrapperGoal(this));
		this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal());
	}

	public LivingEntity getOwner() {
		return this.owner;
	}

	/**
	 * Takes the owner's last attacker as the clone's target, once for each new hit on the owner.
	 */
	private class OwnerHurtByTargetGoal extends Goal {

		private int timestamp;

		@Override
		public boolean func_75250_a() {
			LivingEntity owner = MirrorClonesEntity.this.owner;
			if (owner == null)
				return false;

			LivingEntity attacker = owner.func_70643_av();
			// The owner's own clones, this one included, are never taken as targets.
			if (attacker instanceof MirrorClonesEntity && ((MirrorClonesEntity) attacker).owner == owner)
				return false;
			// A hit is new when the owner's hurt timestamp differs from the one last taken.
			return attacker != null && attacker.func_70089_S() && owner.func_142015_aE() != this.timestamp;
		}

		@Override
		public void func_75249_e() {
			LivingEntity owner = MirrorClonesEntity.this.owner;
			MirrorClonesEntity.this.func_70624_b(owner.func_70643_av());
			this.timestamp = owner.func_142015_aE();
		}
	}
}
