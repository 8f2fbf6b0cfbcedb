// Stand-in for the host class net.minecraft.entity.player.PlayerAbilities; the base mod's custom flight flag lives here too.
package net.minecraft.entity.player;

import xyz.pixelatedw.mineminenomi.api.IPlayerAbilities;

public class PlayerAbilities implements IPlayerAbilities {
    public boolean field_75100_b;
    public boolean field_75101_c;
    private float flyingSpeed = 0.05F;
    private boolean customFlight;

    public float func_75093_a() {
        return this.flyingSpeed;
    }

    public void func_195931_a(float speed) {
        this.flyingSpeed = speed;
    }

    @Override
    public boolean hasCustomFlight() {
        return this.customFlight;
    }

    @Override
    public void setCustomFlight(boolean customFlight) {
        this.customFlight = customFlight;
    }
}
