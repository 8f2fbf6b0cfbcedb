// Stand-in for the host class xyz.pixelatedw.mineminenomi.abilities.SourceImmunityAbility.
package xyz.pixelatedw.mineminenomi.abilities;

public class SourceImmunityAbility {
    /** Which damage sources an ability shrugs off. */
    public static class SourceImmunityInfo {
    }
}
