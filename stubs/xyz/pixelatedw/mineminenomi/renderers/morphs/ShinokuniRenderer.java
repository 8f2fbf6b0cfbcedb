// Stand-in for the host class xyz.pixelatedw.mineminenomi.renderers.morphs.ShinokuniRenderer: the renderer of giant forms; here it draws as any zoan morph.
package xyz.pixelatedw.mineminenomi.renderers.morphs;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class ShinokuniRenderer<T extends AbstractClientPlayerEntity, M extends MorphModel> extends ZoanMorphRenderer<T, M> {
    public ShinokuniRenderer(EntityRendererManager manager, MorphInfo info) {
        super(manager, info);
    }

    public static class Factory implements IRenderFactory<PlayerEntity> {
        private final MorphInfo info;

        public Factory(MorphInfo info) {
            this.info = info;
        }

        @Override
        public EntityRenderer<? super PlayerEntity> createRenderFor(EntityRendererManager manager) {
            return new ShinokuniRenderer(manager, this.info);
        }
    }
}
