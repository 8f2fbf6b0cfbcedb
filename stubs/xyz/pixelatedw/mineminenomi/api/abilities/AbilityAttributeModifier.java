// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;

public class AbilityAttributeModifier extends AttributeModifier {
    public AbilityAttributeModifier(UUID id, AbilityCore<?> core, String name, double amount, AttributeModifier.Operation operation) {
        super(id, name, amount, operation);
    }
}
