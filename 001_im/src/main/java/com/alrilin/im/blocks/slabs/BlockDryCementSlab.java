/*
 * A dry cement slab that turns into a wet concrete slab when it finds water next to it. It checks
 * on func_176213_c and on func_189540_a. Each check also schedules another check two ticks later.
 * When func_176208_a runs with both flags false, it gives back one cement and one wooden frame
 * slab.
 */
package com.alrilin.im.blocks.slabs;

import com.alrilin.im.blocks.BlockModSlab;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDryCementSlab extends BlockModSlab {

	public BlockDryCementSlab(String name) {
		super(name, Material.field_151595_p, SoundType.field_185855_h);
		this.func_149711_c(0.5F);
		this.func_149752_b(0.5F);
	}

	@Override public int func_149745_a(Random rand) { return 0; }

	@Override
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
		// The items drop only when field_72995_K is false and the player's field_75098_d is false.
		// Either flag being set skips the drops, and super is still called.
		if (!worldIn.field_72995_K && !player.field_71075_bZ.field_75098_d) {
			func_180635_a(worldIn, pos, new ItemStack(InitItems.CEMENT, 1));
			func_180635_a(worldIn, pos, new ItemStack(InitBlocks.WOODEN_FRAME_SLAB, 1));
		}
		super.func_176208_a(worldIn, pos, state, player);
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		// The tick delay comes from func_149738_a, so both the placement path and the neighbour
		// path schedule with a delay of 2.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
		this.checkWater(worldIn, pos, state);
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
		this.checkWater(worldIn, pos, state);
	}

	// Turns into wet concrete when any neighbouring block is water
	private void checkWater(World worldIn, BlockPos pos, IBlockState state) {
		// All six EnumFacing directions are tested. The first neighbour whose material is
		// field_151586_h wins, and the method returns right away, so the block is replaced once
		// and func_175718_b is called once with 1009.
		for (EnumFacing facing : EnumFacing.values()) {
			BlockPos neighborPos = pos.func_177972_a(facing);
			if (worldIn.func_180495_p(neighborPos).func_185904_a() == Material.field_151586_h) {
				// The HALF value is copied from the current state, so the wet slab keeps the same
				// half.
				IBlockState newState = InitBlocks.WET_CONCRETE_SLAB.func_176223_P().func_177226_a(HALF, state.func_177229_b(HALF));
				worldIn.func_175656_a(pos, newState);
				worldIn.func_175718_b(1009, pos, 0);
				return;
			}
		}
	}

	public int func_149738_a(World worldIn) { return 2; }
}
