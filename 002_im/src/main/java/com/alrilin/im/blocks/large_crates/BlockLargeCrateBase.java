/*
 * Defines a half-block-high crate that fills its own cell and one horizontal neighbour, and that a
 * sneaking, empty-handed player can pick back up. The constructor sets the block's properties and
 * creates an item form that stacks to one. It adds both to the shared block and item lists.
 * Placement has two steps. getStateForPlacement picks a facing whose opposite cell, and the cell
 * above that, are air. func_180633_a then checks that same cell against the stored facing and, on
 * the server, removes the crate and gives it back if there is no room. The facing then sets the
 * bounding box, the collision and the metadata from 0 to 3.
 */
package com.alrilin.im.blocks.large_crates;

import com.alrilin.im.Items.lcrateItems.ItemEquippableCrate;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockLargeCrateBase extends Block implements IHasModel {

	/**
	 * Horizontal-only facing. It is the only property, so it alone decides the box and the
	 * metadata.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

	/**
	 * Each box covers the crate's cell plus the cell opposite its facing, half a block high. NORTH
	 * reaches z = 2 (one cell south), SOUTH starts at z = -1, WEST reaches x = 2 and EAST starts
	 * at x = -1.
	 */
	protected static final AxisAlignedBB AABB_NORTH = new AxisAlignedBB(0, 0, 0, 1, 0.5, 2);
	protected static final AxisAlignedBB AABB_SOUTH = new AxisAlignedBB(0, 0, -1, 1, 0.5, 1);
	protected static final AxisAlignedBB AABB_WEST = new AxisAlignedBB(0, 0, 0, 2, 0.5, 1);
	protected static final AxisAlignedBB AABB_EAST = new AxisAlignedBB(-1, 0, 0, 1, 0.5, 1);
	
	public BlockLargeCrateBase(String name, Material material, boolean isEquippable) {
		super(material);
		func_149663_c(name);
		setRegistryName(name);
		func_149647_a(Main.IM_TAB);
		func_149711_c(2.0F);
		func_149752_b(10.0F);
		// New states face north until placement chooses a facing.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));

		ItemBlock itemBlock;
		// Both branches limit the stack to one, and isEquippable only picks the item class. Every
		// subclass shown passes true.
		if (isEquippable) {
			itemBlock = new ItemEquippableCrate(this) {
				@Override
				public int func_77639_j() {
					return 1;
				}
			};
		} else {
			itemBlock = new ItemBlock(this) {
				@Override
				public int func_77639_j() {
					return 1;
				}
			};
		}
		// The item takes the block's registry name, so it must be set after setRegistryName above.
		itemBlock.setRegistryName(getRegistryName());
		
		// Adds this block and its item to the shared lists. Building a second instance with the
		// same name adds a second entry to each list.
		InitBlocks.BLOCKS.add(this);
		InitItems.ITEMS.add(itemBlock);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Puts the localized extra-weight line in dark red ahead of any lines the superclass adds.
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("extraweight.description"));
		super.func_190948_a(stack, worldIn, tooltip, flagIn);
	}

	/**
	 * Reports the block as non-opaque because the shape is half height and reaches past its cell,
	 * so faces of neighbouring blocks are still drawn.
	 */
	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	/**
	 * FACING holds only horizontal values, so the default branch only completes the switch.
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		EnumFacing facing = state.func_177229_b(FACING);
		switch (facing) {
			case NORTH:
				return AABB_NORTH;
			case SOUTH:
				return AABB_SOUTH;
			case WEST:
				return AABB_WEST;
			case EAST:
				return AABB_EAST;
			default:
				return AABB_NORTH;
		}
	}

	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox,
			List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
		// Uses the state's bounding box, so entities collide with the whole half-high footprint,
		// including the part over the neighbouring cell.
		func_185492_a(pos, entityBox, collidingBoxes, state.func_185900_c(worldIn, pos));
	}

	
	
    /**
     * Tries the player's left side first, then each horizontal direction d in the library's fixed
     * order. For the first d whose counter-clockwise neighbour and the cell above it are air, it
     * returns facing d turned clockwise. Example: a player facing north with a free west cell gets
     * EAST, whose box reaches to x = -1, the west cell.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing,
                                            float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer,
                                            EnumHand hand) {
        // 获取玩家的水平朝向（NORTH, SOUTH, EAST, WEST）
        EnumFacing playerFacing = placer.func_174811_aO();
        // 计算右侧方向（顺时针旋转90度）
        EnumFacing crateFacing = playerFacing.func_176746_e(); 

        // This cell is the opposite of crateFacing, so it is the cell the chosen box reaches into.
        BlockPos checkPos = pos.func_177972_a(playerFacing.func_176735_f()); // 左侧
        if(world.func_175623_d(checkPos) && world.func_175623_d(checkPos.func_177984_a())) {
            return func_176223_P().func_177226_a(FACING, crateFacing);
        }

        // 依次尝试其他水平方向
        for(EnumFacing dir: EnumFacing.field_176754_o) {
            // Same left-of-direction test, so a hit on dir gives facing dir turned clockwise and
            // keeps box and checked cell matched.
            checkPos = pos.func_177972_a(dir.func_176735_f());
            if(world.func_175623_d(checkPos) && world.func_175623_d(checkPos.func_177984_a())) {
                return func_176223_P().func_177226_a(FACING, dir.func_176746_e());
            }
        }

        // Falls back to the player-based facing when no horizontal side has room; the recheck
        // after placement then removes the crate and returns it.
        return func_176223_P().func_177226_a(FACING, crateFacing);
    }

	/**
	 * Runs after the block is already set. Only the server acts, and the destroy passes false for
	 * drops, so the player gets back exactly one new stack.
	 */
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {

	    EnumFacing crateFacing = state.func_177229_b(FACING);
	    // Two counter-clockwise turns give the opposite of the stored facing, the same cell
	    // getStateForPlacement tested. A crate placed with the fallback facing and no room fails
	    // here.
	    BlockPos leftPos = pos.func_177972_a(crateFacing.func_176735_f().func_176735_f());

	    if (!world.func_175623_d(leftPos) || !world.func_175623_d(leftPos.func_177984_a())) {
	        if (!world.field_72995_K) {
	            // 空间不足时移除方块并将物品还给玩家
	            world.func_175655_b(pos, false);
	            if (placer instanceof EntityPlayer) {
	                EntityPlayer player = (EntityPlayer) placer;
	                // When the inventory has no room, the stack is dropped into the world from the
	                // player instead.
	                if (!player.field_71071_by.func_70441_a(new ItemStack(this))) {
	                    player.func_71019_a(new ItemStack(this), false);
	                }
	            }
	        }
	    }
	}

	/**
	 * Only a sneaking main-hand use with both hands empty picks up the crate. A use with the off
	 * hand returns false. The main hand is filled before the block is removed without drops, so
	 * one item replaces one block. Both sides return true so the use counts as handled, but only
	 * the server changes the world.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
	    // 玩家潜行并用主手交互时尝试收回方块
	    if (player.func_70093_af() && hand == EnumHand.MAIN_HAND) {
	        ItemStack mainHand = player.func_184614_ca();
	        ItemStack offHand = player.func_184592_cb();
	        
	        // 检查双手是否都是空的
	        if (mainHand.func_190926_b() && offHand.func_190926_b()) {
	            if (!world.field_72995_K) {
	                // 在主手放置物品
	                player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(this));
	                world.func_175655_b(pos, false);
	            }
	            return true;
	        }
	    }
	    return false;
	}
		
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		super.func_180663_b(world, pos, state);
	}
	
	/**
	 * The container holds FACING only, so the four metadata values cover every state.
	 */
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, FACING);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Maps metadata to a horizontal facing, the reverse of func_176201_c below.
		EnumFacing facing = EnumFacing.func_176731_b(meta);
		return func_176223_P().func_177226_a(FACING, facing);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Writes the facing's horizontal index, 0 to 3. Reading that index back gives the same
		// facing, so all four orientations survive saving.
		return state.func_177229_b(FACING).func_176736_b();
	}

	@Override
	public void registerModels() {
		// Registers the inventory model for metadata 0 of this block's item through the proxy.
		Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
