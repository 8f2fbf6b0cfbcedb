// Stand-in for the host class net.minecraft.entity.Entity: position, motion, rotation, a box from its size, fire, riding and removal.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    private static int nextId;

    private final EntityType<?> type;
    private final int id = nextId++;
    private final UUID uuid;
    private final EntityDataManager entityData;
    protected final Random field_70146_Z = new Random();
    public World field_70170_p;
    public int field_70173_aa;
    public float field_70177_z;
    public float field_70125_A;
    public double field_70169_q;
    public double field_70166_s;
    public float field_70143_R;
    /** No collision with blocks while set. */
    public boolean field_70145_X;
    /** Stand-in hook: solid blocks this entity may walk through, set by the base mod's block-bypassing passives. */
    public Predicate<BlockState> blockPassFilter;
    protected boolean field_70122_E;
    private Vector3d position = Vector3d.field_186680_a;
    private Vector3d deltaMovement = Vector3d.field_186680_a;
    private EntitySize dimensions;
    private float eyeHeight;
    private int remainingFireTicks;
    private boolean sprinting;
    private boolean crouching;
    private boolean removed;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        // Raw random bits; the game's UUIDs carry the version-4 and variant bits.
        this.uuid = new UUID(this.field_70146_Z.nextLong(), this.field_70146_Z.nextLong());
        this.entityData = new EntityDataManager(this);
        this.func_70088_a();
        this.func_213323_x_();
    }

    /** Defines the entity's synced data. */
    protected void func_70088_a() {
    }

    public EntityType<?> func_200600_R() {
        return this.type;
    }

    public UUID func_110124_au() {
        return this.uuid;
    }

    public EntityDataManager func_184212_Q() {
        return this.entityData;
    }

    public double func_226277_ct_() {
        return this.position.field_72450_a;
    }

    public double func_226278_cu_() {
        return this.position.field_72448_b;
    }

    public double func_226281_cx_() {
        return this.position.field_72449_c;
    }

    public double func_226280_cw_() {
        return this.position.field_72448_b + this.eyeHeight;
    }

    public Vector3d func_213303_ch() {
        return this.position;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(this.position.field_72450_a, this.position.field_72448_b, this.position.field_72449_c);
    }

    public void func_70107_b(double x, double y, double z) {
        this.position = new Vector3d(x, y, z);
    }

    /** Places the entity and its previous position, and sets its rotation. */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70166_s = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public void func_223102_j(double x, double y, double z) {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public Vector3d func_213322_ci() {
        return this.deltaMovement;
    }

    public void func_213317_d(Vector3d motion) {
        this.deltaMovement = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        this.func_213317_d(new Vector3d(x, y, z));
    }

    /** The unit vector the entity looks along; yaw 0 looks toward +z. */
    public Vector3d func_70040_Z() {
        float pitch = this.field_70125_A * ((float) Math.PI / 180F);
        float yaw = -this.field_70177_z * ((float) Math.PI / 180F);
        float cosYaw = MathHelper.func_76134_b(yaw), sinYaw = MathHelper.func_76126_a(yaw);
        float cosPitch = MathHelper.func_76134_b(pitch), sinPitch = MathHelper.func_76126_a(pitch);
        return new Vector3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    /** Turns the entity so that the anchor looks at the target. */
    public void func_200602_a(EntityAnchorArgument.Type anchor, Vector3d target) {
        double eyeY = anchor == EntityAnchorArgument.Type.EYES ? this.func_226280_cw_() : this.func_226278_cu_();
        double dx = target.field_72450_a - this.func_226277_ct_();
        double dy = target.field_72448_b - eyeY;
        double dz = target.field_72449_c - this.func_226281_cx_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // Sets only yaw and pitch; the game also turns the head and sets the previous rotation to
        // match.
        this.field_70125_A = MathHelper.func_76142_g((float) (-(Math.atan2(dy, horizontal) * (180D / Math.PI))));
        this.field_70177_z = MathHelper.func_76142_g((float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F);
    }

    public boolean func_70051_ag() {
        return this.sprinting;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean func_213453_ef() {
        return this.crouching;
    }

    public boolean func_213314_bj() {
        return false;
    }

    /**
     * Only standing or crouching; the game reads a synced pose that can also be swimming, sleeping
     * and others.
     */
    public Pose func_213283_Z() {
        return this.crouching ? Pose.CROUCHING : Pose.STANDING;
    }

    public boolean func_233570_aj_() {
        return this.field_70122_E;
    }

    public void func_70015_d(int seconds) {
        // No fire-protection cut here; the game shortens a living entity's burn by its armor's
        // fire protection.
        if (!this.type.func_220338_c())
            this.remainingFireTicks = Math.max(this.remainingFireTicks, seconds * 20);
    }

    public int func_223314_ad() {
        return this.remainingFireTicks;
    }

    public boolean func_70027_ad() {
        return this.remainingFireTicks > 0;
    }

    public void func_70066_B() {
        this.remainingFireTicks = 0;
    }

    /** Size and eye height in the current pose; a handler of the size event may change them. */
    public void func_213323_x_() {
        EntitySize size = this.type.func_220334_j();
        // Shrinks any crouching entity to 0.83 of its height; the game shrinks only players, by
        // their own crouch size.
        if (this.crouching)
            size = EntitySize.func_220314_b(size.field_220315_a, size.field_220316_b * 0.83F);
        EntityEvent.Size event = new EntityEvent.Size(this, this.func_213283_Z(), size, this.getStandingEyeHeight(this.func_213283_Z(), size));
        MinecraftForge.EVENT_BUS.post(event);
        this.dimensions = event.getNewSize();
        this.eyeHeight = event.getNewEyeHeight();
    }

    protected float getStandingEyeHeight(Pose pose, EntitySize size) {
        return size.field_220316_b * 0.85F;
    }

    public float func_70047_e() {
        return this.eyeHeight;
    }

    public float func_213311_cf() {
        return this.dimensions.field_220315_a;
    }

    public float func_213302_cg() {
        return this.dimensions.field_220316_b;
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = this.dimensions.field_220315_a / 2.0D;
        return new AxisAlignedBB(this.func_226277_ct_() - half, this.func_226278_cu_(), this.func_226281_cx_() - half,
                this.func_226277_ct_() + half, this.func_226278_cu_() + this.dimensions.field_220316_b, this.func_226281_cx_() + half);
    }

    public double func_70092_e(double x, double y, double z) {
        return this.position.func_186679_c(x, y, z);
    }

    public double func_70068_e(Entity other) {
        return this.position.func_72436_e(other.position);
    }

    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(this.func_70068_e(other));
    }

    public boolean func_70089_S() {
        return !this.removed;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public void func_70106_y() {
        this.removed = true;
        this.func_184210_p();
        for (Entity passenger : new ArrayList<>(this.passengers))
            passenger.func_184210_p();
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_184220_m(Entity vehicle) {
        // Refuses while already riding, where the game dismounts first; it also skips the game's
        // checks for riding loops, ridability and passenger room.
        if (vehicle == this || this.vehicle != null || vehicle.isRemoved())
            return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (this.vehicle != null) {
            this.vehicle.passengers.remove(this);
            this.vehicle = null;
        }
    }

    public Entity func_184187_bx() {
        return this.vehicle;
    }

    public void func_70071_h_() {
        this.field_70169_q = this.func_226277_ct_();
        this.field_70166_s = this.func_226281_cx_();
        this.field_70173_aa++;
        if (this.remainingFireTicks > 0) {
            if (this.remainingFireTicks % 20 == 0)
                this.func_70097_a(DamageSource.field_76370_b, 1.0F);
            --this.remainingFireTicks;
        }
        // Seats the rider at the vehicle's full height; the game uses the vehicle's mounted
        // offset, by default three quarters of its height, plus the rider's own offset.
        if (this.vehicle != null)
            this.func_70107_b(this.vehicle.func_226277_ct_(), this.vehicle.func_226278_cu_() + this.vehicle.func_213302_cg(), this.vehicle.func_226281_cx_());
    }

    /** Whether movement enters this solid block: sideways and up always, down only while crouching. */
    private boolean blocks(int x, int y, int z, boolean down) {
        BlockState state = this.field_70170_p.func_180495_p(new BlockPos(x, y, z));
        boolean passable = this.blockPassFilter != null && (!down || this.crouching) && this.blockPassFilter.test(state);
        return state.blocksMotion() && !passable;
    }

    /** Moves by the delta, stopped by solid blocks one axis at a time; landing ends and applies the fall. */
    public void func_213315_a(Vector3d delta) {
        if (this.field_70145_X || this.vehicle != null) {
            this.func_70107_b(this.func_226277_ct_() + delta.field_72450_a, this.func_226278_cu_() + delta.field_72448_b, this.func_226281_cx_() + delta.field_72449_c);
            return;
        }
        AxisAlignedBB box = this.func_174813_aQ();
        // Always Y, then X, then Z, with every solid block a full cube and no step-up; the game
        // moves first along whichever of X and Z is larger, uses block shapes and steps up.
        double dy = this.collide(box, 1, delta.field_72448_b);
        box = box.func_72317_d(0, dy, 0);
        double dx = this.collide(box, 0, delta.field_72450_a);
        box = box.func_72317_d(dx, 0, 0);
        double dz = this.collide(box, 2, delta.field_72449_c);
        this.func_70107_b(this.func_226277_ct_() + dx, this.func_226278_cu_() + dy, this.func_226281_cx_() + dz);
        // Standing still, a block right under the feet still counts as ground.
        this.field_70122_E = delta.field_72448_b < 0 ? dy != delta.field_72448_b : delta.field_72448_b == 0 && this.collide(box, 1, -1.0E-4D) != -1.0E-4D;
        this.func_213293_j(dx != delta.field_72450_a ? 0 : this.deltaMovement.field_72450_a, dy != delta.field_72448_b ? 0 : this.deltaMovement.field_72448_b,
                dz != delta.field_72449_c ? 0 : this.deltaMovement.field_72449_c);
        if (this.field_70122_E) {
            if (this.field_70143_R > 0)
                this.causeFallDamage(this.field_70143_R);
            this.field_70143_R = 0;
        }
        else if (dy < 0)
            this.field_70143_R -= dy;
    }

    protected void causeFallDamage(float distance) {
    }

    private double collide(AxisAlignedBB box, int axis, double move) {
        if (move == 0)
            return 0;
        double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c };
        double[] max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
        double eps = 1.0E-7D;
        int from = move > 0 ? MathHelper.func_76128_c(max[axis] - eps) + 1 : MathHelper.func_76128_c(min[axis] + eps) - 1;
        int to = move > 0 ? MathHelper.func_76128_c(max[axis] + move) : MathHelper.func_76128_c(min[axis] + move);
        int step = move > 0 ? 1 : -1;
        int a1 = axis == 0 ? 1 : 0, a2 = axis == 2 ? 1 : 2;
        for (int layer = from; move > 0 ? layer <= to : layer >= to; layer += step) {
            for (int i = MathHelper.func_76128_c(min[a1] + eps); i <= MathHelper.func_76128_c(max[a1] - eps); i++) {
                for (int j = MathHelper.func_76128_c(min[a2] + eps); j <= MathHelper.func_76128_c(max[a2] - eps); j++) {
                    int[] pos = new int[3];
                    pos[axis] = layer;
                    pos[a1] = i;
                    pos[a2] = j;
                    if (this.blocks(pos[0], pos[1], pos[2], axis == 1 && move < 0))
                        return move > 0 ? Math.min(move, layer - max[axis]) : Math.max(move, layer + 1 - min[axis]);
                }
            }
        }
        return move;
    }

    @Override
    public String toString() {
        // Type and id only; the game's string also gives the name, world and position.
        return this.type + "#" + this.id;
    }
}
