/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.gui;

/** Drawing helpers; nothing is drawn. Text goes through the FontRenderer, which records it. */
public class Gui {
    /** Textured rectangles drawn, oldest first: {x, y, u, v, width, height} each. */
    public static final java.util.List<int[]> drawnRects = new java.util.ArrayList<>();

    /** Filled rectangles drawn, oldest first: {left, top, right, bottom, color} each. */
    public static final java.util.List<int[]> filledRects = new java.util.ArrayList<>();

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        filledRects.add(new int[] {left, top, right, bottom, color});
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        drawnRects.add(new int[] {x, y, (int) u, (int) v, width, height});
    }

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        drawnRects.add(new int[] {x, y, textureX, textureY, width, height});
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, (float) (x - font.func_78256_a(text) / 2), (float) y, color);
    }
}
