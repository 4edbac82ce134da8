/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

/** Records the stacks drawn into a GUI; nothing is drawn. */
public class RenderItem {
    public final List<ItemStack> drawn = new ArrayList<>();

    public void func_175042_a(ItemStack stack, int x, int y) {
        drawn.add(stack);
    }

    public void func_180450_b(ItemStack stack, int x, int y) {
        drawn.add(stack);
    }

    public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String countText) {
    }
}
