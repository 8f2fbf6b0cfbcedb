// Stand-in for the host class xyz.pixelatedw.mineminenomi.models.entities.projectiles.SpearModel: a shaft and a head.
package xyz.pixelatedw.mineminenomi.models.entities.projectiles;

import xyz.pixelatedw.mineminenomi.models.CuboidModel;

public class SpearModel extends CuboidModel {
    public SpearModel() {
        super(new float[] { -0.5F, -0.5F, -8.0F, 1.0F, 1.0F, 14.0F }, new float[] { -1.5F, -1.5F, 6.0F, 3.0F, 3.0F, 3.0F });
    }
}
