// Stand-in for the host class net.minecraft.util.SoundEvents.
package net.minecraft.util;

public class SoundEvents {
    /** The ender dragon's growl. */
    public static final SoundEvent field_187525_aO = new SoundEvent(new ResourceLocation("entity.ender_dragon.growl"));
    public static final SoundEvent field_187539_bB = new SoundEvent(new ResourceLocation("entity.generic.explode"));
}
