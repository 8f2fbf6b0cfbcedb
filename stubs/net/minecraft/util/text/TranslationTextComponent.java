// Stand-in for the host class net.minecraft.util.text.TranslationTextComponent.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150268_i() {
        return this.key;
    }

    @Override
    public String getString() {
        String text = LanguageMap.func_74808_a().func_230503_a_(this.key);
        if (this.args.length == 0)
            return text;
        try {
            return String.format(text, this.args);
        }
        catch (java.util.IllegalFormatException e) {
            return text;
        }
    }

    @Override
    public String toString() {
        return this.getString();
    }
}
