// Stand-in for the host class net.minecraft.util.text.ITextComponent.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The text as shown, with translation keys resolved. */
    String getString();
}
