// Stand-in for the host class net.minecraft.block.material.Material.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151576_e = new Material(true, false);
    public static final Material field_151578_c = new Material(true, false);
    public static final Material field_151595_p = new Material(true, false);
    public static final Material field_151592_s = new Material(true, false);
    public static final Material field_151586_h = new Material(false, true);
    public static final Material field_151587_i = new Material(false, true);
    public static final Material field_151584_j = new Material(true, false);

    private final boolean solid;

    /**
     * The liquid argument is ignored in this stub, unlike the host Material, which keeps it and
     * reports it.
     */
    public Material(boolean solid, boolean liquid) {
        this.solid = solid;
    }

    public boolean func_76220_a() {
        return this.solid;
    }
}
