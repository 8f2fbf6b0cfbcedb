/*
 * Queues five status effects with ExtraFruitsRegistry as static fields, each from a display name
 * and a constructor reference, and attaches the shared effect register to the mod event bus in
 * register. Calling register initializes the class first, so all five effects are queued before
 * the bus sees the register.
 */
package net.alrilor.mod.init;

import net.alrilor.mod.api.ExtraFruitsRegistry;
import net.alrilor.mod.effects.CloudBlockEffect;
import net.alrilor.mod.effects.CloudedEffect;
import net.alrilor.mod.effects.HalfLifeEffect;
import net.alrilor.mod.effects.PrehistoricKingEffect;
import net.alrilor.mod.effects.TailwindsEffect;
import net.minecraft.potion.Effect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class AlriLorEffects {

    public static final RegistryObject<Effect> PREHISTORIC_KING = ExtraFruitsRegistry.registerEffect("Prehistoric King", PrehistoricKingEffect::new);
    public static final RegistryObject<Effect> TAILWINDS = ExtraFruitsRegistry.registerEffect("Tailwinds", TailwindsEffect::new);
    public static final RegistryObject<Effect> CLOUD_BLOCK = ExtraFruitsRegistry.registerEffect("Cloud Block", CloudBlockEffect::new);
    public static final RegistryObject<Effect> CLOUDED = ExtraFruitsRegistry.registerEffect("Clouded", CloudedEffect::new);
    public static final RegistryObject<Effect> HALF_LIFE = ExtraFruitsRegistry.registerEffect("Half Life", HalfLifeEffect::new);

    public static void register(IEventBus bus) {
        ExtraFruitsRegistry.EFFECTS.register(bus);
    }
}
