// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceHakiNature {
    HARDENING,
    IMBUING,
    SPECIAL
}
