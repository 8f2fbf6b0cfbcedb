/*
 * Creates the mod's animation ids as the class loads, then in clientInit registers one animation
 * instance per id. Each animation is constructed with the id it belongs to, so each field stays
 * paired with its animation.
 */
package net.alrilor.mod.init;

import net.alrilor.mod.animations.rasu.LightBurstAnimation;
import net.alrilor.mod.animations.rasu.RaisePointArmAnimation;
import net.alrilor.mod.animations.ryutyrannosaurus.AncientRoarHeavyAnimation;
import net.alrilor.mod.animations.ryutyrannosaurus.AncientRoarWalkAnimation;
import net.alrilor.mod.animations.ryutyrannosaurus.ApexChompAnimation;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class AlriLorAnimations {
	
	public static final AnimationId<AncientRoarHeavyAnimation> ANCIENT_ROAR_HEAVY = register("ancient_roar_heavy");
    public static final AnimationId<AncientRoarWalkAnimation> ANCIENT_ROAR_WALK = register("ancient_roar_walk");
    public static final AnimationId<ApexChompAnimation> APEX_CHOMP = register("apex_chomp");
    public static final AnimationId<LightBurstAnimation> LIGHT_BURST = register("light_burst");
    /**
     * The id path is raise_point rather than the field name; only the string passed in forms the
     * location.
     */
    public static final AnimationId<RaisePointArmAnimation> RAISE_POINT_ARM = register("raise_point");

    /**
     * Every id is namespaced "alrilor:<name>". The raw construction leaves the type parameter
     * unchecked.
     */
    private static <A extends Animation<?, ?>> AnimationId<A> register(String name) {
        return new AnimationId(new ResourceLocation("alrilor", name));
    }

    /**
     * The id fields are initialized before this body runs, since calling a static method first
     * initializes the class.
     */
    public static void clientInit() {
    	AnimationId.register(new AncientRoarHeavyAnimation(ANCIENT_ROAR_HEAVY));
    	AnimationId.register(new AncientRoarWalkAnimation(ANCIENT_ROAR_WALK));
    	AnimationId.register(new ApexChompAnimation(APEX_CHOMP));
    	AnimationId.register(new LightBurstAnimation(LIGHT_BURST));
    	// This animation alone also takes a hand side, fixed here to the right hand.
    	AnimationId.register(new RaisePointArmAnimation(RAISE_POINT_ARM, HandSide.RIGHT));
    }
}
