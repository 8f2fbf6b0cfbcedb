/*
 * Fires repeated volleys of GlassShotBarrageProjectile through the RepeaterAbility2 base. The
 * getters give the base 5 triggers, an interval of 12 and a 300 cooldown. useEvent resets the
 * trigger counter and starts the punch-rush animation. The custom shoot logic fires seven spread
 * shots per trigger and stops the animation once the counter reaches triggers.
 * getProjectileFactory builds each projectile the component shoots.
 */
package net.alrilor.mod.abilities.rasu;

import net.alrilor.mod.entities.projectiles.rasu.GlassShotBarrageProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.RepeaterAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;

public class GlassShotBarrageAbility extends RepeaterAbility2 {
	   private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "glass_shot_barrage", ImmutablePair.of("The user produces and launches a barrage of icicles at their opponent.", null));
	   public static final AbilityCore<GlassShotBarrageAbility> INSTANCE;
	   private final AnimationComponent animationComponent;
	   /**
	    * These values reach the base only through the getters below. The tooltip in the static
	    * block uses its own literal 300.0F, so changing cooldown here leaves the tooltip
	    * unchanged.
	    */
	   private float cooldown = 300.0F;
	   private int triggers = 5;
	   private int interval = 12;
	   /**
	    * Counts the triggers of the current use, not projectiles. It is compared with triggers to
	    * decide when to stop the animation.
	    */
	   private int triggersFired = 0;

	   public GlassShotBarrageAbility(AbilityCore<GlassShotBarrageAbility> core) {
	      super(core);
	      isNew = true;
	      this.animationComponent = new AnimationComponent(this);
	      this.addComponents(new AbilityComponent[]{this.animationComponent});
	      this.addUseEvent(this::useEvent);
	      this.setCustomShootLogic((livingEntity) -> {
	         // With seven shots per trigger, a full use of 5 triggers launches 35 projectiles.
	         for(int i = 0; i < 7; ++i) {
	            this.projectileComponent.shootWithSpread(livingEntity, 2.0F, 0.01F, 1);
	         }

	         // With triggers = 5, the fifth call raises triggersFired to 5 and stops the
	         // animation. The counter is reset only in useEvent.
	         ++this.triggersFired;
	         if (this.triggersFired >= this.triggers) {
	            this.animationComponent.stop(livingEntity);
	         }

	      });
	   }

	   private void useEvent(LivingEntity player, IAbility ability) {
	      // The reset comes first so each new use counts its triggers from zero rather than from
	      // the last use's total.
	      this.triggersFired = 0;
	      this.animationComponent.start(player, ModAnimations.PUNCH_RUSH, 40);
	   }

	   public AbilityProjectileEntity getProjectileFactory(LivingEntity entity) {
	      AbilityProjectileEntity projectile = new GlassShotBarrageProjectile(entity.field_70170_p, entity);
	      projectile.setDamage(projectile.getDamage());
	      // Max life is cut to 90% and truncated toward zero: 25 becomes 22.5, which becomes 22.
	      projectile.setMaxLife((int)(projectile.getMaxLife() * 0.9D));
	      return projectile;
	   }

	   public int getMaxTriggers() {
	      return this.triggers;
	   }

	   public int getTriggerInterval() {
	      return this.interval;
	   }

	   public float getRepeaterCooldown() {
	      return this.cooldown;
	   }

	   static {
	      // The core is built in a static block placed after the DESCRIPTION initializer, so
	      // DESCRIPTION already holds its value when addDescriptionLine reads it.
	      INSTANCE = (new AbilityCore.Builder<GlassShotBarrageAbility>("Glass Shot Barrage", AbilityCategory.DEVIL_FRUITS, GlassShotBarrageAbility::new)).addDescriptionLine(DESCRIPTION).addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips()).addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(300.0F)).addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip()).setSourceHakiNature(SourceHakiNature.IMBUING).setSourceType(new SourceType[]{SourceType.SLASH}).build();
	   }
	}
