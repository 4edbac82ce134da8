/*
 * Checks building blocks end to end. It covers fortified dirt stripped by shovel or axe, the
 * parapet turning to sand, flax being planted, grown and harvested, and eight material blocks
 * being placed and mined back. Blocks are placed with BlockPlay.rightClick on the UP face of the
 * block below the target, read back with at, and broken with breakBlock. The items that fall are
 * counted with takeDrops and count. The server world and player are shared across tests, so each
 * test uses its own coordinates and calls takeDrops first to sweep up items left by earlier
 * placing or breaking.
 */
package com.alrilin.im.blocks;

import static com.alrilin.im.blocks.BlockPlay.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.blocks.corps.BlockFlaxCrop;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 9-11: fortified dirt, the parapet, flax and the material blocks. */
class BuildingTest {
    /**
     * Runs once before all tests. Worlds and players are requested from Game inside each test
     * rather than kept in fields.
     */
    @BeforeAll
    static void start() {
        Game.start(Side.SERVER);
    }

    /**
     * Returns the block of the current state at a position.
     */
    private static Block at(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    /**
     * Returns the item form of a block, so block drops can be counted by item.
     */
    private static Item item(Block block) {
        return Item.func_150898_a(block);
    }

    /** Job 9. */
    @Test
    void fortifiedDirtComesApartWithShovelOrAxe() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        // The two positions are two blocks apart so the shovel case and the axe case each get
        // their own block.
        BlockPos a = new BlockPos(3, 64, -3);
        BlockPos b = new BlockPos(5, 64, -3);
        ItemStack fortified = new ItemStack(InitBlocks.FORTIFIED_DIRT, 2);
        // Clicking the top of the block below places the dirt at a, then at b; the stack of 2
        // covers both.
        rightClick(world, player, fortified, a.func_177977_b(), EnumFacing.UP, 1.0F);
        rightClick(world, player, fortified, b.func_177977_b(), EnumFacing.UP, 1.0F);
        assertSame(InitBlocks.FORTIFIED_DIRT, at(world, a));
        // Clears leftover items so the drop checks below see only what the tools release.
        takeDrops(world);

        ItemStack shovel = new ItemStack(InitItems.BRONZE_SHOVEL);
        // The shovel turns the block into a wooden frame, drops one dirt and takes 1 damage.
        assertEquals(EnumActionResult.SUCCESS, rightClick(world, player, shovel, a, EnumFacing.UP, 1.0F));
        assertSame(InitBlocks.WOODEN_FRAME, at(world, a));
        List<ItemStack> drops = takeDrops(world);
        assertEquals(1, drops.size());
        assertEquals(1, count(drops, item(Blocks.field_150346_d)));
        assertEquals(1, shovel.func_77952_i());

        // The axe does the reverse: dirt stays in place, one wooden frame drops, and the axe takes
        // 1 damage.
        ItemStack axe = new ItemStack(InitItems.BRONZE_AXE);
        assertEquals(EnumActionResult.SUCCESS, rightClick(world, player, axe, b, EnumFacing.UP, 1.0F));
        assertSame(Blocks.field_150346_d, at(world, b));
        drops = takeDrops(world);
        assertEquals(1, drops.size());
        assertEquals(1, count(drops, item(InitBlocks.WOODEN_FRAME)));
        assertEquals(1, axe.func_77952_i());
    }

    /** Job 9: the client only reports the click; other tools leave it; creative keeps the tool whole. */
    @Test
    void fortifiedDirtToolRules() {
        World client = Game.clientWorld();
        EntityPlayer clientPlayer = Game.clientPlayer(client, 0.5, 64, 0.5);
        BlockPos pos = new BlockPos(3, 64, -6);
        client.func_175656_a(pos, InitBlocks.FORTIFIED_DIRT.func_176223_P());
        ItemStack shovel = new ItemStack(InitItems.BRONZE_SHOVEL);
        // On the client the click reports SUCCESS but the block stays fortified dirt, so the
        // change only happens on the server.
        assertEquals(EnumActionResult.SUCCESS, rightClick(client, clientPlayer, shovel, pos, EnumFacing.UP, 1.0F));
        assertSame(InitBlocks.FORTIFIED_DIRT, at(client, pos));

        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        // The same position is reused in the server world, where the real change takes place.
        world.func_175656_a(pos, InitBlocks.FORTIFIED_DIRT.func_176223_P());
        // A pickaxe does not strip the block: the result is not SUCCESS and the block is
        // unchanged.
        assertNotEquals(EnumActionResult.SUCCESS, rightClick(world, player, new ItemStack(InitItems.BRONZE_PICKAXE), pos, EnumFacing.UP, 1.0F));
        assertSame(InitBlocks.FORTIFIED_DIRT, at(world, pos));

        // In creative the shovel still strips the block but takes no damage.
        player.field_71075_bZ.field_75098_d = true;
        rightClick(world, player, shovel, pos, EnumFacing.UP, 1.0F);
        assertSame(InitBlocks.WOODEN_FRAME, at(world, pos));
        assertEquals(0, shovel.func_77952_i());
        // Clears what dropped here so later tests do not count it.
        takeDrops(world);
    }

    /** Job 10: a blast leaves sand; breaking it by hand drops sand (not in creative). */
    @Test
    void parapetTurnsToSand() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        BlockPos pos = new BlockPos(-3, 64, -3);
        rightClick(world, player, new ItemStack(InitBlocks.PARAPET), pos.func_177977_b(), EnumFacing.UP, 1.0F);
        assertSame(InitBlocks.PARAPET, at(world, pos));

        // A strength-4 blast about two blocks away is handed straight to the parapet's
        // onBlockExploded, so only this block's reaction is checked.
        Explosion blast = new Explosion(world, null, -3.5, 65, -1.5, 4.0F, false, true);
        at(world, pos).onBlockExploded(world, pos, blast);
        assertSame(Blocks.field_150354_m, at(world, pos));

        // A fresh parapet is placed and drops are swept, so only the item from the hand break is
        // counted.
        world.func_175656_a(pos, InitBlocks.PARAPET.func_176223_P());
        takeDrops(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitItems.BRONZE_SHOVEL));
        breakBlock(world, player, pos);
        assertEquals(1, count(takeDrops(world), item(Blocks.field_150354_m)));

        // In creative breakBlock skips the block's drops, and the parapet leaves nothing.
        player.field_71075_bZ.field_75098_d = true;
        world.func_175656_a(pos, InitBlocks.PARAPET.func_176223_P());
        breakBlock(world, player, pos);
        assertTrue(takeDrops(world).isEmpty());
    }

    /** Job 11: seeds on farmland, random ticks until ripe, harvest fiber and seeds. */
    @Test
    void flaxIsPlantedGrownAndHarvested() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        // The soil at y 63 is made farmland and the seeds are clicked on its top face, so the crop
        // grows at y 64.
        BlockPos soil = new BlockPos(-6, 63, 3);
        BlockPos crop = soil.func_177984_a();
        world.func_175656_a(soil, Blocks.field_150458_ak.func_176223_P());
        ItemStack seeds = new ItemStack(InitItems.FLAX_SEEDS, 2);
        assertEquals(EnumActionResult.SUCCESS, rightClick(world, player, seeds, soil, EnumFacing.UP, 1.0F));
        assertSame(InitBlocks.FLAX_CROP, at(world, crop));
        assertEquals(0, (int) world.func_180495_p(crop).func_177229_b(BlockFlaxCrop.AGE));
        // Planting uses one of the two seeds.
        assertEquals(1, seeds.func_190916_E());

        // Random ticks are applied one at a time, up to 2000, stopping once MAX_AGE is reached.
        // Each tick must keep the age the same or raise it by exactly one, so growth never skips a
        // stage or goes back.
        int age = 0;
        for (int tick = 0; tick < 2000 && age < BlockFlaxCrop.MAX_AGE; tick++) {
            at(world, crop).randomTick(world, crop, world.func_180495_p(crop), world.field_73012_v);
            int now = world.func_180495_p(crop).func_177229_b(BlockFlaxCrop.AGE);
            assertTrue(now == age || now == age + 1);
            age = now;
        }
        // Fails if 2000 ticks were not enough for the crop to ripen.
        assertEquals(BlockFlaxCrop.MAX_AGE, age);

        takeDrops(world);
        // Breaking a ripe crop gives exactly one fiber and one or two seeds.
        breakBlock(world, player, crop);
        List<ItemStack> drops = takeDrops(world);
        assertEquals(1, count(drops, InitItems.FLAX_FIBER));
        int newSeeds = count(drops, InitItems.FLAX_SEEDS);
        assertTrue(newSeeds == 1 || newSeeds == 2);
        assertTrue(world.func_175623_d(crop));
    }

    /** Job 11: seeds take only the top of farmland (server places); an unripe crop gives its seed back, also when the soil goes. */
    @Test
    void flaxPlantingAndDropRules() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        BlockPos soil = new BlockPos(-8, 63, 3);
        BlockPos crop = soil.func_177984_a();
        ItemStack seeds = new ItemStack(InitItems.FLAX_SEEDS, 4);
        // Before the soil is made farmland the click fails.
        assertEquals(EnumActionResult.FAIL, rightClick(world, player, seeds, soil, EnumFacing.UP, 1.0F));
        world.func_175656_a(soil, Blocks.field_150458_ak.func_176223_P());
        // Clicking farmland on its north face also fails: nothing is planted and all 4 seeds
        // remain.
        assertEquals(EnumActionResult.FAIL, rightClick(world, player, seeds, soil, EnumFacing.NORTH, 0.5F));
        assertTrue(world.func_175623_d(crop));
        assertEquals(4, seeds.func_190916_E());

        World client = Game.clientWorld();
        EntityPlayer clientPlayer = Game.clientPlayer(client, 0.5, 64, 0.5);
        client.func_175656_a(soil, Blocks.field_150458_ak.func_176223_P());
        // The client reports SUCCESS but plants nothing and uses no seed, leaving placement to the
        // server.
        assertEquals(EnumActionResult.SUCCESS, rightClick(client, clientPlayer, seeds, soil, EnumFacing.UP, 1.0F));
        assertTrue(client.func_175623_d(crop));
        assertEquals(4, seeds.func_190916_E());

        takeDrops(world);
        // An unripe crop broken straight away drops only its one seed.
        rightClick(world, player, seeds, soil, EnumFacing.UP, 1.0F);
        breakBlock(world, player, crop);
        List<ItemStack> drops = takeDrops(world);
        assertEquals(1, drops.size());
        assertEquals(1, count(drops, InitItems.FLAX_SEEDS));

        // Turning the farmland into dirt removes the crop above, which again drops one seed.
        rightClick(world, player, seeds, soil, EnumFacing.UP, 1.0F);
        world.func_175656_a(soil, Blocks.field_150346_d.func_176223_P());
        assertTrue(world.func_175623_d(crop));
        assertEquals(1, count(takeDrops(world), InitItems.FLAX_SEEDS));
    }

    /** Job 11: the limestone, bronze, clock and mech blocks are placed from their items and mined back with a pickaxe. */
    @Test
    void materialBlocksArePlacedAndMinedBack() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        // Each name is used as both the item and the block registry name in the im namespace.
        String[] names = {"limestone", "polished_limestone", "limestone_rough_brick", "limestone_brick",
            "bronze_block", "durabronze_block", "clock_block", "mech_block"};
        // All eight blocks are placed and broken in turn at this one position; each break clears
        // it for the next.
        BlockPos pos = new BlockPos(10, 64, 10);
        takeDrops(world);
        for (String name : names) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("im", name));
            assertNotNull(item, name);
            rightClick(world, player, new ItemStack(item), pos.func_177977_b(), EnumFacing.UP, 1.0F);
            Block block = at(world, pos);
            assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("im", name)), block, name);
            // Every block must name pickaxe as its harvest tool.
            assertEquals("pickaxe", block.getHarvestTool(world.func_180495_p(pos)), name);

            // Broken with a bronze pickaxe, each block gives back exactly one stack holding one of
            // its own item.
            player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitItems.BRONZE_PICKAXE));
            breakBlock(world, player, pos);
            List<ItemStack> drops = takeDrops(world);
            assertEquals(1, drops.size(), name);
            assertEquals(1, count(drops, item), name);
        }
    }
}
