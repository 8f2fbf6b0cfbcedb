// Stand-in for the host class xyz.pixelatedw.mineminenomi.renderers.layers.BodyCoatingLayer: it draws the skin overlays that abilities show.
package xyz.pixelatedw.mineminenomi.renderers.layers;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class BodyCoatingLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
    public BodyCoatingLayer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    /** Notes one overlay, with its render type and colour, for every shown skin overlay component. */
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        IAbilityData data = AbilityDataCapability.get(entity);
        if (data == null)
            return;
        List<Ability> abilities = new ArrayList<>(data.getEquippedAbilities());
        abilities.addAll(data.getPassiveAbilities());
        for (Ability ability : abilities) {
            SkinOverlayComponent component = ability == null ? null : ability.getComponent(ModAbilityKeys.SKIN_OVERLAY).orElse(null);
            if (component == null || !component.isShown() || component.getOverlay() == null)
                continue;
            AbilityOverlay overlay = component.getOverlay();
            if (overlay.getTexture() != null)
                buffer.getBuffer(overlay.getTexture());
            String color = overlay.getColor() == null ? "" : String.format(" #%08X", overlay.getColor().getRGB());
            buffer.note("overlay", overlay.getRenderType() + color);
        }
    }
}
