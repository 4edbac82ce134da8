package com.alrilin.im.blocks.worktables;

import com.alrilin.im.blocks.tileentity.TileEntityIndustrialWorkbench;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.handlers.GuiHandler;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The industrial workbench controller. It holds the TileEntityIndustrialWorkbench and opens its GUI
 * on right-click; placement, the dummy half and pickup come from BlockIndustrialWorkbenchBase.
 */
public class BlockIndustrialWorkbench extends BlockIndustrialWorkbenchBase {

    public BlockIndustrialWorkbench(String name, Material material) {
        super(name, material);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityIndustrialWorkbench();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                 EntityPlayer player, EnumHand hand, EnumFacing facing,
                                 float hitX, float hitY, float hitZ) {
        // Sneaking with empty hands picks the workbench up (base class); anything else opens the GUI.
        if (super.func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ)) {
            return true;
        }
        if (!world.field_72995_K) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof TileEntityIndustrialWorkbench) {
                player.openGui(Main.instance, GuiHandler.GUI_INDUSTRIAL_WORKBENCH, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // The inventory is dropped before super removes the dummy and the tile entity. A TYPE
        // change keeps the same block, so it does not come through here.
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof TileEntityIndustrialWorkbench) {
            ((TileEntityIndustrialWorkbench) te).dropItems();
        }
        super.func_180663_b(world, pos, state);
    }
}
