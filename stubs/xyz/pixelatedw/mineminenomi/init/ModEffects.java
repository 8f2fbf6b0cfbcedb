// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModEffects.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.api.effects.ModEffect;

public class ModEffects {
    public static final RegistryObject<Effect> BLEEDING = register("bleeding", new ModEffect(EffectType.HARMFUL, 0x8A0303));
    public static final RegistryObject<Effect> DIZZY = register("dizzy", new ModEffect(EffectType.HARMFUL, 0xD3C56A));
    public static final RegistryObject<Effect> GUARDING = register("guarding", new ModEffect(EffectType.BENEFICIAL, 0x8E8E8E));
    /** Takes all movement speed away while it lasts. */
    public static final RegistryObject<Effect> MOVEMENT_BLOCKED = register("movement_blocked", new ModEffect(EffectType.HARMFUL, 0x404040)
            .func_220304_a(Attributes.field_233821_d_, "0a2bd47e-4b2f-4b6f-9a35-9d4a0d3a5b71", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final RegistryObject<Effect> VANISH = register("vanish", new ModEffect(EffectType.BENEFICIAL, 0xFFFFFF));
    public static final RegistryObject<Effect> PARALYSIS = register("paralysis", new ModEffect(EffectType.HARMFUL, 0xFFF200));
    public static final RegistryObject<Effect> FROSTBITE = register("frostbite", new ModEffect(EffectType.HARMFUL, 0x9DE1FF));
    public static final RegistryObject<Effect> DEHYDRATION = register("dehydration", new ModEffect(EffectType.HARMFUL, 0xC2B280));
    public static final RegistryObject<Effect> DRUNK = register("drunk", new ModEffect(EffectType.HARMFUL, 0x7A3E00));

    private static RegistryObject<Effect> register(String name, Effect effect) {
        ResourceLocation id = new ResourceLocation("mineminenomi", name);
        ForgeRegistries.POTIONS.register(id, effect);
        RegistryObject<Effect> object = new RegistryObject<>(id);
        object.updateReference(effect);
        return object;
    }
}
