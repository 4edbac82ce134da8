/*
 * Follows the concrete chain. Cement used on a wooden frame block or slab makes dry cement. Water
 * next to dry cement turns it into wet concrete whose tile entity holds the world time it was
 * made. After the configured number of ticks it hardens into defence concrete. The slab half, read
 * by the half helper, is kept through every stage. Hardening is checked by ticking the world to
 * just before and just after half and all of hardenTimeTicks, and the made time must survive a
 * save of the tile entity to NBT.
 */
package com.alrilin.im.blocks;

import static com.alrilin.im.blocks.BlockPlay.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.blocks.tileentity.TileEntityWetConcrete;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.utils.ModConfig;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 6-8: wooden frame + cement → dry cement, water → wet concrete, time → defence concrete. */
class ConcreteTest {
    /**
     * Default water state, placed next to dry blocks to wet them.
     */
    private static final IBlockState WATER = Blocks.field_150355_j.func_176223_P();

    /**
     * Runs once; each test works at its own coordinates because the server world is shared.
     */
    @BeforeAll
    static void start() {
        Game.start(Side.SERVER);
    }

    /**
     * Reads the HALF property from the block state, so it is only used on slab positions.
     */
    private static BlockModSlab.EnumHalf half(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(BlockModSlab.HALF);
    }

    /** Job 6. */
    @Test
    void cementOnWoodenFrameMakesDryCement() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        // bottom becomes a bottom slab. top, east of it, becomes a top slab by clicking bottom's
        // east face at height 0.75. full holds a whole wooden frame.
        BlockPos bottom = new BlockPos(2, 64, 2);
        BlockPos top = bottom.func_177972_a(EnumFacing.EAST);
        BlockPos full = new BlockPos(2, 64, 4);
        ItemStack frames = new ItemStack(InitBlocks.WOODEN_FRAME_SLAB, 2);
        rightClick(world, player, frames, bottom.func_177977_b(), EnumFacing.UP, 1.0F);
        rightClick(world, player, frames, bottom, EnumFacing.EAST, 0.75F);
        rightClick(world, player, new ItemStack(InitBlocks.WOODEN_FRAME), full.func_177977_b(), EnumFacing.UP, 1.0F);
        assertSame(InitBlocks.WOODEN_FRAME_SLAB, world.func_180495_p(top).func_177230_c());
        assertEquals(BlockModSlab.EnumHalf.TOP, half(world, top));

        ItemStack cement = new ItemStack(InitItems.CEMENT, 4);
        // A cement click on the slab at 0.5 returns SUCCESS. Each of the three conversions uses
        // one cement, so 4 becomes 1.
        assertEquals(EnumActionResult.SUCCESS, rightClick(world, player, cement, bottom, EnumFacing.UP, 0.5F));
        rightClick(world, player, cement, top, EnumFacing.UP, 1.0F);
        rightClick(world, player, cement, full, EnumFacing.UP, 1.0F);

        assertSame(InitBlocks.DRY_CEMENT_SLAB, world.func_180495_p(bottom).func_177230_c());
        assertEquals(BlockModSlab.EnumHalf.BOTTOM, half(world, bottom));
        assertSame(InitBlocks.DRY_CEMENT_SLAB, world.func_180495_p(top).func_177230_c());
        assertEquals(BlockModSlab.EnumHalf.TOP, half(world, top));
        assertSame(InitBlocks.DRY_CEMENT, world.func_180495_p(full).func_177230_c());
        assertEquals(1, cement.func_190916_E());
    }

    /** Job 6: the client only reports the click; other items pass; creative keeps the cement. */
    @Test
    void cementClickRules() {
        World client = Game.clientWorld();
        EntityPlayer clientPlayer = Game.clientPlayer(client, 0.5, 64, 0.5);
        BlockPos pos = new BlockPos(-2, 64, 2);
        client.func_175656_a(pos, InitBlocks.WOODEN_FRAME_SLAB.func_176223_P());
        ItemStack cement = new ItemStack(InitItems.CEMENT, 1);
        // The client reports SUCCESS but changes nothing and uses no cement.
        assertEquals(EnumActionResult.SUCCESS, rightClick(client, clientPlayer, cement, pos, EnumFacing.UP, 0.5F));
        assertSame(InitBlocks.WOODEN_FRAME_SLAB, client.func_180495_p(pos).func_177230_c());
        assertEquals(1, cement.func_190916_E());

        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        world.func_175656_a(pos, InitBlocks.WOODEN_FRAME_SLAB.func_176223_P());
        // An empty hand and a non-cement item both return PASS and leave the slab unchanged.
        assertEquals(EnumActionResult.PASS, rightClick(world, player, ItemStack.field_190927_a, pos, EnumFacing.UP, 0.5F));
        assertEquals(EnumActionResult.PASS, rightClick(world, player, new ItemStack(InitItems.FLAX_FIBER), pos, EnumFacing.UP, 0.5F));
        assertSame(InitBlocks.WOODEN_FRAME_SLAB, world.func_180495_p(pos).func_177230_c());

        // In creative the slab still converts, but the cement count stays at 1.
        player.field_71075_bZ.field_75098_d = true;
        rightClick(world, player, cement, pos, EnumFacing.UP, 0.5F);
        assertSame(InitBlocks.DRY_CEMENT_SLAB, world.func_180495_p(pos).func_177230_c());
        assertEquals(1, cement.func_190916_E());
    }

    /** Job 7: water poured beside dry cement, and a dry slab placed beside water. */
    @Test
    void dryCementTouchingWaterTurnsWet() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        // World time is fixed at 500 so the time stored in the wet tile entity can be checked
        // exactly.
        world.totalWorldTime = 500;
        BlockPos dry = new BlockPos(6, 64, 6);
        rightClick(world, player, new ItemStack(InitBlocks.DRY_CEMENT), dry.func_177977_b(), EnumFacing.UP, 1.0F);
        assertSame(InitBlocks.DRY_CEMENT, world.func_180495_p(dry).func_177230_c());

        // Water set right next to dry cement converts it at once.
        world.func_175656_a(dry.func_177972_a(EnumFacing.EAST), WATER);
        assertSame(InitBlocks.FULLWETCONCRETE, world.func_180495_p(dry).func_177230_c());
        TileEntity te = world.func_175625_s(dry);
        assertTrue(te instanceof TileEntityWetConcrete);
        assertEquals(500L, ((TileEntityWetConcrete) te).getCreationTime());

        // A top slab placed against the side of a stone, with the water below-beside it.
        BlockPos slab = new BlockPos(8, 64, 6);
        // The stone east of slab gives a face to click: its west face at 0.75 places a top slab at
        // slab. The water at x 7 from above is on slab's west side, so the slab comes out wet,
        // keeps its top half and stores time 500.
        world.func_175656_a(slab.func_177972_a(EnumFacing.EAST), Blocks.field_150348_b.func_176223_P());
        rightClick(world, player, new ItemStack(InitBlocks.DRY_CEMENT_SLAB), slab.func_177972_a(EnumFacing.EAST), EnumFacing.WEST, 0.75F);
        assertSame(InitBlocks.WET_CONCRETE_SLAB, world.func_180495_p(slab).func_177230_c());
        assertEquals(BlockModSlab.EnumHalf.TOP, half(world, slab));
        assertEquals(500L, ((TileEntityWetConcrete) world.func_175625_s(slab)).getCreationTime());
    }

    /**
     * Sets the dry state, puts water on its south side to trigger the change, then removes the
     * water again. As the callers show, the block stays wet afterwards.
     */
    private static void makeWet(WorldServer world, BlockPos pos, IBlockState dry) {
        world.func_175656_a(pos, dry);
        world.func_175656_a(pos.func_177972_a(EnumFacing.SOUTH), WATER);
        world.func_175698_g(pos.func_177972_a(EnumFacing.SOUTH));
    }

    /** Job 8: the slab hardens after half the configured time, the full block after all of it. */
    @Test
    void wetConcreteHardensIntoDefenceConcrete() {
        WorldServer world = Game.serverWorld();
        // The hardening time is read from the config when the test runs, so every tick count below
        // follows whatever value is set.
        int time = ModConfig.balance.concrete.hardenTimeTicks;
        BlockPos full = new BlockPos(-6, 64, -6);
        BlockPos slab = new BlockPos(-8, 64, -6);
        makeWet(world, full, InitBlocks.DRY_CEMENT.func_176223_P());
        makeWet(world, slab, InitBlocks.DRY_CEMENT_SLAB.func_176223_P().func_177226_a(BlockModSlab.HALF, BlockModSlab.EnumHalf.TOP));
        assertSame(InitBlocks.FULLWETCONCRETE, world.func_180495_p(full).func_177230_c());
        assertSame(InitBlocks.WET_CONCRETE_SLAB, world.func_180495_p(slab).func_177230_c());

        // First the world runs to just under half the time, and the slab is still wet. Then 20
        // more ticks pass the half mark: for a time of 1200, that is 599 ticks, then 619. The slab
        // hardens, keeps its top half and loses its tile entity.
        Game.tickWorld(world, time / 2 - 1);
        assertSame(InitBlocks.WET_CONCRETE_SLAB, world.func_180495_p(slab).func_177230_c());
        Game.tickWorld(world, 20);
        assertSame(InitBlocks.DEFENCE_CONCRETE_SLAB, world.func_180495_p(slab).func_177230_c());
        assertEquals(BlockModSlab.EnumHalf.TOP, half(world, slab));
        assertNull(world.func_175625_s(slab));

        // After time/2 − 1 + 20 = time/2 + 19 ticks, this step brings the total to exactly time −
        // 1, so the full block is still wet. The next 20 ticks take it past the full time.
        Game.tickWorld(world, time - 1 - (time / 2 + 19));
        assertSame(InitBlocks.FULLWETCONCRETE, world.func_180495_p(full).func_177230_c());
        Game.tickWorld(world, 20);
        assertSame(InitBlocks.DEFENCE_CONCRETE, world.func_180495_p(full).func_177230_c());
        assertNull(world.func_175625_s(full));
    }

    /** Job 8: the timer survives a save and reload of the tile entity. */
    @Test
    void hardeningTimeSurvivesReload() {
        WorldServer world = Game.serverWorld();
        int time = ModConfig.balance.concrete.hardenTimeTicks;
        BlockPos pos = new BlockPos(-10, 64, 10);
        makeWet(world, pos, InitBlocks.DRY_CEMENT.func_176223_P());
        long created = ((TileEntityWetConcrete) world.func_175625_s(pos)).getCreationTime();
        // Half the hardening time passes before the save.
        Game.tickWorld(world, time / 2);

        // The tile entity is written to a new compound and rebuilt with TileEntity.create. The
        // rebuilt copy must hold the same time it was made.
        NBTTagCompound saved = world.func_175625_s(pos).func_189515_b(new NBTTagCompound());
        TileEntity loaded = TileEntity.create(world, saved);
        assertEquals(created, ((TileEntityWetConcrete) loaded).getCreationTime());
        // The rebuilt copy is put in place, so the remaining time − time/2 + 20 ticks run on it
        // and pass the full time by 20.
        world.func_175690_a(pos, loaded);
        Game.tickWorld(world, time - time / 2 + 20);
        assertSame(InitBlocks.DEFENCE_CONCRETE, world.func_180495_p(pos).func_177230_c());
    }

    /** Jobs 6-8: a survival break gives back what the block was made of; creative and hardened give nothing. */
    @Test
    void breakingCementBlocksGivesBackTheirParts() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        // Holding a shovel; each break below shows what that stage gives back.
        player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, new ItemStack(InitItems.BRONZE_SHOVEL));
        BlockPos pos = new BlockPos(12, 64, -12);
        takeDrops(world);

        // A dry slab gives back two stacks: one cement and one frame slab.
        world.func_175656_a(pos, InitBlocks.DRY_CEMENT_SLAB.func_176223_P());
        breakBlock(world, player, pos);
        List<ItemStack> drops = takeDrops(world);
        assertEquals(2, drops.size());
        assertEquals(1, count(drops, InitItems.CEMENT));
        assertEquals(1, count(drops, net.minecraft.item.Item.func_150898_a(InitBlocks.WOODEN_FRAME_SLAB)));

        // A wet slab gives back only the frame slab; the cement does not come back.
        makeWet(world, pos, InitBlocks.DRY_CEMENT_SLAB.func_176223_P());
        breakBlock(world, player, pos);
        drops = takeDrops(world);
        assertEquals(1, drops.size());
        assertEquals(1, count(drops, net.minecraft.item.Item.func_150898_a(InitBlocks.WOODEN_FRAME_SLAB)));

        // A wet full block gives back one wooden frame.
        makeWet(world, pos, InitBlocks.DRY_CEMENT.func_176223_P());
        breakBlock(world, player, pos);
        drops = takeDrops(world);
        assertEquals(1, drops.size());
        assertEquals(1, count(drops, net.minecraft.item.Item.func_150898_a(InitBlocks.WOODEN_FRAME)));

        // The two defence concrete breaks and a creative break of a dry slab happen with no sweep
        // in between. The single empty check afterwards covers all three.
        world.func_175656_a(pos, InitBlocks.DEFENCE_CONCRETE_SLAB.func_176223_P());
        breakBlock(world, player, pos);
        world.func_175656_a(pos, InitBlocks.DEFENCE_CONCRETE.func_176223_P());
        breakBlock(world, player, pos);
        player.field_71075_bZ.field_75098_d = true;
        world.func_175656_a(pos, InitBlocks.DRY_CEMENT_SLAB.func_176223_P());
        breakBlock(world, player, pos);
        assertTrue(takeDrops(world).isEmpty());
    }
}
