package com.alrilin.im.blocks;

import com.alrilin.im.blocks.tileentity.TileEntityWetConcrete;
import com.alrilin.im.init.InitBlocks;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Full wet concrete block, left by DryCement touching water. Its TileEntityWetConcrete records the
 * world time it was created and swaps it for DEFENCE_CONCRETE after hardenTimeTicks.
 */
public class FullWetConcrete extends BlockBase {

    public FullWetConcrete(String name, Material material) {
        super(name, material);
        func_149711_c(0.6f);
        func_149752_b(0.6f);
        func_149672_a(SoundType.field_185859_l);
        setHarvestLevel("shovel", 0);
        func_149713_g(2);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityWetConcrete();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Placement by an entity starts the timer at the current world time.
        if (!worldIn.field_72995_K) {
            TileEntity te = worldIn.func_175625_s(pos);
            if (te instanceof TileEntityWetConcrete) {
                ((TileEntityWetConcrete) te).setCreationTime(worldIn.func_82737_E());
            }
        }
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // Blocks set without a placer, such as dry cement turned wet, start the timer here; an
        // existing time is kept.
        if (!worldIn.field_72995_K) {
            TileEntity te = worldIn.func_175625_s(pos);
            if (te instanceof TileEntityWetConcrete) {
                TileEntityWetConcrete tile = (TileEntityWetConcrete) te;
                if (tile.getCreationTime() == -1L) {
                    tile.setCreationTime(worldIn.func_82737_E());
                }
            }
        }
    }

    @Override
    public int func_149745_a(Random rand) {
        return 0;
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        // As with the wet slab, a survival break returns only the wooden frame; the concrete is lost.
        if (!worldIn.field_72995_K && !player.field_71075_bZ.field_75098_d) {
            func_180635_a(worldIn, pos, new ItemStack(InitBlocks.WOODEN_FRAME, 1));
        }
        super.func_176208_a(worldIn, pos, state, player);
    }
}
