// Stand-in for the host class xyz.pixelatedw.mineminenomi.entities.LightningDischargeEntity: a short-lived spark, kept as data.
package xyz.pixelatedw.mineminenomi.entities;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class LightningDischargeEntity extends Entity {
    private int aliveTicks = 10;

    public LightningDischargeEntity(LivingEntity owner, double x, double y, double z, float yaw, float pitch) {
        super(ModEntities.LIGHTNING_DISCHARGE, owner.field_70170_p);
        this.func_70012_b(x, y, z, yaw, pitch);
    }

    public void setAliveTicks(int ticks) {
        this.aliveTicks = ticks;
    }

    /**
     * This setter and the ones below it store nothing in this stub, so only aliveTicks affects a
     * spark here, whereas the mod's entity keeps these values for drawing it.
     */
    public void setLightningLength(float length) {
    }

    public void setColor(Color color) {
    }

    public void setOutlineColor(Color color) {
    }

    public void setRenderTransparent() {
    }

    public void setDetails(int details) {
    }

    public void setDensity(int density) {
    }

    public void setSize(float size) {
    }

    public void setSkipSegments(int skip) {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70173_aa >= this.aliveTicks)
            this.func_70106_y();
    }
}
