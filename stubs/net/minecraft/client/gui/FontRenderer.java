// Stand-in for the host class net.minecraft.client.gui.FontRenderer: every character is 6 pixels wide.
package net.minecraft.client.gui;

public class FontRenderer {
    /** The width of the text in pixels. */
    public int func_78256_a(String text) {
        return text.length() * 6;
    }
}
