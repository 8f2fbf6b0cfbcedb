// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.GaugeComponent: a client gauge, kept as data.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class GaugeComponent extends AbilityComponent {
    /**
     * The renderer is ignored here and nothing is drawn, unlike the mod's component, which renders
     * it.
     */
    public GaugeComponent(Ability ability, GaugeComponent.IGaugeRenderer renderer) {
        super(ability, ModAbilityKeys.GAUGE);
    }

    @FunctionalInterface
    public interface IGaugeRenderer {
        void render(PlayerEntity player, MatrixStack matrixStack, int posX, int posY, IAbility ability);
    }
}
