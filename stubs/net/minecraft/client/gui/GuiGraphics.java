// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public record Text(String text, int x, int y) {
    }

    public final List<Text> drawn = new ArrayList<>();

    /**
     * Only records the text and its position, ignoring font and color.
     */
    public void drawString(Font font, String text, int x, int y, int color) {
        drawn.add(new Text(text, x, y));
    }

    public void drawCenteredString(Font font, Component text, int centerX, int y, int color) {
        drawn.add(new Text(text.getString(), centerX, y));
    }
}
