// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.animations.AnimationId: a named id, and the registry of animations by id.
package xyz.pixelatedw.mineminenomi.api.animations;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AnimationId<A> {
    private static final Map<ResourceLocation, Animation<?, ?>> ANIMATIONS = new HashMap<>();

    private final ResourceLocation id;

    public AnimationId(ResourceLocation id) {
        this.id = id;
    }

    /** Registers the animation under its own id; registering again for an id replaces the old one. */
    public static void register(Animation<?, ?> animation) {
        ANIMATIONS.put(animation.getId().id, animation);
    }

    /** The animation registered for the id, or null. */
    public static Animation<?, ?> getAnimation(AnimationId<?> id) {
        return ANIMATIONS.get(id.id);
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
