/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike the real ItemBlock, placing plays no sound and writes no tile-entity data from the stack.
 */
public class ItemBlock extends Item {
    protected final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    public Block func_179223_d() {
        return block;
    }

    /**
     * Places the block against the clicked face (or into the clicked block when it is
     * replaceable), then uses up one item unless the player is in creative mode.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        Block clicked = worldIn.func_180495_p(pos).func_177230_c();
        if (!clicked.isReplaceable(worldIn, pos)) {
            pos = pos.func_177972_a(facing);
        }
        ItemStack stack = player.func_184586_b(hand);
        // No edit-permission or entity-collision check is made here, unlike the real ItemBlock.
        if (stack.func_190926_b() || !block.func_176196_c(worldIn, pos)) {
            return EnumActionResult.FAIL;
        }
        int meta = this.getMetadata(stack.func_77952_i());
        IBlockState state = block.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, meta, player, hand);
        if (worldIn.func_180501_a(pos, state, 11)) {
            IBlockState placed = worldIn.func_180495_p(pos);
            if (placed.func_177230_c() == block) {
                block.func_180633_a(worldIn, pos, placed, player, stack);
            }
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }
        }
        return EnumActionResult.SUCCESS;
    }

    public int getMetadata(int damage) {
        return 0;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return block.func_149739_a();
    }

    @Override
    public String func_77658_a() {
        return block.func_149739_a();
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        block.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
}
