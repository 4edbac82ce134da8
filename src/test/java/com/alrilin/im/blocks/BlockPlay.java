package com.alrilin.im.blocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** What the host does when a player right-clicks or breaks a block, and the items that fell. */
final class BlockPlay {
    private BlockPlay() {
    }

    /** Right-click on a face with the main hand, through the host's flow. */
    static EnumActionResult rightClick(World world, EntityPlayer player, ItemStack held, BlockPos pos, EnumFacing face, float hitY) {
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        return PlayerInteractionManager.processRightClickBlock(player, world, EnumHand.MAIN_HAND, pos, face, 0.5F, hitY, 0.5F);
    }

    /** The player breaks the block (with the right tool): harvest hook, removal, then the block's drops unless creative. */
    static void breakBlock(World world, EntityPlayer player, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_176208_a(world, pos, state, player);
        world.func_175698_g(pos);
        if (!player.field_71075_bZ.field_75098_d) {
            state.func_177230_c().dropBlockAsItem(world, pos, state, 0);
        }
    }

    /** Picks up (removes) every item lying in the world and returns the stacks. */
    static List<ItemStack> takeDrops(World world) {
        List<ItemStack> drops = new ArrayList<>();
        for (Entity e : new ArrayList<>(world.field_72996_f)) {
            if (e instanceof EntityItem && !e.field_70128_L) {
                drops.add(((EntityItem) e).func_92059_d());
                world.func_72900_e(e);
            }
        }
        return drops;
    }

    static int count(List<ItemStack> stacks, Item item) {
        int n = 0;
        for (ItemStack s : stacks) {
            if (s.func_77973_b() == item) n += s.func_190916_E();
        }
        return n;
    }
}
