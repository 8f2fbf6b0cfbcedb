// Stand-in for the host class net.minecraft.client.renderer.entity.EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererManager manager) {
    }

    /** The texture the entity is drawn with. */
    public abstract ResourceLocation func_110775_a(T entity);

    /** Draws the entity; the base draws nothing, as name tags are left out. */
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
    }
}
