/*
 * Invisible, unobtainable half of a two-block workbench that passes player actions on to the
 * controller whose position its tile entity holds. A click opens the controller's GUI; sneaking
 * with empty hands picks up the controller instead. Removing the dummy breaks the controller with
 * drops, unless the breaking flag shows that the removal began at the controller. A dummy whose
 * controller is no longer a workbench removes itself when clicked.
 */
package com.alrilin.im.blocks.worktables;

import com.alrilin.im.blocks.tileentity.TileEntityIndustrialWorkbench;
import com.alrilin.im.blocks.tileentity.TileEntityWorkbenchDummy;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockWorkbenchDummy extends Block implements IHasModel, ITileEntityProvider {
    private static final AxisAlignedBB AABB_FULL = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    
    public BlockWorkbenchDummy(String name) {
        super(Material.field_151575_d);
        func_149663_c(name);
        setRegistryName(name);
        // No creative tab, so players cannot pick it from the creative inventory.
        func_149647_a(null);
        func_149711_c(3.0f);
        func_149752_b(15.0f);
        InitBlocks.BLOCKS.add(this);
    }
    
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // Never rendered.
        return EnumBlockRenderType.INVISIBLE;
    }
    
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
    
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
    
    @Override
    public boolean func_149730_j(IBlockState state) {
        return false;
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return AABB_FULL;
    }
    
    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityWorkbenchDummy();
    }
    
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                    EntityPlayer player, EnumHand hand, EnumFacing facing,
                                    float hitX, float hitY, float hitZ) {
        TileEntity te = world.func_175625_s(pos);
        // Without a dummy tile entity, or below without a stored controller, the click is not
        // handled.
        if (!(te instanceof TileEntityWorkbenchDummy)) {
            return false;
        }
        
        TileEntityWorkbenchDummy dummy = (TileEntityWorkbenchDummy) te;
        BlockPos controllerPos = dummy.getControllerPos();
        
        if (controllerPos == null) {
            return false;
        }
        
        IBlockState controllerState = world.func_180495_p(controllerPos);
        Block controller = controllerState.func_177230_c();
        
        // A controller spot that is no longer a workbench means the link is stale; the server
        // removes this dummy and the click passes through.
        if (!(controller instanceof BlockIndustrialWorkbenchBase)) {
            if (!world.field_72995_K) {
                world.func_175698_g(pos);
            }
            return false;
        }
        
        if (player.func_70093_af() && hand == EnumHand.MAIN_HAND &&
                player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b()) {
            if (!world.field_72995_K) {
                player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(controllerState.func_177230_c()));
                // Set before the controller is broken, so that when the controller removes this
                // dummy, the dummy's own hook does not break the controller again.
                dummy.setBreaking(true);
                // No drops, since the item already went to the player's hand.
                world.func_175655_b(controllerPos, false);
            }
            return true;
        }
        
        if (!world.field_72995_K) {
            TileEntity controllerTe = world.func_175625_s(controllerPos);
            if (controllerTe instanceof TileEntityIndustrialWorkbench) {
                // Opens the mod's GUI with id 1 at the controller's coordinates, not the dummy's.
                player.openGui(Main.instance, 1, world, controllerPos.func_177958_n(), controllerPos.func_177956_o(), controllerPos.func_177952_p());
            }
        }
        // Returns true on both sides even when no GUI was opened.
        return true;
    }
    
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (!world.field_72995_K) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof TileEntityWorkbenchDummy) {
                TileEntityWorkbenchDummy dummy = (TileEntityWorkbenchDummy) te;
                BlockPos ctrl = dummy.getControllerPos();
                // Breaking the dummy directly breaks the controller with drops (true), so the
                // workbench item still drops.
                if (!dummy.isBreaking() && ctrl != null) {
                    IBlockState ctrlState = world.func_180495_p(ctrl);
                    if (ctrlState.func_177230_c() instanceof BlockIndustrialWorkbenchBase) {
                        world.func_175655_b(ctrl, true);
                    }
                }
            }
        }
        super.func_180663_b(world, pos, state);
    }
    
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The air item plus a quantity of 0 below mean the dummy itself never drops anything.
        return Items.field_190931_a;
    }
    
    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
    
    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Reporting false keeps the dummy from being placed the normal way; the controller sets it
        // with setBlockState instead.
        return false;
    }
    
    @Override
    public void registerModels() {
        // No item model
    }
}
