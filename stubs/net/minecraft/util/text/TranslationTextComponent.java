// Stand-in for the host class net.minecraft.util.text.TranslationTextComponent.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    public TranslationTextComponent(String key, Object... args) {
    }
}
