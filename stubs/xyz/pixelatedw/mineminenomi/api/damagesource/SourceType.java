// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.damagesource.SourceType.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceType {
    FIST,
    SLASH,
    PHYSICAL,
    INDIRECT,
    INTERNAL
}
