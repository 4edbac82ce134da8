/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockLeaves extends Block {
    public BlockLeaves() {
        super(Material.field_151585_k);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
