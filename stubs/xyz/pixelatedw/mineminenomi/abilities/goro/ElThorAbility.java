// Stand-in for the host class xyz.pixelatedw.mineminenomi.abilities.goro.ElThorAbility.
package xyz.pixelatedw.mineminenomi.abilities.goro;

import java.awt.Color;

public class ElThorAbility {
    public static final Color YELLOW_THUNDER = new Color(255, 236, 97, 255);
}
