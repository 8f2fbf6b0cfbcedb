// Stand-in for the host class xyz.pixelatedw.mineminenomi.entities.projectiles.artofweather.WeatherCloudEntity: a cloud that hangs where it is put until its life runs out.
package xyz.pixelatedw.mineminenomi.entities.projectiles.artofweather;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class WeatherCloudEntity extends Entity {
    private int life = 100;

    public WeatherCloudEntity(World world) {
        super(ModEntities.WEATHER_CLOUD, world);
    }

    public void setLife(int life) {
        this.life = life;
    }

    public void setThrower(LivingEntity thrower) {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (--this.life <= 0)
            this.func_70106_y();
    }
}
