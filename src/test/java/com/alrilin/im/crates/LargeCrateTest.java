/*
 * Checks the two-block large crate. Placing it puts the crate block at the target and a dummy
 * block behind it, opposite the direction it faces. Breaking either half removes both with one
 * drop, and sneaking with an empty hand picks the crate up instead. place simulates an item use on
 * the top face of the block below the target, after setting the player's yaw, which the crate's
 * facing and its back half follow. droppedCrates counts live item entities of one crate type
 * across the whole world. countInInventory sums one crate's stacks over all inventory slots, and
 * HorseCrateTest uses it too.
 */
package com.alrilin.im.crates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateBase;
import com.alrilin.im.init.InitBlocks;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Job 38: a large crate stands on two half-blocks and goes as one. */
class LargeCrateTest {
    @BeforeAll
    static void start() {
        Game.start(Side.SERVER);
    }

    /** The player, facing north, right-clicks the top of the floor block below pos with the crate in hand. */
    static void place(EntityPlayerMP player, Block crate, BlockPos pos) {
        // Yaw 180 faces north, so the crate faces north and its back half goes south of pos.
        place(player, crate, pos, 180.0F);
    }

    /** The same, the player turned to the yaw. */
    static void place(EntityPlayerMP player, Block crate, BlockPos pos, float yaw) {
        // The yaw is set before the use call because placement reads the player's facing.
        player.field_70177_z = yaw;
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_150898_a(crate)));
        // The item is used on the top face of the block below pos, hit at 0.5, 1.0, 0.5, so the
        // new block lands at pos.
        player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, player.field_70170_p, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    static long droppedCrates(WorldServer world, Block crate) {
        // Counts over the whole world, not near a position, and skips dead item entities, so items
        // already picked up or removed do not count.
        return world.field_72996_f.stream().filter(e -> e instanceof EntityItem && !e.field_70128_L
                && ((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(crate)).count();
    }

    @Test
    void placeBreakAndPickUp() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 3.5);
        BlockPos pos = new BlockPos(0, 64, 0);
        // For a north-facing crate, the back half is the block south of pos.
        BlockPos back = pos.func_177972_a(EnumFacing.SOUTH);

        place(player, InitBlocks.LARGE_CRATE_BPP, pos);
        assertSame(InitBlocks.LARGE_CRATE_BPP, world.func_180495_p(pos).func_177230_c());
        assertEquals(EnumFacing.NORTH, world.func_180495_p(pos).func_177229_b(BlockLargeCrateBase.FACING));
        assertSame(InitBlocks.CRATE_DUMMY, world.func_180495_p(back).func_177230_c(), "second half behind the front");
        assertTrue(player.func_184614_ca().func_190926_b());

        // Breaking the back half breaks the whole crate, which drops once.
        world.func_175655_b(back, true);
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        assertSame(Blocks.field_150350_a, world.func_180495_p(back).func_177230_c());
        assertEquals(1, droppedCrates(world, InitBlocks.LARGE_CRATE_BPP));

        // Sneaking with empty hands on the back half picks the crate up into the hand.
        place(player, InitBlocks.LARGE_CRATE, pos);
        player.func_70095_a(true);
        // The sneaking click targets the back half, showing that either half picks up the whole
        // crate.
        assertEquals(EnumActionResult.SUCCESS, PlayerInteractionManager.processRightClickBlock(player, world, EnumHand.MAIN_HAND, back, EnumFacing.UP, 0.5F, 0.5F, 0.5F));
        player.func_70095_a(false);
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE), player.func_184614_ca().func_77973_b());
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        assertSame(Blocks.field_150350_a, world.func_180495_p(back).func_177230_c());
        // No item entity: the crate went into the hand, not onto the ground.
        assertEquals(0, droppedCrates(world, InitBlocks.LARGE_CRATE));
    }

    @Test
    void blockedBackRefusesAndFrontBreakTakesTheBackAlong() {
        WorldServer world = Game.serverWorld();
        // A player built directly and spawned at 6.5, 64, 9.5, south of the crate spot, so that
        // received messages can be read.
        EntityPlayerMP player = new EntityPlayerMP(world, "Alex");
        player.func_70107_b(6.5, 64, 9.5);
        world.func_72838_d(player);
        BlockPos pos = new BlockPos(6, 64, 6);

        // Stone south of pos fills the spot the back half needs.
        world.func_175656_a(pos.func_177972_a(EnumFacing.SOUTH), Blocks.field_150348_b.func_176223_P());
        place(player, InitBlocks.LARGE_CRATE_TP, pos);
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c(), "no room: nothing placed");
        assertSame(Blocks.field_150348_b, world.func_180495_p(pos.func_177972_a(EnumFacing.SOUTH)).func_177230_c());
        // The refused crate comes back as exactly one item, and the player is sent a message.
        assertTrue(countInInventory(player, InitBlocks.LARGE_CRATE_TP) == 1, "the crate is given back");
        assertFalse(player.receivedMessages.isEmpty());

        // Placed where there is room, breaking the front removes the back without a second drop.
        world.func_175698_g(pos.func_177972_a(EnumFacing.SOUTH));
        player.field_71071_by.func_174888_l();
        place(player, InitBlocks.LARGE_CRATE_TP, pos);
        world.func_175655_b(pos, true);
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos.func_177972_a(EnumFacing.SOUTH)).func_177230_c());
        // Only one item drops, although two blocks were removed.
        assertEquals(1, droppedCrates(world, InitBlocks.LARGE_CRATE_TP));

        // Refused where another crate's back half stands: that crate stays whole.
        BlockPos west = new BlockPos(9, 64, 7);
        place(player, InitBlocks.LARGE_CRATE, west, 90.0F);
        assertSame(InitBlocks.CRATE_DUMMY, world.func_180495_p(west.func_177972_a(EnumFacing.EAST)).func_177230_c());
        place(player, InitBlocks.LARGE_CRATE_TP, new BlockPos(10, 64, 6));
        assertSame(InitBlocks.CRATE_DUMMY, world.func_180495_p(west.func_177972_a(EnumFacing.EAST)).func_177230_c(), "the other crate keeps its back half");
    }

    static int countInInventory(EntityPlayerMP player, Block crate) {
        int n = 0;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            // Stack sizes are summed, so a crate split over several slots counts in full; empty
            // stacks are skipped before the item check.
            if (!stack.func_190926_b() && stack.func_77973_b() == Item.func_150898_a(crate)) n += stack.func_190916_E();
        }
        return n;
    }
}
