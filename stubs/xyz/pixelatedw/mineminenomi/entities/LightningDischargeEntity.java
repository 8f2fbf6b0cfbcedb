// Stand-in for the host class xyz.pixelatedw.mineminenomi.entities.LightningDischargeEntity: a short-lived spark, kept as data.
package xyz.pixelatedw.mineminenomi.entities;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class LightningDischargeEntity extends Entity {
    private int aliveTicks = 10;
    private float length;
    private Color color = Color.WHITE;
    private Color outlineColor = Color.WHITE;
    private boolean transparent;
    private int details;
    private int density;
    private float size;
    private int skipSegments;

    public LightningDischargeEntity(LivingEntity owner, double x, double y, double z, float yaw, float pitch) {
        super(ModEntities.LIGHTNING_DISCHARGE, owner.field_70170_p);
        this.func_70012_b(x, y, z, yaw, pitch);
    }

    public void setAliveTicks(int ticks) {
        this.aliveTicks = ticks;
    }

    public void setLightningLength(float length) {
        this.length = length;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setOutlineColor(Color color) {
        this.outlineColor = color;
    }

    public void setRenderTransparent() {
        this.transparent = true;
    }

    public void setDetails(int details) {
        this.details = details;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setSkipSegments(int skip) {
        this.skipSegments = skip;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70173_aa >= this.aliveTicks)
            this.func_70106_y();
    }
}
