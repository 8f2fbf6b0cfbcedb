// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent: which animation the user plays, and for how long.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class AnimationComponent extends AbilityComponent {
    private AnimationId<?> animationId;
    private int time;
    private int duration;

    public AnimationComponent(Ability ability) {
        super(ability, ModAbilityKeys.ANIMATION);
    }

    public void start(LivingEntity entity, AnimationId<?> id) {
        this.start(entity, id, -1);
    }

    /** Plays the animation, for the given ticks or until stopped when that is zero or less. */
    public void start(LivingEntity entity, AnimationId<?> id, int duration) {
        this.animationId = id;
        this.time = 0;
        this.duration = duration;
    }

    public void stop(LivingEntity entity) {
        this.animationId = null;
    }

    public boolean isStopped() {
        return this.animationId == null;
    }

    public AnimationId<?> getAnimationId() {
        return this.animationId;
    }

    public int getAnimationTime() {
        return this.time;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (this.animationId != null && ++this.time >= this.duration && this.duration > 0)
            this.stop(entity);
    }
}
