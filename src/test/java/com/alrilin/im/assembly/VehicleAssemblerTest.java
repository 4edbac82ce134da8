/*
 * Drives the vehicle assembler block through its player entry points and checks its effects. Sneak
 * right-clicks switch it between NOTHING and TANK, crate clicks count parts in, an empty crate
 * takes one back, and the 23rd part spawns a tank. Mode and progress reach the client copy and its
 * HUD lines, and stored parts survive saving and drop when the block is broken. The server world,
 * player and client world are set once in start() and shared by all tests. Each test places its
 * own assembler at separate coordinates, and the helpers overwrite the player's main hand before
 * every click.
 */
package com.alrilin.im.assembly;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.blocks.BlockVehicleAssembler.AssemblyType;
import com.alrilin.im.blocks.BlockVehicleAssembler.TileEntityVehicleAssembler;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitBlocks;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

/** The vehicle assembler block (jobs 47, 72): mode, parts in and out, the tank, the client copy and its HUD. */
class VehicleAssemblerTest {
    /**
     * Static state shared across every test: the main hand is reused by every helper, and
     * player.receivedMessages keeps growing, which is why lastMessage reads only the newest entry.
     */
    private static final EnumHand MAIN = EnumHand.MAIN_HAND;
    private static WorldServer world;
    private static EntityPlayerMP player;
    private static World clientWorld;

    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
        world = Game.serverWorld();
        player = Game.serverPlayer(world, 0.5, 64, -6.5);
        clientWorld = Game.clientWorld();
        Game.clientPlayer(clientWorld, 0.5, 64, -6.5);
    }

    /** Places an assembler as the player does; the client world gets the same block (the host's block sync). */
    private static BlockPos place(int x, int z) {
        BlockPos pos = new BlockPos(x, 64, z);
        player.func_184611_a(MAIN, new ItemStack(InitBlocks.VEHICLE_ASSEMBLER));
        Item.func_150898_a(InitBlocks.VEHICLE_ASSEMBLER).func_180614_a(player, world, pos.func_177977_b(), MAIN, EnumFacing.UP, 0.5F, 1F, 0.5F);
        // Tile entity reads on the client world, as in te(clientWorld, pos), depend on this copied
        // block being present.
        clientWorld.func_175656_a(pos, world.func_180495_p(pos));
        return pos;
    }

    /**
     * Calls the block's activation directly with the given stack in the main hand and returns the
     * block's own boolean, without the full right-click path that sneakToggle uses.
     */
    private static boolean click(BlockPos pos, ItemStack held) {
        player.func_184611_a(MAIN, held);
        return InitBlocks.VEHICLE_ASSEMBLER.func_180639_a(world, pos, world.func_180495_p(pos), player, MAIN, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    /**
     * Uses PlayerInteractionManager.processRightClickBlock with an empty hand so the full
     * right-click handling runs, and requires SUCCESS. The flag set to true first is set back to
     * false afterwards so it does not carry into later click calls.
     */
    private static void sneakToggle(BlockPos pos) {
        player.func_70095_a(true);
        player.func_184611_a(MAIN, ItemStack.field_190927_a);
        assertEquals(EnumActionResult.SUCCESS, PlayerInteractionManager.processRightClickBlock(player, world, MAIN, pos, EnumFacing.UP, 0.5F, 1F, 0.5F));
        player.func_70095_a(false);
    }

    /**
     * The cast throws ClassCastException if the tile at pos is not an assembler, for example when
     * place has not been called for that position.
     */
    private static TileEntityVehicleAssembler te(World w, BlockPos pos) {
        return (TileEntityVehicleAssembler) w.func_175625_s(pos);
    }

    /**
     * Throws IndexOutOfBoundsException when no message has been received yet, since get is called
     * with size − 1.
     */
    private static String lastMessage() {
        List<ITextComponent> messages = player.receivedMessages;
        return messages.get(messages.size() - 1).getUnformattedText();
    }

    private static Item held() {
        return player.func_184614_ca().func_77973_b();
    }

    @Test
    void crateClicksCountPartsAndTwentyThreeMakeATank() {
        BlockPos pos = place(4, 4);
        // A freshly placed assembler starts in NOTHING, so one toggle puts it in TANK mode.
        sneakToggle(pos);
        Block[] parts = {InitBlocks.LARGE_CRATE_SP, InitBlocks.LARGE_CRATE_DAP, InitBlocks.LARGE_CRATE_SEP, InitBlocks.LARGE_CRATE_C2M, InitBlocks.LARGE_CRATE_TP};
        // 6 + 10 + 2 + 1 + 4 = 23 parts, the count in the test name.
        int[] needed = {6, 10, 2, 1, 4};

        // A filled SP crate is taken in (count 1) and the hand is left holding an empty large
        // crate.
        assertTrue(click(pos, new ItemStack(InitBlocks.LARGE_CRATE_SP)));
        assertEquals(1, te(world, pos).getCurrentProgress().get(InitBlocks.LARGE_CRATE_SP));
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE), held());
        // Clicking with that empty crate returns the part: the hand holds the SP crate again and
        // the count drops back to 0.
        assertTrue(click(pos, player.func_184614_ca()));
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE_SP), held());
        assertEquals(0, te(world, pos).getCurrentProgress().get(InitBlocks.LARGE_CRATE_SP));

        // The last of the 23 clicks completes the set and triggers the tank.
        for (int p = 0; p < parts.length; p++) {
            for (int i = 0; i < needed[p]; i++) {
                assertTrue(click(pos, new ItemStack(parts[p])));
            }
        }

        List<EntityTank> tanks = world.func_175644_a(EntityTank.class, t -> true);
        assertEquals(1, tanks.size());
        // The tank appears at the centre of block (4, 64, 4), one block up at y 65.
        assertEquals(4.5, tanks.get(0).field_70165_t);
        assertEquals(65.0, tanks.get(0).field_70163_u);
        assertEquals(4.5, tanks.get(0).field_70161_v);
        assertEquals(AssemblyType.TANK, te(world, pos).getCurrentAssemblyType());
        // After the tank spawns the mode stays TANK but the part counts are back at 0.
        assertEquals(0, te(world, pos).getCurrentProgress().get(InitBlocks.LARGE_CRATE_DAP));
    }

    @Test
    void sneakClickSwitchesModeOnBothSidesAndHudShowsIt() {
        BlockPos pos = place(-4, 4);
        // Points the client crosshair at the assembler so the overlay event renders lines for it.
        Minecraft.func_71410_x().field_71476_x = new RayTraceResult(new Vec3d(-3.5, 65, 4.5), EnumFacing.UP, pos);
        assertTrue(hud().contains("Режим: §7Ничего"));

        sneakToggle(pos);

        assertEquals(AssemblyType.TANK, te(world, pos).getCurrentAssemblyType());
        assertEquals(AssemblyType.TANK, te(clientWorld, pos).getCurrentAssemblyType());
        assertTrue(lastMessage().endsWith("Танк"));
        assertTrue(click(pos, new ItemStack(InitBlocks.LARGE_CRATE_DAP)));
        assertEquals(1, te(clientWorld, pos).getCurrentProgress().get(InitBlocks.LARGE_CRATE_DAP));
        List<String> lines = hud();
        assertTrue(lines.contains("Режим: §aТанк"));
        assertTrue(lines.contains("│ §7DAP: §e1/10"));
        // One part of 23 is about 4.3%, which the HUD shows as 4%.
        assertTrue(lines.contains("└─ Прогресс: §a4%"));

        // Switching back to NOTHING clears the stored counts and drops the inserted part into the
        // world.
        sneakToggle(pos);

        assertEquals(AssemblyType.NOTHING, te(clientWorld, pos).getCurrentAssemblyType());
        assertTrue(te(world, pos).getCurrentProgress().isEmpty());
        // The x < 0 and z > 0 filter keeps only drops near this assembler at (-4, 4).
        assertEquals(1, world.func_175644_a(EntityItem.class, e -> e.field_70165_t < 0 && e.field_70161_v > 0
                && e.func_92059_d().func_77973_b() == Item.func_150898_a(InitBlocks.LARGE_CRATE_DAP)).size(), "the inserted part drops");
    }

    @Test
    void refusedPartsStayInHandAndStoredPartsSurviveSavingAndDropOnBreak() {
        BlockPos pos = place(-8, -8);
        // In NOTHING mode the click still returns true, but the part stays in hand and a red (§c)
        // message explains the refusal.
        assertTrue(click(pos, new ItemStack(InitBlocks.LARGE_CRATE_SP)));
        assertTrue(lastMessage().startsWith("§c"), "NOTHING mode takes no parts");
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE_SP), held());

        sneakToggle(pos);
        // An empty crate with nothing stored is refused with a message, and the crate stays in
        // hand.
        assertTrue(click(pos, new ItemStack(InitBlocks.LARGE_CRATE)));
        assertEquals("§cНет деталей для возврата.", lastMessage());
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE), held());
        // BPP is not among the tank's five parts, and such a click returns false, as does an empty
        // hand.
        assertFalse(click(pos, new ItemStack(InitBlocks.LARGE_CRATE_BPP)));
        assertFalse(click(pos, ItemStack.field_190927_a));
        assertTrue(click(pos, new ItemStack(InitBlocks.LARGE_CRATE_C2M)));
        // The second C2M is over the need of 1: the click returns true but the part stays in hand
        // with a red message.
        assertTrue(click(pos, new ItemStack(InitBlocks.LARGE_CRATE_C2M)));
        assertTrue(lastMessage().startsWith("§c"), "only one C2M is needed");
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE_C2M), held());
        assertTrue(click(pos, new ItemStack(InitBlocks.LARGE_CRATE_SEP)));
        assertTrue(click(pos, new ItemStack(InitBlocks.LARGE_CRATE_SEP)));

        // Writes the tile to NBT and builds a new tile from that tag, so the checks below read
        // only what was saved.
        TileEntityVehicleAssembler loaded = (TileEntityVehicleAssembler) TileEntity.create(world, te(world, pos).func_189515_b(new NBTTagCompound()));
        assertEquals(AssemblyType.TANK, loaded.getCurrentAssemblyType());
        assertEquals(2, loaded.getCurrentProgress().get(InitBlocks.LARGE_CRATE_SEP));
        assertEquals(1, loaded.getCurrentProgress().get(InitBlocks.LARGE_CRATE_C2M));

        // Removing the block drops the stored parts; the loop adds up the stack sizes of every SEP
        // item entity in the world, which must equal the 2 stored.
        world.func_175698_g(pos);
        int sep = 0;
        for (EntityItem drop : world.func_175644_a(EntityItem.class, e -> true)) {
            if (drop.func_92059_d().func_77973_b() == Item.func_150898_a(InitBlocks.LARGE_CRATE_SEP)) sep += drop.func_92059_d().func_190916_E();
        }
        assertEquals(2, sep);
    }

    /**
     * Clears the font's record of drawn strings, posts a text overlay event with a 427×240
     * resolution, and returns a copy so a later clear does not empty the list the caller holds.
     */
    private static List<String> hud() {
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(0F, new ScaledResolution(427, 240), new ArrayList<String>(), new ArrayList<String>()));
        return new ArrayList<>(drawn);
    }
}
