// Stand-in for the host class xyz.pixelatedw.mineminenomi.models.entities.projectiles.NoroNoroBeamModel: one long beam.
package xyz.pixelatedw.mineminenomi.models.entities.projectiles;

import xyz.pixelatedw.mineminenomi.models.CuboidModel;

public class NoroNoroBeamModel extends CuboidModel {
    public NoroNoroBeamModel() {
        super(new float[] { -1.0F, -1.0F, -8.0F, 2.0F, 2.0F, 16.0F });
    }
}
