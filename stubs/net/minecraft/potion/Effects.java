// Stand-in for the host class net.minecraft.potion.Effects.
package net.minecraft.potion;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    public static final Effect field_76424_c = register("speed", new Effect(EffectType.BENEFICIAL, 0x7CAFC6))
            .func_220304_a(Attributes.field_233821_d_, "91aeaa56-376b-4498-935b-2f7f68070635", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    public static final Effect field_76429_m = register("resistance", new Effect(EffectType.BENEFICIAL, 0x99453A));
    public static final Effect field_76431_k = register("nausea", new Effect(EffectType.HARMFUL, 0x551D4A));
    /**
     * Unlike the host class, this weakness has no attack-damage modifier.
     */
    public static final Effect field_76437_t = register("weakness", new Effect(EffectType.HARMFUL, 0x484D48));
    public static final Effect field_76440_q = register("blindness", new Effect(EffectType.HARMFUL, 0x1F1F23));
    public static final Effect field_76441_p = register("invisibility", new Effect(EffectType.BENEFICIAL, 0x7F8392));

    private static Effect register(String name, Effect effect) {
        ForgeRegistries.POTIONS.register(new ResourceLocation(name), effect);
        return effect;
    }
}
