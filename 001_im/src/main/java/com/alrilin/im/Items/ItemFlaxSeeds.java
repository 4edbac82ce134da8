package com.alrilin.im.Items;

import com.alrilin.im.init.InitBlocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Plants InitBlocks.FLAX_CROP on the top face of farmland. The crop is read at use time, not in
 * the constructor, so the InitItems/InitBlocks load order does not matter.
 */
public class ItemFlaxSeeds extends ItemBase {

    public ItemFlaxSeeds(String name) {
        super(name);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand,
                                          EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        BlockPos above = pos.func_177984_a();

        // Only the top face of farmland with air above it takes a seed.
        if (facing != EnumFacing.UP
                || world.func_180495_p(pos).func_177230_c() != Blocks.field_150458_ak
                || !world.func_175623_d(above)) {
            return EnumActionResult.FAIL;
        }

        if (!world.field_72995_K) {
            world.func_175656_a(above, InitBlocks.FLAX_CROP.func_176223_P());
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }
        }
        return EnumActionResult.SUCCESS;
    }
}
