// Stand-in for the host class net.minecraftforge.event.entity.player.AttackEntityEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when a player attacks; canceling it stops the normal hit. */
@Cancelable
public class AttackEntityEvent extends LivingEvent {
    private final PlayerEntity player;
    private final Entity target;

    public AttackEntityEvent(PlayerEntity player, Entity target) {
        super(player);
        this.player = player;
        this.target = target;
    }

    public PlayerEntity getPlayer() {
        return this.player;
    }

    public Entity getTarget() {
        return this.target;
    }
}
