// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.enums.FruitType.
package xyz.pixelatedw.mineminenomi.api.enums;

public enum FruitType {
    PARAMECIA,
    LOGIA,
    ANCIENT_ZOAN
}
