// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.effects.ITransmisibleByTouchEffect.
package xyz.pixelatedw.mineminenomi.api.effects;

public interface ITransmisibleByTouchEffect {
    boolean isTransmisibleByTouch();
}
