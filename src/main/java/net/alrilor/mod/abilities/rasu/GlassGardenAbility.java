/*
 * Turns matching blocks around a grounded caster into Blocks.field_150359_w over the course of one
 * charge. A use starts an animation and a 100-tick charge. The start event scans the area once and
 * queues every matching position in blockPlacingHelper. Each tick event then places a share of
 * that queue and removes what it visits. The end event clears whatever is left, stops the
 * animation and starts the 600-tick cooldown. The queue is the only state these three events
 * share, so the scan must run before any batch is placed.
 */
package net.alrilor.mod.abilities.rasu;

import java.util.Iterator;
import java.util.Set;

import net.alrilor.mod.init.AlriLorParticleEffects;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.protection.DefaultProtectionRules;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModBlocks;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.wypi.BlockPlacingHelper;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class GlassGardenAbility extends Ability {
   private static final ITextComponent[] DESCRIPTION = 
	      AbilityHelper.registerDescriptionText("alrilor", "glass_garden", ImmutablePair.of("Turns sand and sandstone into glass in a large radius.", null));
   	
	   private static final int COOLDOWN = 600;
	   private static final int CHARGE_TIME = 100;
	   /**
	    * RANGE sets the horizontal half-width of the scan in startChargeEvent and the tooltip
	    * range, but the player box in duringChargeEvent uses its own literal 20, so changing RANGE
	    * does not change the box.
	    */
	   private static final int RANGE = 20;

	   @SuppressWarnings("rawtypes")
	
	public static final AbilityCore<GlassGardenAbility> INSTANCE = new AbilityCore.Builder<GlassGardenAbility>(
               "Glass Garden", AbilityCategory.DEVIL_FRUITS, GlassGardenAbility::new)
               		.addDescriptionLine(DESCRIPTION).addAdvancedDescriptionLine(new AbilityDescriptionLine.IDescriptionLine[] {
			  AbilityDescriptionLine.NEW_LINE,
			  CooldownComponent.getTooltip(COOLDOWN), ChargeComponent.getTooltip(CHARGE_TIME), RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE)})
               .build();
	
	private final ChargeComponent chargeComponent;
	private final RangeComponent rangeComponent;
	private final BlockPlacingHelper blockPlacingHelper;
	private final AnimationComponent animationComponent;
	
	/**
	 * The three charge events are attached here, so the startCharging call in useEvent drives
	 * start, tick and end in turn; requiresOnGround is registered as a can-use check.
	 */
	public GlassGardenAbility(AbilityCore<GlassGardenAbility> core) {
		super(core);
		isNew = true;
		chargeComponent = new ChargeComponent(this).addStartEvent(this::startChargeEvent).addTickEvent(this::duringChargeEvent).addEndEvent(this::endChargingEvent);
		rangeComponent = new RangeComponent(this);
		blockPlacingHelper = new BlockPlacingHelper();
		animationComponent = new AnimationComponent(this);
		addComponents(new AbilityComponent[] { animationComponent, rangeComponent, chargeComponent });
		addCanUseCheck(AbilityHelper::requiresOnGround);
		addUseEvent(this::useEvent);
	}
	
	private void useEvent(LivingEntity entity, IAbility ability) {
		animationComponent.start(entity, ModAnimations.RYU_NO_IBUKI);
		// The per-tick batches in duringChargeEvent are spread across this window.
		chargeComponent.startCharging(entity, CHARGE_TIME);
	}
	
	private void startChargeEvent(LivingEntity entity, IAbility ability) {
		BlockPos.Mutable mutpos = new BlockPos.Mutable();
		float xi;
		int yi;
		float zi;
		// Offsets run from -20 to 19 on the two outer axes and from -8 to 7 on the middle one,
		// added to the three values read from the entity, so 40 × 16 × 40 = 25,600 positions are
		// read once when the charge starts.
		for(xi = -RANGE; xi < RANGE; ++xi) {
			for(yi = -8; yi < 8; ++yi) {
				for(zi = -RANGE; zi < RANGE; ++zi) {
					mutpos.func_189532_c(entity.func_226277_ct_() + xi, entity.func_226278_cu_() + yi, entity.func_226281_cx_() + zi);
					Block block = entity.field_70170_p.func_180495_p(mutpos).func_177230_c();
					if (isValidSand(block)) {
						// The second argument is the squared offset length truncated to int;
						// offset (3, 4, 0) gives 9 + 16 + 0 = 25.
						blockPlacingHelper.addBlockPos(mutpos.func_185334_h(), (int)(xi * xi + (float) yi * (float) yi + zi * zi));
					}
				}
			}
		}

		// Particles play at the start only when at least one position was queued; an area without
		// matching blocks starts silently.
		if (this.blockPlacingHelper.getBlockList().size() > 0) {
			WyHelper.spawnParticleEffect(AlriLorParticleEffects.GLASS_GARDEN.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
		}

	}

	   private void duringChargeEvent(LivingEntity entity, IAbility ability) {
		// Effects and block placement both run only when field_72995_K is false.
		if (!entity.field_70170_p.field_72995_K) {
			// A 5-tick effect renewed on every charge tick holds the caster for the whole charge
			// and runs out within 5 ticks after the ticks stop.
			entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 5, 1, false, false));
			// The box reaches 20 either way on the two outer axes and 5 on the middle one, which
			// is shorter than the 8 used by the scan.
			AxisAlignedBB box = new AxisAlignedBB(entity.func_226277_ct_() - 20.0D, entity.func_226278_cu_() - 5.0D, entity.func_226281_cx_() - 20.0D, entity.func_226277_ct_() + 20.0D, entity.func_226278_cu_() + 5.0D, entity.func_226281_cx_() + 20.0D);
		         Iterator<PlayerEntity> playerIterator = entity.field_70170_p.func_217357_a(PlayerEntity.class, box).iterator();

			      while(playerIterator.hasNext()) {
			         PlayerEntity player = playerIterator.next();
			         player.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 5, 1, false, false));
			      }

			        Set<BlockPos> blockList = this.blockPlacingHelper.getBlockList();
					// Spreads what remains over the charge ticks left, so the last ticks convert the
					// rest
					int batch = (int) (blockList.size() / Math.max(1.0F, CHARGE_TIME * (1.0F - this.chargeComponent.getChargePercentage())));

					// batch-- >= 0 lets batch + 1 blocks through, so 250 queued with 100 ticks
					// left gives 3. Each visited position is removed whether or not placement was
					// allowed, so it is never retried.
					for(Iterator<BlockPos> iterator = blockList.iterator(); iterator.hasNext() && batch-- >= 0; iterator.remove()) {
						BlockPos pos = iterator.next();
						AbilityHelper.placeBlockIfAllowed(entity, pos, Blocks.field_150359_w.func_176223_P(), DefaultProtectionRules.CORE_FOLIAGE_ORE_LIQUID);
					}
			
		}

	}
	   
	   private void endChargingEvent(LivingEntity entity, IAbility ability) {
			animationComponent.stop(entity);
			// A charge cut short leaves blocks queued; they must not carry over to the next use.
			blockPlacingHelper.getBlockList().clear();
			WyHelper.spawnParticleEffect(AlriLorParticleEffects.GLASS_GARDEN.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			// The cooldown starts only here, after the charge has ended, whether it ran the full
			// 100 ticks or not.
			cooldownComponent.startCooldown(entity, COOLDOWN);
	   }

	   /**
	    * Exactly five blocks qualify: four fields of Blocks plus the mod's SUNA_SAND. Any other
	    * block is never queued.
	    */
	   private boolean isValidSand(Block block) {
			return block == Blocks.field_150354_m || block == Blocks.field_150322_A || block == Blocks.field_196611_F || block == Blocks.field_180395_cM || block == ModBlocks.SUNA_SAND.get();
	   }
}
