// Stand-in for the host class net.minecraft.world.World: a flat world as a map of changed blocks and a ticked list of entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

public abstract class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> changedBlocks = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<String, Integer> particles = new TreeMap<>();
    private final Map<String, Integer> sounds = new TreeMap<>();
    private boolean thundering;
    private long gameTime;

    protected World(boolean isClientSide) {
        this.field_72995_K = isClientSide;
    }

    /** The flat world: grass at y -1, dirt below it, then stone, and bedrock from y -64 down. */
    protected BlockState getTerrain(BlockPos pos) {
        int y = pos.func_177956_o();
        if (y >= 0)
            return Blocks.field_150350_a.func_176223_P();
        if (y == -1)
            return Blocks.field_196658_i.func_176223_P();
        if (y >= -4)
            return Blocks.field_150346_d.func_176223_P();
        return y > -64 ? Blocks.field_150348_b.func_176223_P() : Blocks.field_150357_h.func_176223_P();
    }

    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = this.changedBlocks.get(pos);
        return state != null ? state : this.getTerrain(pos);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        BlockPos key = pos.func_185334_h();
        if (this.getTerrain(key) == state)
            this.changedBlocks.remove(key);
        else
            this.changedBlocks.put(key, state);
        return true;
    }

    public boolean func_175623_d(BlockPos pos) {
        return this.func_180495_p(pos).func_196958_f();
    }

    /** Blocks that differ from the flat world, in the order they were first changed. */
    public Map<BlockPos, BlockState> getChangedBlocks() {
        return Collections.unmodifiableMap(this.changedBlocks);
    }

    public boolean func_217376_c(Entity entity) {
        entity.field_70170_p = this;
        if (!this.entities.contains(entity))
            this.entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        return Collections.unmodifiableList(this.entities);
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        return this.entities.stream().filter(e -> type.isInstance(e) && e.func_70089_S() && e.func_174813_aQ().func_72326_a(box))
                .map(type::cast).collect(Collectors.toList());
    }

    public boolean func_72911_I() {
        return this.thundering;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    public long func_82737_E() {
        return this.gameTime;
    }

    public void func_184133_a(PlayerEntity except, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        this.sounds.merge(sound.toString(), 1, Integer::sum);
    }

    public void func_195590_a(IParticleData data, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        this.countParticles(data, 1);
    }

    protected void countParticles(IParticleData data, int count) {
        this.countParticles(String.valueOf(data.func_197554_b()), count);
    }

    /** Particles are counted, not drawn; the base mod's built-in effects count under their own names. */
    public void countParticles(String name, int count) {
        this.particles.merge(name, count, Integer::sum);
    }

    /** Particles counted since the last call, by particle type. */
    public Map<String, Integer> takeParticleCounts() {
        Map<String, Integer> counts = new TreeMap<>(this.particles);
        this.particles.clear();
        return counts;
    }

    /** Sounds counted since the last call, by sound. */
    public Map<String, Integer> takeSoundCounts() {
        Map<String, Integer> counts = new TreeMap<>(this.sounds);
        this.sounds.clear();
        return counts;
    }

    /** Walks the segment and returns the first solid block it enters, or a miss at its end. */
    public BlockRayTraceResult rayTraceBlocks(Vector3d from, Vector3d to) {
        Vector3d delta = to.func_178788_d(from);
        double length = delta.func_72433_c();
        int steps = Math.max(1, (int) Math.ceil(length / 0.05D));
        for (int i = 1; i <= steps; i++) {
            Vector3d point = from.func_178787_e(delta.func_186678_a((double) i / steps));
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            if (this.func_180495_p(pos).func_200132_m())
                return new BlockRayTraceResult(point, pos, false);
        }
        return new BlockRayTraceResult(to, new BlockPos(to.field_72450_a, to.field_72448_b, to.field_72449_c), true);
    }

    /** Advances the world by one tick: every entity ticks, then removed ones leave. */
    public void tick() {
        this.gameTime++;
        for (Entity entity : new ArrayList<>(this.entities)) {
            if (!entity.isRemoved())
                entity.func_70071_h_();
        }
        this.entities.removeIf(Entity::isRemoved);
    }
}
