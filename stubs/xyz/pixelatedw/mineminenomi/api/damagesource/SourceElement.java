// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceElement {
    NONE,
    FIRE,
    ICE,
    LIGHT,
    LIGHTNING,
    MAGMA,
    AIR,
    SHOCKWAVE
}
