// Stand-in for the host class xyz.pixelatedw.mineminenomi.models.entities.projectiles.PheasantModel: a bird of body, head, two wings and tail.
package xyz.pixelatedw.mineminenomi.models.entities.projectiles;

import xyz.pixelatedw.mineminenomi.models.CuboidModel;

public class PheasantModel extends CuboidModel {
    public PheasantModel() {
        super(new float[] { -2.0F, -2.0F, -3.0F, 4.0F, 4.0F, 6.0F }, new float[] { -1.5F, -3.0F, -6.0F, 3.0F, 3.0F, 3.0F },
                new float[] { -8.0F, -1.0F, -2.0F, 6.0F, 1.0F, 4.0F }, new float[] { 2.0F, -1.0F, -2.0F, 6.0F, 1.0F, 4.0F }, new float[] { -1.0F, -1.0F, 3.0F, 2.0F, 1.0F, 5.0F });
    }
}
