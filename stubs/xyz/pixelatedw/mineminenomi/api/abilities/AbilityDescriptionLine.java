// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine.
package xyz.pixelatedw.mineminenomi.api.abilities;

public class AbilityDescriptionLine {
    public static final AbilityDescriptionLine.IDescriptionLine NEW_LINE = () -> "";

    /** One line of an ability's tooltip. */
    @FunctionalInterface
    public interface IDescriptionLine {
        String getText();
    }
}
