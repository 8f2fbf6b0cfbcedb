// Stand-in for the host class net.minecraft.world.server.ServerWorld.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final ServerChunkProvider chunkSource = new ServerChunkProvider();

    public ServerWorld() {
        super(false);
    }

    public <T extends IParticleData> int func_195598_a(T data, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        this.countParticles(data, count);
        // Returns the requested count, where Minecraft returns how many players were sent the
        // particles.
        return count;
    }

    public ServerChunkProvider func_72863_F() {
        return this.chunkSource;
    }
}
