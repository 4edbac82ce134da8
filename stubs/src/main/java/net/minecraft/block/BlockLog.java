/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLog extends Block {
    public BlockLog() {
        super(Material.field_151575_d);
    }
}
