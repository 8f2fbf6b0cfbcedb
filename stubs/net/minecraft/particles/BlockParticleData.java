// Stand-in for the host class net.minecraft.particles.BlockParticleData.
package net.minecraft.particles;

import net.minecraft.block.BlockState;

public class BlockParticleData implements IParticleData {
    private final ParticleType<BlockParticleData> type;

    /**
     * The block state is dropped; the host class keeps it for the particle.
     */
    public BlockParticleData(ParticleType<BlockParticleData> type, BlockState state) {
        this.type = type;
    }

    @Override
    public ParticleType<BlockParticleData> func_197554_b() {
        return this.type;
    }
}
