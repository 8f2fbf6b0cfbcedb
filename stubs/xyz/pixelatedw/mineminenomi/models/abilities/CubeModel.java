// Stand-in for the host class xyz.pixelatedw.mineminenomi.models.abilities.CubeModel: one cube.
package xyz.pixelatedw.mineminenomi.models.abilities;

import xyz.pixelatedw.mineminenomi.models.CuboidModel;

public class CubeModel extends CuboidModel {
    public CubeModel() {
        super(new float[] { -4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F });
    }
}
