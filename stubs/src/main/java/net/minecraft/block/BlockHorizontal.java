/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public abstract class BlockHorizontal extends Block {
    public static final PropertyDirection field_185512_D = PropertyDirection.create("facing",
            Arrays.asList(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST));

    protected BlockHorizontal(Material materialIn) {
        super(materialIn);
    }
}
