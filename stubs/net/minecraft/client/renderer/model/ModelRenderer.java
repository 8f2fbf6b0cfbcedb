// Stand-in for the host class net.minecraft.client.renderer.model.ModelRenderer: a model part with a pivot, angles, cubes and children.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer {
    private float x;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78806_j = true;
    private int texU;
    private int texV;
    private final List<float[]> cubes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    /** The model only gives the texture size, which nothing reads here. */
    public ModelRenderer(Model model) {
    }

    public void func_78793_a(float x, float y, float z) {
        this.x = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child) {
        this.children.add(child);
    }

    public ModelRenderer func_78784_a(int u, int v) {
        this.texU = u;
        this.texV = v;
        return this;
    }

    /** Adds a cube with its corner, size and inflation, at the current texture offset. */
    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float inflate, boolean mirror) {
        this.cubes.add(new float[] { x, y, z, width, height, depth, inflate, this.texU, this.texV });
        return this;
    }

    /** Draws the cubes of this part and its children, unless the part is hidden or empty. */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!this.field_78806_j || (this.cubes.isEmpty() && this.children.isEmpty()))
            return;
        matrixStack.push();
        this.func_228307_a_(matrixStack);
        for (int i = 0; i < this.cubes.size(); i++)
            buffer.addCube();
        for (ModelRenderer child : this.children)
            child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        matrixStack.pop();
    }

    /** Moves to the pivot (16 units to a block), then turns by the Z, Y and X angles. */
    public void func_228307_a_(MatrixStack matrixStack) {
        matrixStack.func_227861_a_(this.x / 16.0F, this.field_78797_d / 16.0F, this.field_78798_e / 16.0F);
        if (this.field_78808_h != 0.0F)
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((float) Math.toDegrees(this.field_78808_h)));
        if (this.field_78796_g != 0.0F)
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Math.toDegrees(this.field_78796_g)));
        if (this.field_78795_f != 0.0F)
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Math.toDegrees(this.field_78795_f)));
    }
}
