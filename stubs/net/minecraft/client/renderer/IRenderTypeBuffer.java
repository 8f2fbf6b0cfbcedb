// Stand-in for the host class net.minecraft.client.renderer.IRenderTypeBuffer: a buffer is asked for by texture, and Counter records a frame.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.ResourceLocation;

public interface IRenderTypeBuffer {
    /** The buffer that draws with the texture; the host asks by render type, which here is the texture alone. */
    IVertexBuilder getBuffer(ResourceLocation texture);

    /** Records something drawn, such as ("layer", name); only Counter keeps it. */
    default void note(String kind, String value) {
    }

    /** Counts the cubes drawn and keeps the textures and notes of one entity's drawing. */
    class Counter implements IRenderTypeBuffer, IVertexBuilder {
        private final Set<ResourceLocation> textures = new LinkedHashSet<>();
        private final Map<String, List<String>> notes = new LinkedHashMap<>();
        private int cubes;

        @Override
        public IVertexBuilder getBuffer(ResourceLocation texture) {
            this.textures.add(texture);
            return this;
        }

        @Override
        public void addCube() {
            this.cubes++;
        }

        @Override
        public void note(String kind, String value) {
            this.notes.computeIfAbsent(kind, k -> new ArrayList<>()).add(value);
        }

        public int getCubes() {
            return this.cubes;
        }

        public Set<ResourceLocation> getTextures() {
            return this.textures;
        }

        public List<String> getNotes(String kind) {
            return this.notes.getOrDefault(kind, Collections.<String>emptyList());
        }
    }
}
