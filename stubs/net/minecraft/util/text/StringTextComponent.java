// Stand-in for the host class net.minecraft.util.text.StringTextComponent.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return this.text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
