package com.alrilin.im.blocks;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Full wooden frame, the block form of BlockWoodenFrameSlab. Right-clicked with cement it becomes
 * DRY_CEMENT; fortified dirt also leaves or drops it.
 */
public class BlockWoodenFrame extends BlockBase {

    public BlockWoodenFrame(String name) {
        super(name, Material.field_151575_d);
        func_149711_c(2.0f);
        func_149752_b(5.0f);
        func_149672_a(SoundType.field_185848_a);
        setHarvestLevel("axe", 0);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        ItemStack heldItem = player.func_184586_b(hand);
        if (heldItem.func_190926_b()) return false;

        // Only the server swaps the block, uses one cement (not in creative) and plays particles
        // and sound; both sides report the click as used.
        if (heldItem.func_77973_b() == InitItems.CEMENT) {
            if (!worldIn.field_72995_K) {
                worldIn.func_175656_a(pos, InitBlocks.DRY_CEMENT.func_176223_P());

                if (!player.field_71075_bZ.field_75098_d) {
                    heldItem.func_190918_g(1);
                }

                for (int i = 0; i < 10; ++i) {
                    double dx = (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.5D;
                    double dy = (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.5D;
                    double dz = (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.5D;
                    ((WorldServer) worldIn).func_175739_a(EnumParticleTypes.BLOCK_CRACK, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 0, dx, dy, dz, 1.0D, Block.func_176210_f(InitBlocks.DRY_CEMENT.func_176223_P()));
                }
                worldIn.func_184133_a(null, pos, SoundEvents.field_187753_eE, SoundCategory.BLOCKS, 1.0F, 0.8F);
            }
            return true;
        }
        return false;
    }

    /**
     * Not opaque and not a full block, so faces behind the frame still render.
     */
    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149730_j(IBlockState state) { return false; }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT_MIPPED; }
}
