// Stand-in for the host class net.minecraft.client.gui.FontRenderer: every character is 6 pixels wide, and drawn strings are recorded.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
    private final List<String> drawn = new ArrayList<>();

    /** The width of the text in pixels. */
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    /** Records the text in place of drawing it. */
    public void draw(MatrixStack matrixStack, String text, float x, float y, int color) {
        this.drawn.add(text);
    }

    public List<String> getDrawnStrings() {
        return this.drawn;
    }
}
