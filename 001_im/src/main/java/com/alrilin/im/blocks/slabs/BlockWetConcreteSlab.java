/*
 * A wet concrete slab. Each block carries a TileEntityWetConcrete that records a creation time
 * taken from func_82737_E. Placement through func_180633_a always sets that time. func_176213_c
 * sets it only while it is still -1. Breaking by a player with both flags false gives back a
 * wooden frame slab.
 */
package com.alrilin.im.blocks.slabs;

import com.alrilin.im.blocks.BlockModSlab;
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

public class BlockWetConcreteSlab extends BlockModSlab {

	public BlockWetConcreteSlab(String name) {
		super(name, Material.field_151571_B, SoundType.field_185859_l);
		this.func_149711_c(0.6F);
		this.setHarvestLevel("shovel", 0);
		// Passes 2 to func_149713_g.
		this.func_149713_g(2);
	}

	@Override public boolean hasTileEntity(IBlockState state) { return true; }
	@Override public TileEntity createTileEntity(World world, IBlockState state) { return new TileEntityWetConcrete(); }

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// The creation time is written only when field_72995_K is false. It is overwritten without
		// checking any earlier value.
		if (!worldIn.field_72995_K) {
			TileEntity te = worldIn.func_175625_s(pos);
			if (te instanceof TileEntityWetConcrete) {
				((TileEntityWetConcrete) te).setCreationTime(worldIn.func_82737_E());
			}
		}
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		if (!worldIn.field_72995_K) {
			TileEntity te = worldIn.func_175625_s(pos);
			if (te instanceof TileEntityWetConcrete) {
				TileEntityWetConcrete tile = (TileEntityWetConcrete) te;
				// -1L marks a time that was never set. An existing time is kept, and only a
				// missing one is filled in here.
				if (tile.getCreationTime() == -1L) {
					tile.setCreationTime(worldIn.func_82737_E());
				}
			}
		}
	}

	/**
	 * Returns 0 for any random source.
	 */
	@Override public int func_149745_a(Random rand) { return 0; }

	@Override
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
		if (!worldIn.field_72995_K && !player.field_71075_bZ.field_75098_d) {
			// Only the wooden frame slab is returned here, not cement.
			func_180635_a(worldIn, pos, new ItemStack(InitBlocks.WOODEN_FRAME_SLAB, 1));
		}
		super.func_176208_a(worldIn, pos, state, player);
	}
}
