/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fluids.capability;

import net.minecraft.item.ItemStack;

/** The fluid handler of an item stack; getContainer is the stack as it is after filling or draining. */
public interface IFluidHandlerItem extends IFluidHandler {
    ItemStack getContainer();
}
