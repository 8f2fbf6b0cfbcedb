// Stand-in for the host class com.mojang.blaze3d.vertex.IVertexBuilder: it takes whole cubes and counts them.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    /** Called once for every cube a model part draws. */
    void addCube();
}
