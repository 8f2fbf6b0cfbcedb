// Stand-in for the host class net.minecraft.client.Minecraft: the client's managers, and a frame driver that draws every entity into counters.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The light every entity is drawn with. */
    private static final int LIGHT = 0xF000F0;

    public final ParticleManager field_71452_i = new ParticleManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final EntityRendererManager renderManager = new EntityRendererManager();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public TextureManager func_110434_K() {
        return this.textureManager;
    }

    /**
     * Stand-in frame driver: draws every entity of the world and returns one line per entity
     * drawn. A living entity with an active morph is drawn by a new renderer from its morph's
     * factory; any other entity by a new renderer from the manager, when it has one. A line reads
     * "entity renderer model=... cubes=N texture=... textures=[...] layers=[...] animations=[...]
     * overlays=N", ending in " UNBALANCED" when the renderer left the stack pushed.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public String renderFrame(World world, float partialTicks) {
        StringBuilder report = new StringBuilder();
        for (Entity entity : world.getAllEntities()) {
            EntityRenderer renderer = null;
            if (entity instanceof LivingEntity) {
                IAbilityData data = AbilityDataCapability.get((LivingEntity) entity);
                MorphInfo morph = data == null ? null : data.getActiveMorph();
                if (morph != null)
                    renderer = morph.getRendererFactory().createRenderFor(this.renderManager);
            }
            if (renderer == null)
                renderer = this.renderManager.getRenderer(entity);
            if (renderer == null)
                continue;
            IRenderTypeBuffer.Counter counter = new IRenderTypeBuffer.Counter();
            MatrixStack matrixStack = new MatrixStack();
            renderer.func_225623_a_(entity, entity.field_70177_z, partialTicks, matrixStack, counter, LIGHT);
            report.append(entity).append(' ').append(renderer.getClass().getSimpleName())
                    .append(" model=").append(String.join(",", counter.getNotes("model")))
                    .append(" cubes=").append(counter.getCubes())
                    .append(" texture=").append(renderer.func_110775_a(entity))
                    .append(" textures=").append(counter.getTextures())
                    .append(" layers=").append(counter.getNotes("layer"))
                    .append(" animations=").append(counter.getNotes("animation"))
                    .append(" overlays=").append(counter.getNotes("overlay").size())
                    .append(matrixStack.depth() == 1 ? "" : " UNBALANCED").append('\n');
        }
        return report.toString();
    }
}
