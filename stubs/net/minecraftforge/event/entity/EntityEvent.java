// Stand-in for the host class net.minecraftforge.event.entity.EntityEvent.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.Pose;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    private final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return this.entity;
    }

    /** Posted when an entity's size is worked out; handlers may give another size and eye height. */
    public static class Size extends EntityEvent {
        private final Pose pose;
        private EntitySize newSize;
        private float newEyeHeight;

        /**
         * Keeps no old size or eye height, where Forge's event can still return both after a
         * handler changes them.
         */
        public Size(Entity entity, Pose pose, EntitySize size, float eyeHeight) {
            super(entity);
            this.pose = pose;
            this.newSize = size;
            this.newEyeHeight = eyeHeight;
        }

        public Pose getPose() {
            return this.pose;
        }

        public EntitySize getNewSize() {
            return this.newSize;
        }

        public void setNewSize(EntitySize size) {
            this.newSize = size;
        }

        public float getNewEyeHeight() {
            return this.newEyeHeight;
        }

        public void setNewEyeHeight(float eyeHeight) {
            this.newEyeHeight = eyeHeight;
        }
    }
}
