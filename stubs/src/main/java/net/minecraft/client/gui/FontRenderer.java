/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Records the strings drawn. Every character counts as CHAR_WIDTH pixels wide. */
public class FontRenderer {
    public static final int CHAR_WIDTH = 6;

    public int field_78288_b = 9;
    public final List<String> drawn = new ArrayList<>();
    /** Where each string in drawn was put: {x, y}, same index. */
    public final List<int[]> drawnAt = new ArrayList<>();

    public int func_175063_a(String text, float x, float y, int color) {
        drawn.add(text);
        drawnAt.add(new int[] {(int) x, (int) y});
        return (int) x + func_78256_a(text);
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        drawnAt.add(new int[] {x, y});
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * CHAR_WIDTH;
    }

    public String func_78269_a(String text, int width) {
        int chars = Math.max(0, width / CHAR_WIDTH);
        return text.length() <= chars ? text : text.substring(0, chars);
    }
}
