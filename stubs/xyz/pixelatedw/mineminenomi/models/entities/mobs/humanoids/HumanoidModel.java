// Stand-in for the host class xyz.pixelatedw.mineminenomi.models.entities.mobs.humanoids.HumanoidModel: a plain biped.
package xyz.pixelatedw.mineminenomi.models.entities.mobs.humanoids;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends BipedModel<T> {
    public HumanoidModel() {
        super(0.0F);
    }
}
