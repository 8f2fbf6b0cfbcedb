// Stand-in for the host class xyz.pixelatedw.mineminenomi.models.entities.projectiles.PillarModel: one upright pillar.
package xyz.pixelatedw.mineminenomi.models.entities.projectiles;

import xyz.pixelatedw.mineminenomi.models.CuboidModel;

public class PillarModel extends CuboidModel {
    public PillarModel() {
        super(new float[] { -2.0F, -8.0F, -2.0F, 4.0F, 16.0F, 4.0F });
    }
}
