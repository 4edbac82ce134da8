/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    /** Drops the stack as an item entity at the given point (the whole stack, one entity). */
    public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
        if (stack.func_190926_b()) return;
        EntityItem item = new EntityItem(worldIn, x, y, z, stack.func_77946_l());
        worldIn.func_72838_d(item);
        stack.func_190920_e(0);
    }
}
