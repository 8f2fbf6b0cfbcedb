// Stand-in for the host class xyz.pixelatedw.mineminenomi.abilities.LogiaBlockBypassingAbility: lets the user move through some solid blocks.
package xyz.pixelatedw.mineminenomi.abilities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import org.apache.commons.lang3.tuple.ImmutablePair;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class LogiaBlockBypassingAbility extends PassiveAbility2 {
    public static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("mineminenomi", "logia_block_bypassing",
            ImmutablePair.of("Allows the user to pass through blocks of their element.", null));

    public LogiaBlockBypassingAbility(AbilityCore<?> core) {
        super(core);
        this.addDuringPassiveEvent(this::bypass);
    }

    public boolean canGoThrough(BlockState state) {
        return false;
    }

    public void spawnParticles(LivingEntity entity) {
    }

    /** While the passive works, the user's movement lets these blocks through; particles show while inside one. */
    private void bypass(LivingEntity entity) {
        entity.blockPassFilter = this::canGoThrough;
        AxisAlignedBB box = entity.func_174813_aQ();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d - 1.0E-7D); x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e - 1.0E-7D); y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f - 1.0E-7D); z++) {
                    BlockState state = entity.field_70170_p.func_180495_p(new BlockPos(x, y, z));
                    if (state.blocksMotion() && this.canGoThrough(state)) {
                        this.spawnParticles(entity);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!this.isActive(entity))
            entity.blockPassFilter = null;
        super.tick(entity);
    }
}
