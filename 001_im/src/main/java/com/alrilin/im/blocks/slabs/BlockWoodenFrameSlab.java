/*
 * A wooden frame slab that becomes a dry cement slab when a player uses an item that is
 * InitItems.CEMENT on it. The HALF value is kept across the change. When field_72995_K is false,
 * the swap also takes one cement (unless field_75098_d is set), shows ten BLOCK_CRACK particles
 * and plays a sound. Both func_149662_c and func_149730_j return false, rendering uses
 * CUTOUT_MIPPED, and the tooltip adds a translated recipe hint.
 */
package com.alrilin.im.blocks.slabs;

import com.alrilin.im.blocks.BlockModSlab;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockWoodenFrameSlab extends BlockModSlab {

	public BlockWoodenFrameSlab(String name) {
		super(name, Material.field_151575_d, SoundType.field_185848_a);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.setHarvestLevel("axe", 0);

        MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		ItemStack heldItem = player.func_184586_b(hand);
		// When func_190926_b is true, the method returns false at once, before the held item is
		// looked at.
		if (heldItem.func_190926_b()) return false;

		// The held item is matched by identity against InitItems.CEMENT, not by name.
		if (heldItem.func_77973_b() == InitItems.CEMENT) {
			// The swap, item use, particles and sound run only when field_72995_K is false. Cement
			// still returns true on both sides.
			if (!worldIn.field_72995_K) {
				IBlockState newState = InitBlocks.DRY_CEMENT_SLAB.func_176223_P().func_177226_a(HALF, state.func_177229_b(HALF));
				worldIn.func_175656_a(pos, newState);

				if (!player.field_71075_bZ.field_75098_d) {
					// One cement is taken only when the player's field_75098_d is false.
					heldItem.func_190918_g(1);
				}

				// Ten particles start at the block centre. Each velocity part is (nextDouble() -
				// 0.5) * 0.5, which lies in [-0.25, 0.25). For example, a draw of 0.9 gives 0.2.
				for (int i = 0; i < 10; ++i) {
					double dx = (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.5D;
					double dy = (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.5D;
					double dz = (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.5D;
					worldIn.func_175688_a(EnumParticleTypes.BLOCK_CRACK, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, dx, dy, dz, new int[0]);
				}
				worldIn.func_184133_a(null, pos, SoundEvents.field_187753_eE, SoundCategory.BLOCKS, 1.0F, 0.8F);
			}
			return true;
		}
		// Any held item other than cement returns false.
		return false;
	}

	/**
	 * Returns false for every state.
	 */
	@Override
	public boolean func_149662_c(IBlockState state) { return false; }

    /**
     * Client-side only: the slab is drawn in the CUTOUT_MIPPED layer.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT_MIPPED; }

	/**
	 * Returns false for every state.
	 */
	@Override
	public boolean func_149730_j(IBlockState state) { return false; }

    /**
     * Adds one translated grey line before the base tooltip lines.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("slab.concrete.recipe"));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
}
