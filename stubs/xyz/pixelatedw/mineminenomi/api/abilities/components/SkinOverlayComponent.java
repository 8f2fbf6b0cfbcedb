// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent: an overlay drawn over the user while shown.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class SkinOverlayComponent extends AbilityComponent {
    private final AbilityOverlay overlay;
    private boolean shown;

    public SkinOverlayComponent(Ability ability, AbilityOverlay overlay) {
        super(ability, ModAbilityKeys.SKIN_OVERLAY);
        this.overlay = overlay;
    }

    public void showAll(LivingEntity entity) {
        this.shown = true;
    }

    public void hideAll(LivingEntity entity) {
        this.shown = false;
    }

    public boolean isShown() {
        return this.shown;
    }

    public AbilityOverlay getOverlay() {
        return this.overlay;
    }
}
