// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModAnimations.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class ModAnimations {
    public static final AnimationId<?> POINT_ARMS = new AnimationId<>(new ResourceLocation("mineminenomi", "point_arms"));
    public static final AnimationId<?> PTERA_ASSAULT_FLY = new AnimationId<>(new ResourceLocation("mineminenomi", "ptera_assault_fly"));
    public static final AnimationId<?> PUNCH_RUSH = new AnimationId<>(new ResourceLocation("mineminenomi", "punch_rush"));
    public static final AnimationId<?> RYU_NO_IBUKI = new AnimationId<>(new ResourceLocation("mineminenomi", "ryu_no_ibuki"));
    public static final AnimationId<?> SHARK_ON_TOOTH = new AnimationId<>(new ResourceLocation("mineminenomi", "shark_on_tooth"));
}
