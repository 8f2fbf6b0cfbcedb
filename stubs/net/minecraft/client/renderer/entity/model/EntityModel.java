// Stand-in for the host class net.minecraft.client.renderer.entity.model.EntityModel.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    /** The swing progress, from 0 to 1, copied from the entity before each draw. */
    public float field_217112_c;

    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
