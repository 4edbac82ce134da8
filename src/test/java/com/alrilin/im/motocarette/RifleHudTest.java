/*
 * Checks the rifle's client-side HUD and pose by posting Forge overlay and player-render events on
 * the shared event bus, then reading what the handlers left behind. Rectangles are read from
 * `Gui.drawnRects`, a cancelled crosshair from `post` returning true, the recoil from the client
 * player's pitch across `Game.clientTick` calls, and the aim pose from the renderer model's arm
 * angles. `Game.start` must run once before any test. Each test then gets fresh worlds and a fresh
 * client player, and the shared Minecraft option is reset to 0.
 */
package com.alrilin.im.motocarette;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.init.InitItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

/** Job 70: the rifle's spring, magazine and rush gauges, its crosshair, the recoil and the aim pose. */
class RifleHudTest {
    private static final Minecraft MC = Minecraft.func_71410_x();
    /**
     * Every overlay event uses this 427 by 240 screen, so the asserted rectangle positions come
     * from it: the spring bar at x 395 is 427 minus its 32 px width, and at y 112 it is 240 minus
     * its 128 px height.
     */
    private static final ScaledResolution SCREEN = new ScaledResolution(427, 240);
    /**
     * The cast runs when the class loads, so the registered rifle item must be an
     * `ItemMechanicRifle` or every test fails at start-up.
     */
    private static final ItemMechanicRifle RIFLE = (ItemMechanicRifle) InitItems.MECHANIC_RIFLE;
    private static WorldServer server;
    private static World client;
    private static EntityPlayer clientPlayer;

    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
    }

    @BeforeEach
    void scene() {
        // These statics are replaced before each test, so no state carries over between tests
        // through them.
        server = Game.serverWorld();
        client = Game.clientWorld();
        clientPlayer = Game.clientPlayer(client, 0.5, 64, 0.5);
        // The crosshair test shows that 0 makes the rifle replace the crosshair and 1 does not, so
        // resetting it here keeps tests independent of each other's order.
        MC.field_71474_y.field_74320_O = 0;
    }

    /** A new rifle (spring full, 12) with a bayonet and one round loaded, as a player readies it. */
    private static ItemStack readiedRifle() {
        // A separate server-side player holds the stack only because `reload` takes its ammunition
        // from that player's hands.
        EntityPlayerMP hands = new EntityPlayerMP(server, "Steve");
        ItemStack rifle = new ItemStack(InitItems.MECHANIC_RIFLE);
        RIFLE.addMod(rifle, "bayonet");
        hands.func_184611_a(EnumHand.OFF_HAND, rifle);
        // With nothing but the rifle in hand, `reload` must return false. This confirms that a new
        // rifle starts with its spring already full.
        assertFalse(RIFLE.reload(rifle, hands), "the spring is full");
        hands.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitItems.GUN_AMMO));
        // With ammunition in the main hand, this second `reload` loads one round, the single round
        // the magazine gauge later shows.
        assertTrue(RIFLE.reload(rifle, hands));
        return rifle.func_77946_l();
    }

    /** One HUD text pass: the textured rectangles drawn. */
    private static List<int[]> hudFrame() {
        // Clearing first makes the returned list hold only the rectangles drawn by this one pass.
        Gui.drawnRects.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(0, SCREEN, new ArrayList<>(), new ArrayList<>()));
        // A new list is returned so that the next pass's clear does not empty a frame a caller
        // still holds.
        return new ArrayList<>(Gui.drawnRects);
    }

    private static boolean drawn(List<int[]> rects, int... rect) {
        // `Arrays.equals` needs the same length and order, so a rectangle matches only if all six
        // values agree exactly.
        for (int[] r : rects) if (java.util.Arrays.equals(r, rect)) return true;
        return false;
    }

    @Test
    void gaugesShowSpringMagazineAndRushThenFadeWithoutARifle() {
        clientPlayer.func_184611_a(EnumHand.MAIN_HAND, readiedRifle());
        List<int[]> rects = null;
        // Only the seventh pass's rectangles are kept and checked.
        for (int i = 0; i < 7; i++) rects = hudFrame();
        // spring bar at the right edge: background, then the full 128 px of fill
        assertTrue(drawn(rects, 395, 112, 0, 0, 32, 128));
        assertTrue(drawn(rects, 395, 112, 32, 0, 32, 128));
        // magazine left of it, one round: 29 px
        assertTrue(drawn(rects, 365, 160, 0, 176, 32, 80));
        // The fill is bottom-aligned and grows upward: 211 plus 29 is 240, and the texture offset
        // 227 is 176 plus 80 minus 29.
        assertTrue(drawn(rects, 365, 211, 32, 227, 32, 29));
        // the bayonet's rush gauge, ready (full)
        assertTrue(drawn(rects, 319, 192, 112, 0, 48, 48));

        clientPlayer.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        // The first pass after the rifle leaves the hand still draws, which shows the gauges fade
        // rather than vanish at once.
        assertFalse(hudFrame().isEmpty(), "fading out");
        for (int i = 0; i < 7; i++) hudFrame();
        // Counting this call, this is the ninth pass without the rifle, and by now nothing is
        // drawn.
        assertTrue(hudFrame().isEmpty(), "gone");
    }

    @Test
    void crosshairIsReplacedInFirstPersonOnly() {
        clientPlayer.func_184611_a(EnumHand.MAIN_HAND, readiedRifle());
        Gui.drawnRects.clear();
        // A true result means a handler cancelled the event, which suppresses the host's
        // crosshair.
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0, SCREEN, RenderGameOverlayEvent.ElementType.CROSSHAIRS)));
        // The 32 px sprite is centred: (427 - 32) / 2 is 197 by integer division, and (240 - 32) /
        // 2 is 104.
        assertTrue(drawn(Gui.drawnRects, 197, 104, 96, 48, 32, 32), "standing: the standard sprite at the centre");

        clientPlayer.func_70095_a(true);
        Gui.drawnRects.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0, SCREEN, RenderGameOverlayEvent.ElementType.CROSSHAIRS));
        assertTrue(drawn(Gui.drawnRects, 197, 104, 64, 48, 32, 32), "sneaking: the steady sprite");
        clientPlayer.func_70095_a(false);

        MC.field_71474_y.field_74320_O = 1;
        // With the option at 1 the event is not cancelled, so the host draws its own crosshair.
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0, SCREEN, RenderGameOverlayEvent.ElementType.CROSSHAIRS)));
        MC.field_71474_y.field_74320_O = 0;
        clientPlayer.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0, SCREEN, RenderGameOverlayEvent.ElementType.CROSSHAIRS)),
                "no rifle: the host's crosshair");
    }

    @Test
    void firingKicksTheViewUpFiveDegreesAfterFiveTicksAndBack() {
        clientPlayer.func_184611_a(EnumHand.MAIN_HAND, readiedRifle());
        // Starting from pitch 10 lets the kick be measured as a drop to 5 and a return to 10.
        clientPlayer.field_70125_A = 10.0F;
        clientPlayer.func_184614_ca().func_77973_b().func_77659_a(client, clientPlayer, EnumHand.MAIN_HAND);
        // The kick has a timeline of 13 ticks in all: five with no change, two to rise 5 degrees
        // (the pitch falls from 10 to 5), then six to settle back.
        for (int i = 0; i < 5; i++) Game.clientTick();
        assertEquals(10.0F, clientPlayer.field_70125_A, 1e-4, "waits 5 ticks");
        Game.clientTick();
        Game.clientTick();
        assertEquals(5.0F, clientPlayer.field_70125_A, 1e-4, "up 5 degrees in 2 ticks");
        for (int i = 0; i < 6; i++) Game.clientTick();
        assertEquals(10.0F, clientPlayer.field_70125_A, 1e-4, "back down in 6");
    }

    @Test
    void otherPlayersHoldingTheRifleAreDrawnAiming() {
        EntityPlayer other = new EntityPlayer(client, "Alex");
        other.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitItems.MECHANIC_RIFLE));
        RenderPlayer renderer = new RenderPlayer(new RenderManager());
        ModelBiped model = renderer.func_177087_b();
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(other, renderer, 0));
        // Another player holding the rifle has both arms raised to -90 degrees, and one arm is
        // also turned 30 degrees about a second axis.
        assertEquals(Math.toRadians(-90), model.field_178723_h.field_78795_f, 1e-5);
        assertEquals(Math.toRadians(-90), model.field_178724_i.field_78795_f, 1e-5);
        assertEquals(Math.toRadians(30), model.field_178724_i.field_78808_h, 1e-5);

        // the local player in first person keeps the host's pose
        RenderPlayer ownRenderer = new RenderPlayer(new RenderManager());
        clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitItems.MECHANIC_RIFLE));
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(clientPlayer, ownRenderer, 0));
        ModelBiped own = ownRenderer.func_177087_b();
        // With the option at 0 the local player is left unposed, so the right arm stays at 0.
        assertEquals(0.0F, own.field_178723_h.field_78795_f);
    }
}
