// Stand-in for the host class net.minecraft.client.renderer.entity.IEntityRenderer: what a layer asks of the renderer it belongs to.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
    M func_217764_d();
}
