/*
 * Gives the holder a passive set of flat attribute bonuses and a cloud block effect while standing
 * on a sky block. A ChangeStatsComponent created per ability instance holds three fixed-UUID
 * additive modifiers. A passive callback registered in the constructor looks at the block beneath
 * the entity and re-applies a short effect on each call.
 */
package net.alrilor.mod.abilities.kumo.passives;

import java.util.UUID;

import net.alrilor.mod.init.AlriLorEffects;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModBlocks;

public class CloudBlockPassiveAbility extends PassiveAbility2{

	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText(
			"alrilor", "cloud_block_passive",
    		ImmutablePair.of("The user moves faster on ice.", null));
    /**
     * INSTANCE must be declared before SPEED, ARMOR_TOUGHNESS and TOUGHNESS, because static fields
     * initialize in textual order and those modifiers take INSTANCE as their owner. If it came
     * after them, they would receive null. DESCRIPTION is declared above it for the same reason.
     */
    public static final AbilityCore<CloudBlockPassiveAbility> INSTANCE = new AbilityCore.Builder<CloudBlockPassiveAbility>("Cloud Block Passive",
            AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, CloudBlockPassiveAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, ChangeStatsComponent.getTooltip()).addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE).build();

    private final ChangeStatsComponent statsComponent;

    /**
     * ADDITION adds the amount directly to the attribute's value, so this adds 0.25. The fixed
     * UUID keeps the modifier's identity the same each time it is applied and removed.
     */
    private static final AbilityAttributeModifier SPEED = new AbilityAttributeModifier(UUID.fromString("bb633090-af4f-4f41-9fab-e0eb09279de5"), INSTANCE, "Cloud Block Speed Modifier", 0.25f, AttributeModifier.Operation.ADDITION);
    /**
     * Adds a flat 1 to the attribute it is attached to in the constructor.
     */
    private static final AbilityAttributeModifier ARMOR_TOUGHNESS = new AbilityAttributeModifier(UUID.fromString("b5abf548-c9a5-4ada-a4f5-f3fb812af58b"), INSTANCE, "Cloud Block Armor Toughness Modifier", 1f, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier TOUGHNESS = new AbilityAttributeModifier(UUID.fromString("097314a5-dd31-4c8d-94dd-d3bf0ddb17d6"), INSTANCE, "Cloud Block Toughness Modifier", 1f, AttributeModifier.Operation.ADDITION);

    public CloudBlockPassiveAbility(AbilityCore<CloudBlockPassiveAbility> parent)
    {
		super(parent);
		// Each ability instance gets its own component, registered through addComponents, which
		// then holds the three modifiers below.
		this.statsComponent = new ChangeStatsComponent(this);
		this.addComponents(this.statsComponent);
		this.statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED);
		this.statsComponent.addAttributeModifier(Attributes.field_233827_j_, ARMOR_TOUGHNESS);
		this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS.get(), TOUGHNESS);
	
		// Hooks duringPassiveEvent into the passive cycle, so the sky block check runs on every
		// passive event call.
		this.addDuringPassiveEvent(this::duringPassiveEvent);
    }
    
    // Applies the cloud block effect while the entity stands on a sky block
    public void duringPassiveEvent(LivingEntity entity)
	{
		// The block lookup and the effect run only when field_72995_K of the entity's world is
		// false.
		if (!entity.field_70170_p.field_72995_K)
		{
			// The second BlockPos coordinate is lowered by one, so the position checked is the
			// block directly under the entity.
			BlockPos blockPos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() - 1, entity.func_226281_cx_());
			BlockState blockState = entity.field_70170_p.func_180495_p(blockPos);
			if (blockState.func_203425_a(ModBlocks.SKY_BLOCK.get()))
            { 
                // The effect lasts only 5 ticks at amplifier 0. It stays active while the entity
                // remains on a sky block and fades soon after the entity steps off.
                entity.func_195064_c(new EffectInstance(AlriLorEffects.CLOUD_BLOCK.get(), 5, 0));
            }
		}
	}
   
}
