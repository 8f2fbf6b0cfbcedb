/*
 * A passive that lets the user pass through blocks in the LOGIA_BLOCK_PASS_PIKA tag and supplies
 * SUNA_LOGIA particles at the user's position for the base class to spawn. It shows the vanilla
 * glass texture as its icon.
 */
package net.alrilor.mod.abilities.rasu.passives;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.abilities.LogiaBlockBypassingAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModTags;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class RasuTravelAbility extends LogiaBlockBypassingAbility {
    public RasuTravelAbility(AbilityCore<RasuTravelAbility> core) {
        super(core);
    }

    @Override
    public void spawnParticles(LivingEntity entity) {
        // The three coordinates are the entity's current x, y and z, so the particles appear where
        // the user is at the time of the call.
        WyHelper.spawnParticleEffect(ModParticleEffects.SUNA_LOGIA.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }

    @Override
    public boolean canGoThrough(BlockState blockState) {
        // Only tag membership decides here: any block outside that tag returns false and is not
        // passable through this check.
        return blockState.func_235714_a_(ModTags.Blocks.LOGIA_BLOCK_PASS_PIKA);
    }

    public static final AbilityCore<RasuTravelAbility> INSTANCE = new AbilityCore.Builder<>("Rasu Block Bypassing", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, RasuTravelAbility::new)
            .addDescriptionLine(LogiaBlockBypassingAbility.DESCRIPTION)
            .setIcon(new ResourceLocation("minecraft", "textures/block/glass.png"))
            .build();
}
