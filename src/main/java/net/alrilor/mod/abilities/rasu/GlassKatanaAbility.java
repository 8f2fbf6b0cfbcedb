/*
 * Toggles a summoned weapon through a continuous component. A use only forwards to
 * triggerContinuity. The start event spawns one GLASS_KATANA stack through the item spawn
 * component, and the end event calls despawnItems for the same entity. No cooldown is set here.
 */
package net.alrilor.mod.abilities.rasu;

import net.alrilor.mod.init.AlriLorWeapons;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ItemSpawnComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class GlassKatanaAbility extends Ability {

	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "glass_katana", ImmutablePair.of("Focuses light in the user's hand to create a sword", null));
	/**
	 * The core marks the ability as IMBUING haki nature with the SLASH source type and adds no
	 * advanced tooltip lines.
	 */
	public static final AbilityCore<GlassKatanaAbility> INSTANCE = new AbilityCore.Builder<GlassKatanaAbility>("Glass Katana", AbilityCategory.DEVIL_FRUITS, GlassKatanaAbility::new)
			.addDescriptionLine(DESCRIPTION).setSourceHakiNature(SourceHakiNature.IMBUING).setSourceType(new SourceType[] {SourceType.SLASH}).build();
	
	private final ContinuousComponent continuousComponent;
    private final ItemSpawnComponent itemSpawnComponent;
	
	public GlassKatanaAbility(AbilityCore<GlassKatanaAbility> core) {
		super(core);
		super.isNew = true;
		
		// Both events are attached before addComponents registers the component, so they are
		// already in place on the first use.
		this.continuousComponent = (new ContinuousComponent(this, true)).addStartEvent(this::onContinuityStart).addEndEvent(this::onContinuityEnd);
		this.itemSpawnComponent = new ItemSpawnComponent(this);
		
		super.addComponents(new AbilityComponent[] {this.continuousComponent, this.itemSpawnComponent});
		super.addUseEvent(this::onUseEvent);
	}
	
	private void onUseEvent(LivingEntity entity, IAbility ability) {
		this.continuousComponent.triggerContinuity(entity);
	}
	
	private void onContinuityStart(LivingEntity entity, IAbility ability) {
		// A new ItemStack is created each time the continuous period starts, so every activation
		// spawns a fresh stack rather than reusing an earlier one.
		itemSpawnComponent.spawnItem(entity, new ItemStack(AlriLorWeapons.GLASS_KATANA.get()));
	}
	
	private void onContinuityEnd(LivingEntity entity, IAbility ability) {
		this.itemSpawnComponent.despawnItems(entity);
	}


}
