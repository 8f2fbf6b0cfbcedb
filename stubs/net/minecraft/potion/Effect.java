// Stand-in for the host class net.minecraft.potion.Effect.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class Effect {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

    /**
     * Category and color are dropped; the host class keeps both.
     */
    public Effect(EffectType category, int color) {
    }

    /** Adds a modifier that is applied while the effect lasts, its amount times (amplifier + 1). */
    public Effect func_220304_a(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        this.attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), this.toString(), amount, operation));
        return this;
    }

    /** Whether applyEffectTick runs on a tick with this much duration left. */
    public boolean func_76397_a(int duration, int amplifier) {
        // Always false here; the host class returns true on a schedule for built-in effects such
        // as regeneration and poison.
        return false;
    }

    public void func_76394_a(LivingEntity entity, int amplifier) {
    }

    public void func_111185_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> entry : this.attributeModifiers.entrySet()) {
            // No null check here or in the remove method, while the host class skips any attribute
            // the map cannot provide.
            ModifiableAttributeInstance instance = attributes.func_233779_a_(entry.getKey());
            AttributeModifier modifier = entry.getValue();
            instance.func_188479_b(modifier.func_111167_a());
            instance.func_233767_b_(new AttributeModifier(modifier.func_111167_a(), this + " " + amplifier, modifier.func_111164_d() * (amplifier + 1), modifier.func_220375_c()));
        }
    }

    public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> entry : this.attributeModifiers.entrySet())
            attributes.func_233779_a_(entry.getKey()).func_188479_b(entry.getValue().func_111167_a());
    }

    @Override
    public String toString() {
        Object key = ForgeRegistries.POTIONS.getKey(this);
        return key == null ? "unregistered effect" : key.toString();
    }
}
