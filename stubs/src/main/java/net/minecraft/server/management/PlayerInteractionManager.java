/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A player's right-click on a block, on either side, as the host plays it. */
public final class PlayerInteractionManager {
    private PlayerInteractionManager() {
    }

    /**
     * The block's activation first, unless the player sneaks and one of the held items does not let
     * the sneak through (doesSneakBypassUse; an empty hand does); then, if the block did not take
     * the click, the held item's use on the block.
     */
    public static EnumActionResult processRightClickBlock(EntityPlayer player, World world, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        boolean bypass = player.func_184614_ca().doesSneakBypassUse(world, pos, player)
                && player.func_184592_cb().doesSneakBypassUse(world, pos, player);
        if (!player.func_70093_af() || bypass) {
            IBlockState state = world.func_180495_p(pos);
            if (state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ)) {
                return EnumActionResult.SUCCESS;
            }
        }
        if (stack.func_190926_b()) {
            return EnumActionResult.PASS;
        }
        return stack.func_77973_b().func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}
