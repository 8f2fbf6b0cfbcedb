// Stand-in for the host class xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData: one particle's settings.
package xyz.pixelatedw.mineminenomi.particles.data;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.math.vector.Vector3f;

public class SimpleParticleData implements IParticleData {
    private final ParticleType<?> type;
    private int life;
    private float size = 1.0F;
    private double motionX;
    private double motionY;
    private double motionZ;
    private Vector3f rotation = new Vector3f(0, 0, 0);
    private float rotationSpeed;
    private int animationSpeed;

    public SimpleParticleData(ParticleType<?> type) {
        this.type = type;
    }

    @Override
    public ParticleType<?> func_197554_b() {
        return this.type;
    }

    public void setLife(int life) {
        this.life = life;
    }

    public int getLife() {
        return this.life;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public float getSize() {
        return this.size;
    }

    public void setMotion(double x, double y, double z) {
        this.motionX = x;
        this.motionY = y;
        this.motionZ = z;
    }

    public void setRotation(Vector3f rotation) {
        this.rotation = rotation;
    }

    public void setRotation(float x, float y, float z) {
        this.rotation = new Vector3f(x, y, z);
    }

    public void setRotationSpeed(float speed) {
        this.rotationSpeed = speed;
    }

    public void setAnimationSpeed(int speed) {
        this.animationSpeed = speed;
    }
}
