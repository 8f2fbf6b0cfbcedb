// Stand-in for the host class xyz.pixelatedw.mineminenomi.renderers.entities.HumanoidRenderer: a biped mob with held items and body coating.
package xyz.pixelatedw.mineminenomi.renderers.entities;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.renderers.layers.BodyCoatingLayer;

public abstract class HumanoidRenderer<T extends LivingEntity, M extends BipedModel<T>> extends LivingRenderer<T, M> {
    public HumanoidRenderer(EntityRendererManager manager, M model) {
        super(manager, model);
        this.func_177094_a(new HeldItemLayer<>(this));
        this.func_177094_a(new BodyCoatingLayer<>(this));
    }
}
