/*
 * Tests a brick kiln built as a multiblock around an iron frame: a wrench click on the frame
 * assembles it, its GUI fires recipes, and sneaking, breaking or a save-and-load cycle takes it
 * apart. One server world, client world and player are shared by all tests, so each test uses its
 * own controller position to keep its structure apart from the others. The helpers follow the
 * normal path: build places the blocks, click sends a right-click as the player, and assemble
 * combines both and returns the controller tile entity. In the GUI test, put and mirror stand in
 * for slot clicks and client syncing, and fire advances only the controller by calling its update
 * directly.
 */
package com.alrilin.im.kiln;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.multiblocks.BlockKilnController;
import com.alrilin.im.multiblocks.ContainerKiln;
import com.alrilin.im.multiblocks.GuiKiln;
import com.alrilin.im.multiblocks.TileEntityKilnController;
import com.alrilin.im.multiblocks.TileEntityUniversalDummy;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 17-19: the kiln built from bricks around an iron frame, fired through its GUI and taken apart. */
class KilnTest {
    /** Fireproof bricks around the frame, as offsets from it, for a kiln facing south. */
    private static final int[][] BRICKS = {
        {-1, -1, -1}, {0, -1, -1}, {1, -1, -1}, {-1, -1, 0}, {1, -1, 0},
        {-1, 0, -1}, {1, 0, -1}, {-1, 0, 0}, {1, 0, 0},
        {-1, 1, -1}, {0, 1, -1}};

    /**
     * Set once in start and shared by every test, so state left by one test (inventory slot 0,
     * open GUIs, messages) can reach later ones unless a test clears it.
     */
    private static WorldServer server;
    private static World client;
    private static EntityPlayerMP player;

    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
        server = Game.serverWorld();
        client = Game.clientWorld();
        // The server player and the client player stand at the same spot, a few blocks from the
        // structures these tests build.
        player = Game.serverPlayer(server, 0.5, 64, 4.5);
        Game.clientPlayer(client, 0.5, 64, 4.5);
    }

    /** Builds the kiln's blocks (facing south) with the controller frame at ctrl. */
    private static void build(BlockPos ctrl) {
        // The loop places 11 bricks; the base block and two frames below bring the kiln to 14
        // blocks, and assembly turns all but the controller into the 13 dummies counted in
        // wrenchOnIronFrameAssemblesTheKiln.
        for (int[] o : BRICKS) server.func_175656_a(ctrl.func_177982_a(o[0], o[1], o[2]), InitBlocks.FIREPROOF_BRICK.func_176223_P());
        // The block directly under the controller is a vanilla block, not a brick; disassembly
        // must restore exactly this block there.
        server.func_175656_a(ctrl.func_177982_a(0, -1, 0), Blocks.field_150339_S.func_176223_P());
        // The second frame sits behind the controller on the north side, which is what makes the
        // finished kiln face south.
        server.func_175656_a(ctrl.func_177982_a(0, 0, -1), InitBlocks.IRON_FRAME.func_176223_P());
        // The controller frame is placed last, after every part it has to find is already in the
        // world.
        server.func_175656_a(ctrl, InitBlocks.IRON_FRAME.func_176223_P());
    }

    /**
     * Selects hotbar slot 0 and overwrites it with held, so any earlier stack there is lost. The
     * click hits the top face at its centre and counts as true only on SUCCESS, so PASS or FAIL
     * both read as false. The finally block turns sneaking off again even if processing throws, so
     * one sneaking click never leaks into the next.
     */
    private static boolean click(BlockPos pos, ItemStack held, boolean sneaking) {
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.field_70462_a.set(0, held);
        player.func_70095_a(sneaking);
        try {
            return PlayerInteractionManager.processRightClickBlock(player, server, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 0.5F, 0.5F) == EnumActionResult.SUCCESS;
        } finally {
            player.func_70095_a(false);
        }
    }

    /**
     * Fails the test if the wrench click does not succeed; the cast expects the block at ctrl to
     * hold the kiln controller's tile entity afterwards.
     */
    private static TileEntityKilnController assemble(BlockPos ctrl) {
        build(ctrl);
        assertTrue(click(ctrl, new ItemStack(InitItems.WRENCH), false));
        return (TileEntityKilnController) server.func_175625_s(ctrl);
    }

    /**
     * Looks up the block at an offset from ctrl in the server world only; the client world is
     * never checked here.
     */
    private static Block at(BlockPos ctrl, int dx, int dy, int dz) {
        return server.func_180495_p(ctrl.func_177982_a(dx, dy, dz)).func_177230_c();
    }

    /** The block change and tile entity data the client receives for pos. */
    private static void mirror(BlockPos pos) {
        // Flag 3 applies the state as a normal block update, as a server sync would. The client's
        // tile entity then loads the server's update tag, which is how the lit state and contents
        // reach the client in the GUI and smoke checks.
        client.func_180501_a(pos, server.func_180495_p(pos), 3);
        TileEntity te = server.func_175625_s(pos);
        if (te != null) client.func_175625_s(pos).func_145839_a(te.func_189517_E_());
    }

    /** Places a stack from the player's hotbar slot 0 into a container slot with two clicks (hotbar 0 is slot 33). */
    private static void put(Container c, int slot, ItemStack stack) {
        // Hotbar slot 0 is overwritten. The first PICKUP lifts the whole stack onto the cursor,
        // and the second drops it on the target slot.
        player.field_71071_by.field_70462_a.set(0, stack);
        c.slotClick(33, 0, ClickType.PICKUP, player);
        c.slotClick(slot, 0, ClickType.PICKUP, player);
    }

    private static void fire(TileEntityKilnController te, int ticks) {
        // Only this controller advances; the world itself is not ticked, so dummies and other
        // blocks change only through what the controller does.
        for (int i = 0; i < ticks; i++) te.func_73660_a();
    }

    @Test
    void wrenchOnIronFrameAssemblesTheKiln() {
        // The layout from build faces south, so the assembled facing should read SOUTH.
        BlockPos ctrl = new BlockPos(0, 66, 0);
        TileEntityKilnController te = assemble(ctrl);
        assertSame(InitBlocks.KILN_CONTROLLER, at(ctrl, 0, 0, 0));
        assertTrue(te.isAssembled());
        assertEquals(EnumFacing.SOUTH, te.getAssembledFacing());
        // 13 dummies = 11 bricks + the base block + the rear frame; the controller keeps its own
        // position and is not a dummy.
        assertEquals(13, te.getDummyPositions().size());
        for (BlockPos p : te.getDummyPositions()) {
            assertSame(InitBlocks.UNIVERSAL_DUMMY, server.func_180495_p(p).func_177230_c());
            assertEquals(ctrl, ((TileEntityUniversalDummy) server.func_175625_s(p)).getControllerPos());
        }
        // The top layer has bricks only at (-1, 1, -1) and (0, 1, -1), so (1, 1, -1) must still be
        // air after assembly.
        assertTrue(server.func_175623_d(ctrl.func_177982_a(1, 1, -1)));
    }

    @Test
    void kilnGuiFiresAlloysAndQuicklime() {
        BlockPos ctrl = new BlockPos(5, 66, 0);
        TileEntityKilnController te = assemble(ctrl);
        // The client needs the controller block and its tile entity before the GUI opens on its
        // side.
        mirror(ctrl);

        // Any part opens GUI 20 at the controller, on both sides.
        assertTrue(click(ctrl.func_177982_a(-1, -1, -1), ItemStack.field_190927_a, false));
        // The click above should have left the server player's open container set to the kiln's
        // container.
        ContainerKiln c = (ContainerKiln) player.field_71070_bA;
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiKiln, "client screen");

        // Slots 0 to 3 hold the inputs: 2 copper in slot 0, 1 copper each in slots 1 and 2, and 1
        // tin in slot 3.
        put(c, 0, new ItemStack(InitItems.COPPER_INGOT, 2));
        put(c, 1, new ItemStack(InitItems.COPPER_INGOT, 1));
        put(c, 2, new ItemStack(InitItems.COPPER_INGOT, 1));
        put(c, 3, new ItemStack(InitItems.TIN_INGOT, 1));
        // Shift-click sends coal to the fuel slot.
        player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151044_h, 1));
        // QUICK_MOVE on hotbar slot 0 lets the container pick the target, and coal should land in
        // fuel slot 4.
        c.slotClick(33, 0, ClickType.QUICK_MOVE, player);
        assertSame(Items.field_151044_h, te.func_70301_a(4).func_77973_b());
        // One tick is enough to take fuel and switch the controller's LIT property on.
        fire(te, 1);
        IBlockState lit = server.func_180495_p(ctrl);
        assertTrue(lit.func_177229_b(BlockKilnController.LIT));
        assertEquals(14, lit.func_177230_c().getLightValue(lit, server, ctrl));
        // 1 + 199 = 200 ticks in total. The result is 4 bronze in output slot 5, with slot 0 going
        // from 2 copper to 1, so one firing takes one item from each input slot. The single coal
        // is used up.
        fire(te, 199);
        assertSame(InitItems.BRONZE_INGOT, te.func_70301_a(5).func_77973_b());
        assertEquals(4, te.func_70301_a(5).func_190916_E());
        assertEquals(1, te.func_70301_a(0).func_190916_E());
        for (int i = 1; i <= 3; i++) assertTrue(te.func_70301_a(i).func_190926_b());
        assertTrue(te.func_70301_a(4).func_190926_b());

        // Smoke above the lit kiln on the client.
        mirror(ctrl);
        IBlockState clientState = client.func_180495_p(ctrl);
        client.particles.clear();
        // The display tick is random, so it is called 30 times with seeds 0 to 29 to make sure at
        // least one call adds particles.
        for (int i = 0; i < 30; i++) clientState.func_177230_c().func_180655_c(clientState, client, ctrl, new Random(i));
        assertFalse(client.particles.isEmpty());
        assertEquals(EnumParticleTypes.SMOKE_LARGE, client.particles.get(0).type);

        // Take the bronze out, then 2 copper + bauxite dust + iron -> 3 durabronze.
        c.slotClick(5, 0, ClickType.QUICK_MOVE, player);
        assertTrue(te.func_70301_a(5).func_190926_b());
        // The copper left in slot 0 from the first firing is the second copper of this recipe; no
        // new fuel is added before firing again.
        put(c, 1, new ItemStack(InitItems.COPPER_INGOT, 1));
        put(c, 2, new ItemStack(InitItems.BAUXITE_DUST, 1));
        put(c, 3, new ItemStack(Items.field_151042_j, 1));
        fire(te, 200);
        assertSame(InitItems.DURABRONZE_INGOT, te.func_70301_a(5).func_77973_b());
        assertEquals(3, te.func_70301_a(5).func_190916_E());

        // Limestone -> 3 quicklime.
        c.slotClick(5, 0, ClickType.QUICK_MOVE, player);
        // Limestone goes into slot 0 alone; the durabronze firing should have emptied slots 1 to
        // 3.
        put(c, 0, new ItemStack(InitBlocks.LIMESTONE, 1));
        fire(te, 200);
        assertSame(InitItems.QUICKLIME, te.func_70301_a(5).func_77973_b());
        assertEquals(3, te.func_70301_a(5).func_190916_E());
        // The client screen is closed so the next click can open the GUI again.
        Minecraft.func_71410_x().func_147108_a(null);

        // The controller itself opens the same GUI.
        player.openedGuis.clear();
        assertTrue(click(ctrl, ItemStack.field_190927_a, false));
        // The entry is the GUI id 20 followed by the controller's coordinates, here (5, 66, 0),
        // the ctrl of this test.
        assertArrayEquals(new int[] {20, 5, 66, 0}, player.openedGuis.get(0));
        Minecraft.func_71410_x().func_147108_a(null);
    }

    @Test
    void sneakWrenchOrBreakingAPartTakesTheKilnApart() {
        BlockPos ctrl = new BlockPos(-5, 66, 0);
        assemble(ctrl);
        // A sneaking click with another item goes to that item, not to the kiln.
        click(ctrl, new ItemStack(InitItems.BRONZE_INGOT), true);
        assertSame(InitBlocks.KILN_CONTROLLER, at(ctrl, 0, 0, 0));
        // The sneaking wrench click lands on a dummy, not on the controller, and still puts back
        // every original block of the kiln.
        assertTrue(click(ctrl.func_177982_a(1, 0, 0), new ItemStack(InitItems.WRENCH), true));
        assertSame(InitBlocks.IRON_FRAME, at(ctrl, 0, 0, 0));
        assertSame(InitBlocks.IRON_FRAME, at(ctrl, 0, 0, -1));
        assertSame(Blocks.field_150339_S, at(ctrl, 0, -1, 0));
        for (int[] o : BRICKS) assertSame(InitBlocks.FIREPROOF_BRICK, at(ctrl, o[0], o[1], o[2]));

        // Broken by hand: the other parts come back and the frame drops as an item.
        assemble(ctrl);
        // A sneaking wrench click directly on the controller also takes the kiln apart.
        assertTrue(click(ctrl, new ItemStack(InitItems.WRENCH), true));
        assertSame(InitBlocks.IRON_FRAME, at(ctrl, 0, 0, 0));
        assemble(ctrl);
        // Destroying the controller with drops on should bring back the other parts and leave the
        // frame as an item entity.
        server.func_175655_b(ctrl, true);
        assertSame(InitBlocks.IRON_FRAME, at(ctrl, 0, 0, -1));
        for (int[] o : BRICKS) assertSame(InitBlocks.FIREPROOF_BRICK, at(ctrl, o[0], o[1], o[2]));
        assertTrue(server.func_175623_d(ctrl));
        boolean frameDropped = false;
        // Scans all entities loaded in the server world for an item entity that holds an iron
        // frame.
        for (Entity e : server.field_72996_f) {
            if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(InitBlocks.IRON_FRAME)) frameDropped = true;
        }
        assertTrue(frameDropped);
    }

    @Test
    void onlyTheWholeStructureWithAWrenchAssembles() {
        BlockPos ctrl = new BlockPos(0, 66, 8);
        build(ctrl);
        // An empty hand on an unassembled frame does nothing.
        assertFalse(click(ctrl, ItemStack.field_190927_a, false));
        // A sneaking wrench click on an unassembled frame does not assemble it.
        assertFalse(click(ctrl, new ItemStack(InitItems.WRENCH), true));
        // Removing the top brick at (0, 1, -1) leaves the structure incomplete.
        server.func_175698_g(ctrl.func_177982_a(0, 1, -1));
        player.receivedMessages.clear();
        // The click itself still reports SUCCESS, but nothing is converted, and the player gets
        // exactly one message.
        assertTrue(click(ctrl, new ItemStack(InitItems.WRENCH), false));
        assertSame(InitBlocks.IRON_FRAME, at(ctrl, 0, 0, 0));
        assertSame(InitBlocks.FIREPROOF_BRICK, at(ctrl, 1, 0, 0));
        assertEquals(1, player.receivedMessages.size());

        // Built turned a quarter (the kiln facing west), it assembles the same way.
        BlockPos west = new BlockPos(0, 66, -8);
        // Each offset (x, y, z) is rotated to (z, y, -x); for example, brick {1, 0, -1} lands at
        // (-1, 0, -1), and the rear frame (0, 0, -1) becomes (-1, 0, 0), as placed on the next
        // lines but one.
        for (int[] o : BRICKS) server.func_175656_a(west.func_177982_a(o[2], o[1], -o[0]), InitBlocks.FIREPROOF_BRICK.func_176223_P());
        server.func_175656_a(west.func_177982_a(0, -1, 0), Blocks.field_150339_S.func_176223_P());
        server.func_175656_a(west.func_177982_a(-1, 0, 0), InitBlocks.IRON_FRAME.func_176223_P());
        server.func_175656_a(west, InitBlocks.IRON_FRAME.func_176223_P());
        assertTrue(click(west, new ItemStack(InitItems.WRENCH), false));
        TileEntityKilnController te = (TileEntityKilnController) server.func_175625_s(west);
        assertEquals(EnumFacing.WEST, te.getAssembledFacing());
        // The top brick {-1, 1, -1} rotates to (-1, 1, 1), so a dummy there shows the rotated
        // layout was recognised.
        assertSame(InitBlocks.UNIVERSAL_DUMMY, at(west, -1, 1, 1));
    }

    @Test
    void fuelIsKeptWhenNothingCanBeFired() {
        BlockPos ctrl = new BlockPos(10, 66, 0);
        TileEntityKilnController te = assemble(ctrl);
        // Slot 4 gets fuel and slot 0 gets a vanilla item that no kiln recipe takes.
        te.func_70299_a(4, new ItemStack(Items.field_151044_h, 1));
        te.func_70299_a(0, new ItemStack(Items.field_151121_aF, 1));
        // Five ticks with no valid recipe must neither burn the coal nor light the kiln.
        fire(te, 5);
        assertEquals(1, te.func_70301_a(4).func_190916_E());
        assertFalse(server.func_180495_p(ctrl).func_177229_b(BlockKilnController.LIT));

        // Limestone in, but the output slot holds something else: it waits, fuel untouched.
        te.func_70299_a(0, new ItemStack(InitBlocks.LIMESTONE, 1));
        // The output slot already holds bronze, which cannot stack with the quicklime the
        // limestone would make, so firing waits.
        te.func_70299_a(5, new ItemStack(InitItems.BRONZE_INGOT, 1));
        fire(te, 5);
        assertEquals(1, te.func_70301_a(4).func_190916_E());
        assertEquals(1, te.func_70301_a(0).func_190916_E());
    }

    @Test
    void aReloadedKilnStillComesApart() {
        BlockPos ctrl = new BlockPos(-10, 66, 0);
        TileEntityKilnController te = assemble(ctrl);
        // The world is saved and loaded: the controller and the dummies come back from their tags.
        for (BlockPos p : new java.util.ArrayList<>(te.getDummyPositions())) {
            // Each dummy's tile entity is written to a fresh tag and recreated from it at the same
            // position, as a world load would do.
            server.func_175690_a(p, TileEntity.create(server, server.func_175625_s(p).func_189515_b(new net.minecraft.nbt.NBTTagCompound())));
        }
        server.func_175690_a(ctrl, TileEntity.create(server, te.func_189515_b(new net.minecraft.nbt.NBTTagCompound())));
        // The controller is now a new object, so disassembly below can rely only on what its tag
        // carried.
        assertNotSame(te, server.func_175625_s(ctrl));

        // A sneaking wrench click on the reloaded top dummy must still find the controller and
        // restore every block, so positions and facing survive the tag round trip.
        assertTrue(click(ctrl.func_177982_a(0, 1, -1), new ItemStack(InitItems.WRENCH), true));
        assertSame(InitBlocks.IRON_FRAME, at(ctrl, 0, 0, 0));
        assertSame(InitBlocks.IRON_FRAME, at(ctrl, 0, 0, -1));
        assertSame(Blocks.field_150339_S, at(ctrl, 0, -1, 0));
        for (int[] o : BRICKS) assertSame(InitBlocks.FIREPROOF_BRICK, at(ctrl, o[0], o[1], o[2]));
    }
}
