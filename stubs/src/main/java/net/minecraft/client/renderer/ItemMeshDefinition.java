/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;

/** Chooses an item's model from the stack. */
public interface ItemMeshDefinition {
    ModelResourceLocation getModelLocation(ItemStack stack);
}
