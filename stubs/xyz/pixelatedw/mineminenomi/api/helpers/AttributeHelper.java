// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.helpers.AttributeHelper: the shared modifier ids of zoan forms.
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.util.UUID;

public class AttributeHelper {
    public static final UUID MORPH_ARMOR_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b01");
    public static final UUID MORPH_ATTACK_REACH_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b02");
    public static final UUID MORPH_ATTACK_SPEED_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b03");
    public static final UUID MORPH_FALL_RESISTANCE_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b04");
    public static final UUID MORPH_HEALTH_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b05");
    public static final UUID MORPH_JUMP_BOOST_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b06");
    public static final UUID MORPH_KNOCKBACK_RESISTANCE_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b07");
    public static final UUID MORPH_MOVEMENT_SPEED_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b08");
    public static final UUID MORPH_STEP_HEIGHT_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b09");
    public static final UUID MORPH_STRENGTH_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b0a");
    public static final UUID MORPH_TOUGHNESS_UUID = UUID.fromString("a1d0b7a4-3e5c-4d2a-9f59-0c1f6e3a7b0b");
}
