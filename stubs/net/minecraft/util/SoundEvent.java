// Stand-in for the host class net.minecraft.util.SoundEvent.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return this.location.toString();
    }
}
