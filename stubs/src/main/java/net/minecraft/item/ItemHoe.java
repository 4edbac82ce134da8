/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.item;

public class ItemHoe extends Item {
    protected Item.ToolMaterial toolMaterial;

    public ItemHoe(Item.ToolMaterial material) {
        this.toolMaterial = material;
        this.maxStackSize = 1;
        this.func_77656_e(material.getMaxUses());
    }
}
