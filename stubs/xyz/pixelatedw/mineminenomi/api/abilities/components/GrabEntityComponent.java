// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.GrabEntityComponent: holds a target in front of the user.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class GrabEntityComponent extends AbilityComponent {
    private final boolean canGrabInAir;
    private final boolean holdInFront;
    private final float maxHoldDistance;
    private LivingEntity grabbed;

    /**
     * canGrabInAir lets airborne targets be grabbed; holdInFront carries the target before the user
     * each tick; the grab breaks once the target is further than maxHoldDistance from the user.
     */
    public GrabEntityComponent(Ability ability, boolean canGrabInAir, boolean holdInFront, float maxHoldDistance) {
        super(ability, ModAbilityKeys.GRAB);
        this.canGrabInAir = canGrabInAir;
        this.holdInFront = holdInFront;
        this.maxHoldDistance = maxHoldDistance;
    }

    public LivingEntity getGrabbedEntity() {
        return this.grabbed;
    }

    /**
     * Grabs the nearest living entity in front of the user, within range of its side and at most
     * width to either side of its look; returns whether one was grabbed.
     */
    public boolean grabNearest(LivingEntity user, float range, float width, boolean includeBehind) {
        Vector3d look = new Vector3d(user.func_70040_Z().field_72450_a, 0, user.func_70040_Z().field_72449_c).func_72432_b();
        double reach = range + user.func_213311_cf() / 2.0D;
        LivingEntity best = null;
        for (LivingEntity target : user.field_70170_p.func_217357_a(LivingEntity.class, user.func_174813_aQ().func_186662_g(reach))) {
            if (target == user || (!this.canGrabInAir && !target.func_233570_aj_()))
                continue;
            Vector3d offset = target.func_213303_ch().func_178788_d(user.func_213303_ch());
            double forward = offset.field_72450_a * look.field_72450_a + offset.field_72449_c * look.field_72449_c;
            double side = Math.abs(offset.field_72450_a * look.field_72449_c - offset.field_72449_c * look.field_72450_a);
            if ((forward < 0 && !includeBehind) || Math.abs(forward) > reach || side > width + user.func_213311_cf() / 2.0D)
                continue;
            if (best == null || target.func_70068_e(user) < best.func_70068_e(user))
                best = target;
        }
        this.grabbed = best;
        return best != null;
    }

    public boolean canContinueGrab(LivingEntity user) {
        return this.grabbed != null && this.grabbed.func_70089_S() && this.grabbed.func_70032_d(user) <= this.maxHoldDistance + user.func_213311_cf();
    }

    public void release(LivingEntity user) {
        this.grabbed = null;
    }

    @Override
    public void tick(LivingEntity user) {
        if (this.grabbed == null || !this.holdInFront)
            return;
        Vector3d look = new Vector3d(user.func_70040_Z().field_72450_a, 0, user.func_70040_Z().field_72449_c).func_72432_b();
        double distance = (user.func_213311_cf() + this.grabbed.func_213311_cf()) / 2.0D + 0.5D;
        this.grabbed.func_70107_b(user.func_226277_ct_() + look.field_72450_a * distance, user.func_226278_cu_() + user.func_213302_cg() * 0.4D, user.func_226281_cx_() + look.field_72449_c * distance);
        this.grabbed.func_213317_d(Vector3d.field_186680_a);
        this.grabbed.field_70143_R = 0;
    }
}
