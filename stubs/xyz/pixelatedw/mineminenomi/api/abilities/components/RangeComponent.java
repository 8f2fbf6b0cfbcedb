// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent: the living entities around the user.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.util.TargetsPredicate;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class RangeComponent extends AbilityComponent {
    public RangeComponent(Ability ability) {
        super(ability, ModAbilityKeys.RANGE);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float range, RangeComponent.RangeType type) {
        return () -> "Range: " + range + " blocks (" + type + ")";
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float min, float max, RangeComponent.RangeType type) {
        return () -> "Range: " + min + " - " + max + " blocks (" + type + ")";
    }

    public List<LivingEntity> getTargetsInArea(LivingEntity entity, float range) {
        return this.getTargetsInArea(entity, range, new TargetsPredicate());
    }

    /** Every other living entity whose position is within the range of the user's, passing the predicate. */
    public List<LivingEntity> getTargetsInArea(LivingEntity entity, float range, TargetsPredicate predicate) {
        List<LivingEntity> targets = new ArrayList<>();
        for (LivingEntity target : entity.field_70170_p.func_217357_a(LivingEntity.class, entity.func_174813_aQ().func_186662_g(range))) {
            if (target != entity && target.func_70068_e(entity) <= range * range && predicate.test(entity, target))
                targets.add(target);
        }
        return targets;
    }

    public enum RangeType {
        LINE,
        AOE
    }
}
