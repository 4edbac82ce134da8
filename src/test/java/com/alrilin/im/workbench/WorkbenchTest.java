/*
 * Drives the industrial workbench through a started game on both sides. A server player places it
 * from hotbar slot 0, the block and its tile entity data are copied to the client world, a
 * server-side right click opens the container, and slot clicks fill the tool, storage and result
 * slots. The worlds and both players are static and shared by every test, so each test places at
 * its own position, and several clear the inventory or sneaking when done. The helpers run in the
 * order place, mirror, click, and close hands the player back its own inventory container.
 */
package com.alrilin.im.workbench;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.blocks.container.ContainerIndustrialWorkbench;
import com.alrilin.im.blocks.gui.GuiIndustrialWorkbench;
import com.alrilin.im.blocks.tileentity.TileEntityIndustrialWorkbench;
import com.alrilin.im.blocks.tileentity.TileEntityWorkbenchDummy;
import com.alrilin.im.blocks.worktables.BlockIndustrialWorkbenchBase;
import com.alrilin.im.blocks.worktables.WorkbenchType;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.reference.AmmoType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 12-16: the industrial workbench placed, opened, used with each tool, closed and picked up. */
class WorkbenchTest {
    /**
     * Shared by all tests: anything a test leaves in the world or in the player's inventory is
     * still there for the next test.
     */
    private static WorldServer server;
    private static World client;
    private static EntityPlayerMP player;
    private static EntityPlayer clientPlayer;

    @BeforeAll
    static void start() {
        // Started on the client side, so the client world, the client player and the GUI screen
        // exist as well as the server world; the client side is asserted on only through
        // Minecraft's current screen.
        Game.start(Side.CLIENT);
        server = Game.serverWorld();
        client = Game.clientWorld();
        // Both players stand at the same spot at height 64, above the floor that every placement
        // uses.
        player = Game.serverPlayer(server, 0.5, 64, 0.5);
        clientPlayer = Game.clientPlayer(client, 0.5, 64, 0.5);
    }

    /** The player, facing south (yaw 0), places the workbench from the hand on the floor below pos. */
    private static void place(BlockPos pos) {
        place(pos, 0);
    }

    /** The same, the player turned to the yaw. */
    private static void place(BlockPos pos, float yaw) {
        // The yaw decides which side the dummy half goes to. At 0 the player faces south and the
        // dummy lands at x + 1; at 180 it would land at x - 1.
        player.field_70177_z = yaw;
        // Selects hotbar slot 0 as the main hand, so the workbench stack set just below is the
        // held item the use call consumes.
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.field_70462_a.set(0, new ItemStack(InitBlocks.INDUSTRIAL_WORKBENCH));
        Item item = Item.func_150898_a(InitBlocks.INDUSTRIAL_WORKBENCH);
        // Uses the item on the top face of the block under pos, so the new block lands at pos
        // itself. When it succeeds the hand is left empty, as placeAndOpenWorkbench asserts.
        item.func_180614_a(player, server, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    /** The block change and tile entity data the client receives for pos. */
    private static void mirror(BlockPos pos) {
        // Without this copy the client has no workbench or tile entity at pos. The click's client
        // screen and the hover test then read from a missing block.
        client.func_180501_a(pos, server.func_180495_p(pos), 3);
        TileEntity te = server.func_175625_s(pos);
        // Loads the server tile entity's update data into the client's tile entity. This assumes
        // the block change above has already created a client tile entity at pos.
        if (te != null) client.func_175625_s(pos).func_145839_a(te.func_189517_E_());
    }

    /** Right-clicks the block at pos with the main hand, as the server gets the click. */
    private static boolean click(BlockPos pos) {
        // Counts only SUCCESS as true; any other result, such as a refused or passed click, makes
        // the callers' assertTrue fail.
        return PlayerInteractionManager.processRightClickBlock(player, server, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 0.5F, 0.5F) == EnumActionResult.SUCCESS;
    }

    /** Places a stack from the player's hotbar slot 0 into a container slot with two clicks. */
    private static void put(Container c, int slot, ItemStack stack) {
        // Overwrites hotbar slot 0 with no check, so whatever was there is gone.
        player.field_71071_by.field_70462_a.set(0, stack);
        // Container slot 18 is read here as hotbar slot 0: the first click picks the stack up onto
        // the cursor, the second drops it into the target slot.
        c.slotClick(18, 0, ClickType.PICKUP, player);
        c.slotClick(slot, 0, ClickType.PICKUP, player);
        // A stack the slot refuses, or only partly takes, stays on the cursor and fails here, so
        // callers know the whole stack went in.
        assertTrue(c.getCursorStack().func_190926_b(), "cursor left after filling slot " + slot);
    }

    /** A placed and opened workbench at pos. */
    private static ContainerIndustrialWorkbench open(BlockPos pos) {
        // Faces south, so the dummy takes x + 1; the caller must leave that spot free.
        place(pos);
        mirror(pos);
        assertTrue(click(pos));
        // The cast holds only if the click replaced the player's open container with the
        // workbench's.
        return (ContainerIndustrialWorkbench) player.field_71070_bA;
    }

    private static void close(Container c) {
        // Clears the client screen first, so a later GUI check sees the screen that the next click
        // opens.
        Minecraft.func_71410_x().func_147108_a(null);
        // Closing the container is what switches the block to the tool's type, as the closing test
        // shows.
        c.func_75134_a(player);
        // Points the player back at its own inventory container so the next test's cast reads a
        // freshly opened container.
        player.field_71070_bA = player.field_71069_bz;
    }

    @Test
    void placeAndOpenWorkbench() {
        BlockPos pos = new BlockPos(0, 64, 0);
        place(pos);
        // Facing south, the dummy goes one step to the left (east) and points back at the controller.
        assertSame(InitBlocks.INDUSTRIAL_WORKBENCH, server.func_180495_p(pos).func_177230_c());
        // With yaw 0 the dummy is expected at x + 1, and its tile entity stores the controller
        // position rather than its own.
        assertSame(InitBlocks.WORKBENCH_DUMMY, server.func_180495_p(pos.func_177982_a(1, 0, 0)).func_177230_c());
        assertEquals(pos, ((TileEntityWorkbenchDummy) server.func_175625_s(pos.func_177982_a(1, 0, 0))).getControllerPos());
        assertTrue(player.func_184614_ca().func_190926_b());

        mirror(pos);
        assertTrue(click(pos));
        ContainerIndustrialWorkbench c = (ContainerIndustrialWorkbench) player.field_71070_bA;
        // 18 workbench slots (0 tool, 1-9 storage, 10-17 results) followed by 36 player inventory
        // slots.
        assertEquals(18 + 36, c.field_75151_b.size());
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiIndustrialWorkbench, "client screen");
        // With no tool fitted, all nine storage slots are open. The gunsmith tool below cuts this
        // to the first four.
        for (int i = 0; i < 9; i++) assertTrue(c.isStorageEnabled(i));

        // The gunsmith tool: 4 storage slots, one result per gunsmith recipe.
        put(c, 0, new ItemStack(InitItems.GUNSMITH_TOOL));
        assertSame(InitItems.GUNSMITH_TOOL, c.getTileEntity().func_70301_a(0).func_77973_b());
        assertTrue(c.isStorageEnabled(3));
        assertFalse(c.isStorageEnabled(4));
        // The gunsmith tool shows three results: slots 10, 11 and 12.
        assertEquals(3, c.getActiveResultSlots());
        close(c);

        // Clicking the dummy half opens the controller's GUI.
        player.openedGuis.clear();
        assertTrue(click(pos.func_177982_a(1, 0, 0)));
        // The last three values are the controller's coordinates (0, 64, 0), not the clicked
        // dummy's x of 1.
        assertArrayEquals(new int[] {1, 0, 64, 0}, player.openedGuis.get(0));
        close(player.field_71070_bA);
    }

    @Test
    void placementBlockedOnTheLeftRefundsTheWorkbench() {
        BlockPos pos = new BlockPos(0, 64, 3);
        // Fills the east neighbour, the spot a south-facing workbench needs for its dummy.
        server.func_175656_a(pos.func_177982_a(1, 0, 0), Blocks.field_150348_b.func_176223_P());
        player.receivedMessages.clear();
        place(pos);
        assertTrue(server.func_175623_d(pos));
        // The refund puts exactly one workbench item back into the inventory, counted by the
        // helper at the end of this class.
        assertEquals(1, count(InitBlocks.INDUSTRIAL_WORKBENCH));
        assertEquals(1, player.receivedMessages.size());

        // Refused where another workbench's dummy half stands: that workbench stays whole.
        BlockPos other = new BlockPos(5, 64, 3);
        place(other);
        // Turned to 180, the bench at x 7 needs x 6 for its dummy, which is the dummy of the bench
        // at x 5.
        place(new BlockPos(7, 64, 3), 180);
        assertTrue(server.func_175623_d(new BlockPos(7, 64, 3)));
        assertSame(InitBlocks.WORKBENCH_DUMMY, server.func_180495_p(other.func_177982_a(1, 0, 0)).func_177230_c(), "the other workbench keeps its dummy half");
        // Clears the refunded items so later tests start with an empty inventory.
        player.field_71071_by.func_174888_l();
    }

    @Test
    void toolListsItsRecipesAndTakingARealResultUsesTheInputs() {
        ContainerIndustrialWorkbench c = open(new BlockPos(0, 64, -3));
        TileEntityIndustrialWorkbench te = c.getTileEntity();
        // Each tool lists as many results as it has recipe files, the first file first.
        Object[][] tools = {
            {InitItems.TURNER_BAG, 3, InitItems.GUN_BARREL},
            {InitItems.MILLING_SET, 6, Item.func_150898_a(InitBlocks.LARGE_CRATE_BPP)},
            {InitItems.TAILOR_BAG, 3, InitItems.FLAX_CLOTH},
            {InitItems.CHEMLAB_SET, 2, InitItems.EXPLOSIVE_CHARGE},
            {InitItems.GUNSMITH_TOOL, 3, InitItems.GRENADE}};
        // For each tool: fit it, check the result count and the first result, then pick the tool
        // back out and drop it from the cursor, so the next tool goes into an empty slot.
        for (Object[] t : tools) {
            put(c, 0, new ItemStack((Item) t[0]));
            assertEquals(t[1], c.getActiveResultSlots(), String.valueOf(t[0]));
            assertSame(t[2], te.func_70301_a(10).func_77973_b());
            c.slotClick(0, 0, ClickType.PICKUP, player);
            c.setCursorStack(ItemStack.field_190927_a);
        }
        // A tool swapped for another with as many slots and recipes shows the new tool's recipes.
        put(c, 0, new ItemStack(InitItems.TURNER_BAG));
        player.field_71071_by.field_70462_a.set(0, new ItemStack(InitItems.TAILOR_BAG));
        // Picks up the tailor bag. The next click on the occupied tool slot swaps it with the
        // turner bag, leaving the turner bag on the cursor.
        c.slotClick(18, 0, ClickType.PICKUP, player);
        c.slotClick(0, 0, ClickType.PICKUP, player);
        assertSame(InitItems.FLAX_CLOTH, te.func_70301_a(10).func_77973_b());
        c.setCursorStack(ItemStack.field_190927_a);
        c.slotClick(0, 0, ClickType.PICKUP, player);
        c.setCursorStack(ItemStack.field_190927_a);
        // The watchmaker tool shows five previews in slots 10-14, and slot 15 stays empty.
        put(c, 0, new ItemStack(InitItems.WATCHMAKER_TOOL));
        // The watchmaker's JSON recipes, in load order, shown as previews that cannot be taken.
        Item[] shown = {InitItems.BEARING, InitItems.MECHANICAL_PARTS, InitItems.SIMPLE_SHUTTER, InitItems.WHEEL_LOCK,
                Item.func_150898_a(InitBlocks.MECH_BLOCK)};
        for (int i = 0; i < shown.length; i++) {
            assertSame(shown[i], te.func_70301_a(10 + i).func_77973_b(), "result " + i);
            assertFalse(te.isResultReal(10 + i));
        }
        assertTrue(te.func_70301_a(15).func_190926_b());
        // Clicking a preview takes nothing, so the cursor stays empty.
        c.slotClick(10, 0, ClickType.PICKUP, player);
        assertTrue(c.getCursorStack().func_190926_b());

        // On the client, hovering the first result lists the bearing's ingredients.
        mirror(new BlockPos(0, 64, -3));
        GuiIndustrialWorkbench gui = (GuiIndustrialWorkbench) Minecraft.func_71410_x().field_71462_r;
        // The hovering text has two lines, the second ending in " x4", matching the 4 iron nuggets
        // the bearing takes.
        gui.func_73863_a(125 + 135, 37 + 15, 0F);
        assertEquals(2, gui.hoveringText.size());
        assertTrue(gui.hoveringText.get(1).endsWith(" x4"), gui.hoveringText.toString());

        // A bronze ingot (ore name ingotBronze) and 4 iron nuggets make the bearing real.
        put(c, 1, new ItemStack(InitItems.BRONZE_INGOT, 3));
        put(c, 2, new ItemStack(Items.field_191525_da, 4));
        assertTrue(te.isResultReal(10));
        // One craft takes one bronze ingot and 4 nuggets and gives 2 bearings: slot 1 goes from 3
        // to 2 and slot 2 from 4 to empty.
        c.slotClick(10, 0, ClickType.PICKUP, player);
        assertSame(InitItems.BEARING, c.getCursorStack().func_77973_b());
        assertEquals(2, c.getCursorStack().func_190916_E());
        assertEquals(2, te.func_70301_a(1).func_190916_E());
        assertTrue(te.func_70301_a(2).func_190926_b());
        // The preview comes back, no longer backed by inputs.
        assertSame(InitItems.BEARING, te.func_70301_a(10).func_77973_b());
        assertFalse(te.isResultReal(10));
        close(c);
    }

    @Test
    void fillSlotGivesCraftedAmmoItsType() {
        ContainerIndustrialWorkbench c = open(new BlockPos(0, 64, -6));
        TileEntityIndustrialWorkbench te = c.getTileEntity();
        // Gunsmith inputs: 2 iron nuggets, gunpowder and paper in slots 1-3, and 2 of a fill item
        // in slot 4.
        put(c, 0, new ItemStack(InitItems.GUNSMITH_TOOL));
        put(c, 1, new ItemStack(Items.field_191525_da, 2));
        put(c, 2, new ItemStack(Items.field_151016_H, 1));
        put(c, 3, new ItemStack(Items.field_151121_aF, 1));
        put(c, 4, new ItemStack(Items.field_151065_br, 2));
        // Result 11 is the rifle rounds (second gunsmith recipe).
        assertSame(InitItems.GUN_AMMO, te.func_70301_a(11).func_77973_b());
        assertEquals(AmmoType.FIRE, ItemWeaponAmmo.getAmmoType(te.func_70301_a(11)));
        // Takes 2 rounds typed FIRE. Slots 1-3 are fully used, while slot 4 gives up one of its
        // two fill items.
        c.slotClick(11, 0, ClickType.PICKUP, player);
        assertEquals(2, c.getCursorStack().func_190916_E());
        assertEquals(AmmoType.FIRE, ItemWeaponAmmo.getAmmoType(c.getCursorStack()));
        assertEquals(1, te.func_70301_a(4).func_190916_E());
        for (int i = 1; i <= 3; i++) assertTrue(te.func_70301_a(i).func_190926_b());
        close(c);
    }

    @Test
    void closingTheGuiSwitchesTheBlockToTheToolTypeAndKeepsTheInventory() {
        BlockPos pos = new BlockPos(3, 64, 0);
        ContainerIndustrialWorkbench c = open(pos);
        TileEntityIndustrialWorkbench te = c.getTileEntity();
        put(c, 0, new ItemStack(InitItems.TAILOR_BAG));
        // Five paper in storage check below that the inventory survives the block switching type.
        put(c, 1, new ItemStack(Items.field_151121_aF, 5));
        close(c);
        assertEquals(WorkbenchType.SEWING, server.func_180495_p(pos).func_177229_b(BlockIndustrialWorkbenchBase.TYPE));
        // Rebuilt from metadata, as after a reload, the state is drawn with the type the tile entity keeps.
        IBlockState reloaded = InitBlocks.INDUSTRIAL_WORKBENCH.func_176203_a(InitBlocks.INDUSTRIAL_WORKBENCH.func_176201_c(server.func_180495_p(pos)));
        assertEquals(WorkbenchType.SEWING, InitBlocks.INDUSTRIAL_WORKBENCH.func_176221_a(reloaded, server, pos).func_177229_b(BlockIndustrialWorkbenchBase.TYPE));
        // Same instance: the type switch must not replace the tile entity and drop its contents.
        assertSame(te, server.func_175625_s(pos));
        assertSame(InitItems.TAILOR_BAG, te.func_70301_a(0).func_77973_b());
        assertEquals(5, te.func_70301_a(1).func_190916_E());
        assertSame(InitBlocks.WORKBENCH_DUMMY, server.func_180495_p(pos.func_177982_a(1, 0, 0)).func_177230_c());
    }

    @Test
    void sneakingWithEmptyHandsPicksUpWorkbenchAndCrate() {
        // Sneaking with an empty hand turns the click into a pick-up instead of opening the GUI.
        // The finally block clears it again for the shared player.
        player.func_70095_a(true);
        try {
            BlockPos pos = new BlockPos(-4, 64, 0);
            place(pos);
            assertTrue(click(pos));
            // The workbench item ends up in the main hand, and both halves are removed.
            assertSame(Item.func_150898_a(InitBlocks.INDUSTRIAL_WORKBENCH), player.func_184614_ca().func_77973_b());
            assertTrue(server.func_175623_d(pos));
            assertTrue(server.func_175623_d(pos.func_177982_a(1, 0, 0)));

            // The same from the dummy half.
            place(pos);
            assertTrue(click(pos.func_177982_a(1, 0, 0)));
            assertSame(Item.func_150898_a(InitBlocks.INDUSTRIAL_WORKBENCH), player.func_184614_ca().func_77973_b());
            assertTrue(server.func_175623_d(pos));
            assertTrue(server.func_175623_d(pos.func_177982_a(1, 0, 0)));

            // A large crate.
            BlockPos crate = new BlockPos(-4, 64, 4);
            player.field_71071_by.field_70462_a.set(0, new ItemStack(InitBlocks.LARGE_CRATE));
            Item.func_150898_a(InitBlocks.LARGE_CRATE).func_180614_a(player, server, crate.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
            assertSame(InitBlocks.LARGE_CRATE, server.func_180495_p(crate).func_177230_c());
            assertTrue(player.func_184614_ca().func_190926_b());
            // The hand is empty after placing, so the sneak click picks the crate up.
            assertTrue(click(crate));
            assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE), player.func_184614_ca().func_77973_b());
            assertTrue(server.func_175623_d(crate));

            // The crate's other half.
            Item.func_150898_a(InitBlocks.LARGE_CRATE).func_180614_a(player, server, crate.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
            // The held crate item from the pick-up is placed again. Which side its dummy takes is
            // not fixed by this test, so all four horizontal neighbours are searched.
            BlockPos half = null;
            for (EnumFacing f : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.EAST, EnumFacing.WEST}) {
                if (server.func_180495_p(crate.func_177972_a(f)).func_177230_c() == InitBlocks.CRATE_DUMMY) half = crate.func_177972_a(f);
            }
            assertNotNull(half);
            assertTrue(click(half));
            assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE), player.func_184614_ca().func_77973_b());
            assertTrue(server.func_175623_d(crate));
            assertTrue(server.func_175623_d(half));
        } finally {
            player.func_70095_a(false);
            // Clears the picked-up crate so later tests do not inherit it.
            player.field_71071_by.func_174888_l();
        }
    }

    @Test
    void shiftClicksMoveToolAndInputsAndCraftEveryRealResult() {
        ContainerIndustrialWorkbench c = open(new BlockPos(6, 64, 0));
        TileEntityIndustrialWorkbench te = c.getTileEntity();
        // A non-tool never goes into the tool slot.
        player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151121_aF));
        // Picks up paper; the drop on the tool slot is refused, so the paper stays on the cursor,
        // and the click on slot 18 puts it back.
        c.slotClick(18, 0, ClickType.PICKUP, player);
        c.slotClick(0, 0, ClickType.PICKUP, player);
        assertTrue(te.func_70301_a(0).func_190926_b());
        c.slotClick(18, 0, ClickType.PICKUP, player);

        player.field_71071_by.field_70462_a.set(5, new ItemStack(InitItems.WATCHMAKER_TOOL));
        player.field_71071_by.field_70462_a.set(6, new ItemStack(InitItems.BRONZE_INGOT, 2));
        player.field_71071_by.field_70462_a.set(7, new ItemStack(Items.field_191525_da, 8));
        // Container slots 23-25 are inventory slots 5-7. Shift-click sends the tool to slot 0 and
        // the inputs to storage slots 1 and 2.
        for (int slot = 23; slot <= 25; slot++) c.slotClick(slot, 0, ClickType.QUICK_MOVE, player);
        assertSame(InitItems.WATCHMAKER_TOOL, te.func_70301_a(0).func_77973_b());
        assertEquals(2, te.func_70301_a(1).func_190916_E());
        assertEquals(8, te.func_70301_a(2).func_190916_E());
        assertTrue(te.isResultReal(10));

        // Shift-click on the bearing crafts as long as the inputs last: twice, 4 bearings.
        c.slotClick(10, 0, ClickType.QUICK_MOVE, player);
        int bearings = 0;
        for (ItemStack st : player.field_71071_by.field_70462_a) {
            if (st.func_77973_b() == InitItems.BEARING) bearings += st.func_190916_E();
        }
        assertEquals(4, bearings);
        assertTrue(te.func_70301_a(1).func_190926_b());
        assertTrue(te.func_70301_a(2).func_190926_b());
        assertFalse(te.isResultReal(10));

        // With room for one bearing only, the rest of each craft is dropped, none lost.
        player.field_71071_by.field_70462_a.set(6, new ItemStack(InitItems.BRONZE_INGOT, 2));
        player.field_71071_by.field_70462_a.set(7, new ItemStack(Items.field_191525_da, 8));
        // Moves a fresh 2 ingots and 8 nuggets into storage before the inventory is filled, so
        // they still have a place to go.
        for (int slot = 24; slot <= 25; slot++) c.slotClick(slot, 0, ClickType.QUICK_MOVE, player);
        // Fills every main inventory slot with full paper stacks, then slot 0 with 63 bearings,
        // leaving room for just one.
        for (int i = 0; i < 36; i++) player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_151121_aF, 64));
        player.field_71071_by.field_70462_a.set(0, new ItemStack(InitItems.BEARING, 63));
        // Starts from minus the bearings already lying in the world, since earlier crafts may have
        // dropped some, so only this click's drops are counted.
        int dropped = -droppedBearings();
        c.slotClick(10, 0, ClickType.QUICK_MOVE, player);
        dropped += droppedBearings();
        assertEquals(64, player.field_71071_by.field_70462_a.get(0).func_190916_E());
        // Two crafts give 4 bearings: 1 tops slot 0 up to 64, and the other 3 are dropped.
        assertEquals(3, dropped);
        close(c);
        player.field_71071_by.func_174888_l();
    }

    @Test
    void fillThatTheAmmoDoesNotTakeLeavesItCommonAndKeepsTheFill() {
        ContainerIndustrialWorkbench c = open(new BlockPos(6, 64, -3));
        TileEntityIndustrialWorkbench te = c.getTileEntity();
        put(c, 0, new ItemStack(InitItems.GUNSMITH_TOOL));
        // Gunsmith storage is slots 1-4: slot 5 takes nothing.
        player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151121_aF));
        c.slotClick(18, 0, ClickType.PICKUP, player);
        // For the gunsmith, storage ends at slot 4, so the paper put on slot 5 is refused and goes
        // back into slot 18 just below.
        c.slotClick(5, 0, ClickType.PICKUP, player);
        assertTrue(te.func_70301_a(5).func_190926_b());
        c.slotClick(18, 0, ClickType.PICKUP, player);

        // Cannon shells take no poison: a spider eye leaves them common and stays in its slot.
        put(c, 1, new ItemStack(Items.field_151042_j, 2));
        put(c, 2, new ItemStack(Items.field_151016_H, 4));
        put(c, 3, new ItemStack(Items.field_151121_aF, 4));
        // Inputs for the cannon shells shown in result slot 12: 2 iron ingots, 4 gunpowder, 4
        // paper, and one spider eye as the fill.
        put(c, 4, new ItemStack(Items.field_151070_bp, 1));
        assertSame(InitItems.CANNON_AMMO, te.func_70301_a(12).func_77973_b());
        c.slotClick(12, 0, ClickType.PICKUP, player);
        assertEquals(AmmoType.COMMON, ItemWeaponAmmo.getAmmoType(c.getCursorStack()));
        assertEquals(1, te.func_70301_a(4).func_190916_E());
        c.setCursorStack(ItemStack.field_190927_a);

        // An explosive charge makes them HE and is used up.
        c.slotClick(4, 0, ClickType.PICKUP, player);
        c.setCursorStack(ItemStack.field_190927_a);
        put(c, 4, new ItemStack(InitItems.EXPLOSIVE_CHARGE, 1));
        assertEquals(AmmoType.HE, ItemWeaponAmmo.getAmmoType(te.func_70301_a(12)));
        c.slotClick(12, 0, ClickType.PICKUP, player);
        assertEquals(AmmoType.HE, ItemWeaponAmmo.getAmmoType(c.getCursorStack()));
        assertTrue(te.func_70301_a(4).func_190926_b());
        c.setCursorStack(ItemStack.field_190927_a);
        close(c);
    }

    @Test
    void toolTakenOutRevertsTheLookAndBreakingTheDummyDropsEverything() {
        BlockPos pos = new BlockPos(9, 64, 0);
        ContainerIndustrialWorkbench c = open(pos);
        TileEntityIndustrialWorkbench te = c.getTileEntity();
        put(c, 0, new ItemStack(InitItems.GUNSMITH_TOOL));
        put(c, 1, new ItemStack(Items.field_151121_aF, 3));
        close(c);
        assertEquals(WorkbenchType.GUNSMITH, server.func_180495_p(pos).func_177229_b(BlockIndustrialWorkbenchBase.TYPE));

        // Taking the tool out clears the results; on closing the block goes back to its plain look.
        assertTrue(click(pos));
        c = (ContainerIndustrialWorkbench) player.field_71070_bA;
        // Picking the tool out must empty all eight result slots at once.
        c.slotClick(0, 0, ClickType.PICKUP, player);
        assertSame(InitItems.GUNSMITH_TOOL, c.getCursorStack().func_77973_b());
        for (int i = 10; i < 18; i++) assertTrue(te.func_70301_a(i).func_190926_b());
        // Drops the tool from the cursor into inventory slot 1 (container slot 19), so it is not
        // on the cursor when the container closes.
        c.slotClick(19, 0, ClickType.PICKUP, player);
        close(c);
        assertEquals(WorkbenchType.DEFAULT, server.func_180495_p(pos).func_177229_b(BlockIndustrialWorkbenchBase.TYPE));

        // Breaking the dummy half breaks the workbench: it drops itself and what it holds, not the previews.
        assertTrue(click(pos));
        c = (ContainerIndustrialWorkbench) player.field_71070_bA;
        put(c, 0, new ItemStack(InitItems.GUNSMITH_TOOL));
        // te is still the bench's tile entity, so the grenade preview is back in slot 10.
        assertSame(InitItems.GRENADE, te.func_70301_a(10).func_77973_b());
        close(c);
        // Destroys the dummy at x + 1 with drops on. The controller at pos must go with it and
        // drop the contents.
        server.func_175655_b(pos.func_177982_a(1, 0, 0), true);
        assertTrue(server.func_175623_d(pos));
        boolean bench = false, paper = false, tool = false, preview = false;
        for (net.minecraft.entity.Entity e : server.field_72996_f) {
            // Only item entities within a squared distance of 4 of pos count, which leaves out
            // drops other tests left elsewhere.
            if (!(e instanceof net.minecraft.entity.item.EntityItem) || e.func_174818_b(pos) > 4) continue;
            ItemStack st = ((net.minecraft.entity.item.EntityItem) e).func_92059_d();
            bench |= st.func_77973_b() == Item.func_150898_a(InitBlocks.INDUSTRIAL_WORKBENCH);
            // Paper counts only as the whole stack of 3, so it came out of storage as one drop.
            paper |= st.func_77973_b() == Items.field_151121_aF && st.func_190916_E() == 3;
            tool |= st.func_77973_b() == InitItems.GUNSMITH_TOOL;
            preview |= st.func_77973_b() == InitItems.GRENADE;
        }
        assertTrue(bench, "workbench dropped");
        assertTrue(paper && tool, "contents dropped");
        assertFalse(preview, "no result preview dropped");
        player.field_71071_by.func_174888_l();
    }

    /**
     * Sums bearing counts over every item entity in the server world, wherever it lies; callers
     * take differences of two calls.
     */
    private static int droppedBearings() {
        int n = 0;
        for (net.minecraft.entity.Entity e : server.field_72996_f) {
            if (e instanceof net.minecraft.entity.item.EntityItem && ((net.minecraft.entity.item.EntityItem) e).func_92059_d().func_77973_b() == InitItems.BEARING) {
                n += ((net.minecraft.entity.item.EntityItem) e).func_92059_d().func_190916_E();
            }
        }
        return n;
    }

    /**
     * Counts the block's item across the player's main inventory. It is used to see that a refused
     * placement gave exactly one workbench back.
     */
    private static int count(net.minecraft.block.Block block) {
        int n = 0;
        for (ItemStack s : player.field_71071_by.field_70462_a) {
            if (!s.func_190926_b() && s.func_77973_b() == Item.func_150898_a(block)) n += s.func_190916_E();
        }
        return n;
    }
}
