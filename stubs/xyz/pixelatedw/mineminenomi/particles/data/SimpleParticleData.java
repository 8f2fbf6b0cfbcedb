// Stand-in for the host class xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData: one particle's settings.
package xyz.pixelatedw.mineminenomi.particles.data;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.math.vector.Vector3f;

public class SimpleParticleData implements IParticleData {
    private final ParticleType<?> type;

    public SimpleParticleData(ParticleType<?> type) {
        this.type = type;
    }

    @Override
    public ParticleType<?> func_197554_b() {
        return this.type;
    }

    /**
     * Each setter ignores its arguments in this stub; the mod's class stores them for the
     * particle.
     */
    public void setLife(int life) {
    }

    public void setSize(float size) {
    }

    public void setMotion(double x, double y, double z) {
    }

    public void setRotation(Vector3f rotation) {
    }

    public void setRotation(float x, float y, float z) {
    }

    public void setRotationSpeed(float speed) {
    }

    public void setAnimationSpeed(int speed) {
    }
}
