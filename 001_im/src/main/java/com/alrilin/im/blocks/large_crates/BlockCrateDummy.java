/*
 * An invisible, half-height block that fills the second cell of a two-block crate, with its tile
 * entity holding the controller's position. Right-clicks are forwarded to the controller, with the
 * hit point shifted into the controller's coordinates. Sneaking with both hands empty picks the
 * crate up instead. Breaking this cell breaks the controller with drops, unless the dummy has been
 * flagged as breaking, and an orphaned dummy removes itself when clicked. It drops nothing itself,
 * cannot be placed by hand, and has no creative tab.
 */
package com.alrilin.im.blocks.large_crates;

import com.alrilin.im.blocks.tileentity.TileEntityCrateDummy;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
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

public class BlockCrateDummy extends Block implements IHasModel {
    /**
     * This matches the controller's half-height shape, so the two cells read as a single
     * slab-height crate.
     */
    private static final AxisAlignedBB AABB_HALF =
            new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.5, 1.0);

    public BlockCrateDummy(String name) {
        super(Material.field_151575_d);
        func_149663_c(name);
        this.setRegistryName(name);
        // With a null creative tab, the block never appears in the creative inventory.
        func_149647_a(null);
        func_149711_c(2.0f);
        func_149752_b(10.0f);
        InitBlocks.BLOCKS.add(this);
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
    public AxisAlignedBB func_185496_a(IBlockState state,
                                       IBlockAccess source, BlockPos pos) {
        return AABB_HALF;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityCrateDummy();
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.INVISIBLE;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                 EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity te = world.func_175625_s(pos);
        if (!(te instanceof TileEntityCrateDummy)) return false;

        TileEntityCrateDummy dummy = (TileEntityCrateDummy) te;
        BlockPos controllerPos = dummy.getControllerPos();

        // A dummy whose controller position was never set ignores clicks.
        if (controllerPos == null) return false;

        IBlockState controllerState = world.func_180495_p(controllerPos);
        Block controller = controllerState.func_177230_c();

        // If the controller block is gone, the server clears this orphaned dummy and the click is
        // not consumed.
        if (!(controller instanceof BlockLargeCrateBase)) {
            if (!world.field_72995_K) {
                world.func_175698_g(pos);
            }
            return false;
        }

        // The pickup needs sneaking, the main hand, and both hands empty. The server puts the
        // controller's block item in the main hand and destroys the controller without drops. The
        // dummy is flagged first, so when the controller's removal clears this dummy, the dummy's
        // own removal hook does not destroy the controller a second time. The method returns true
        // on both sides so the client also consumes the click.
        if (player.func_70093_af() && hand == EnumHand.MAIN_HAND &&
                player.func_184614_ca().func_190926_b() &&
                player.func_184592_cb().func_190926_b()) {
            if (!world.field_72995_K) {
                player.func_184611_a(EnumHand.MAIN_HAND,
                        new net.minecraft.item.ItemStack(controllerState.func_177230_c()));
                dummy.setBreaking(true);
                world.func_175655_b(controllerPos, false);
            }
            return true;
        }

        // The offset is the dummy position minus the controller position. For example, if the
        // dummy is at controller +(0,0,1) and hitZ is 0.3, the controller receives 1.3, a point
        // inside its two-block footprint.
        BlockPos offset = pos.func_177973_b(controllerPos);
        float adjX = hitX + offset.func_177958_n();
        float adjY = hitY + offset.func_177956_o();
        float adjZ = hitZ + offset.func_177952_p();

        return controller.func_180639_a(world, controllerPos, controllerState,
                player, hand, facing, adjX, adjY, adjZ);
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (!world.field_72995_K) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof TileEntityCrateDummy) {
                TileEntityCrateDummy dummy = (TileEntityCrateDummy) te;
                BlockPos ctrl = dummy.getControllerPos();

                // This runs on the server only. An unflagged dummy destroys a live controller with
                // drops, so breaking either cell yields the crate item.
                if (!dummy.isBreaking() && ctrl != null &&
                        world.func_180495_p(ctrl).func_177230_c() instanceof BlockLargeCrateBase) {
                    world.func_175655_b(ctrl, true);
                }
            }
        }
        super.func_180663_b(world, pos, state);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The dummy yields no item and a quantity of 0, because the controller supplies the drop.
        return Items.field_190931_a;
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        // Since this always returns false, the dummy only appears when the controller places it
        // through a direct block-state write.
        return false;
    }

    @Override
    public void registerModels() {
    }
}
