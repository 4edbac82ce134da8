/*
 * Presses the rifle's keys with a server player and a client player that hold copies of the same
 * stacks, then checks what each side ends up with. hold sets both sides' hands, so the client's
 * checks and messages see what the server has. The tests read the server stacks for spring, loaded
 * rounds and grenades, and read the client for messages and camera settings. The zoom test works
 * on the client's shared GameSettings and sets its field of view and sensitivity first. The rush
 * tests read the server player's movement speed across ticks.
 */
package com.alrilin.im.weapons;

import static com.alrilin.im.weapons.Weapons.*;
import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.reference.AmmoType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 24-27: the rifle's keys on the client (R reload, G unload, Z zoom, C rush) and what the server does with them. */
class RifleKeysTest {
    private WorldServer world;
    private EntityPlayerMP server;
    private EntityPlayer client;

    @BeforeAll
    static void start() {
        // Client side, for key presses, client ticks, game settings and the overlay event.
        Game.start(Side.CLIENT);
    }

    @BeforeEach
    void setUp() {
        world = Game.serverWorld();
        clear(world);
        server = Game.serverPlayer(world, 0.5, 64, 0.5);
        World clientWorld = Game.clientWorld();
        client = Game.clientPlayer(clientWorld, 0.5, 64, 0.5);
    }

    /** The server's hands, and the client's copies of them as the server synced them. */
    private void hold(ItemStack main, ItemStack off) {
        server.func_184611_a(EnumHand.MAIN_HAND, main);
        server.func_184611_a(EnumHand.OFF_HAND, off);
        // The client gets copies, so its stacks are separate objects from the server's, as they
        // would be across the connection.
        client.func_184611_a(EnumHand.MAIN_HAND, main.func_77946_l());
        client.func_184611_a(EnumHand.OFF_HAND, off.func_77946_l());
    }

    private static int spring(ItemStack rifle) {
        return rifleItem().getSpringCharge(rifle);
    }

    private static void setSpring(ItemStack rifle, int charge) {
        // Read first only so the rifle's tags exist for the write below.
        spring(rifle); // fills in the rifle's tags
        rifle.func_77978_p().func_74768_a("spring_charge", charge);
    }

    private static String slot(ItemStack rifle, int i) {
        // Tag type 8 is the NBT string type, and each slot holds an ammo type's name such as
        // "fire".
        NBTTagList list = rifle.func_77978_p().func_150295_c("rifle_ammo_list", 8);
        return list.func_150307_f(i);
    }

    private int countInInventory(AmmoType type) {
        int n = 0;
        // Sums GUN_AMMO of the given type over every inventory slot, so rounds returned into
        // several stacks still count.
        for (int i = 0; i < server.field_71071_by.func_70302_i_(); i++) {
            ItemStack s = server.field_71071_by.func_70301_a(i);
            if (s.func_77973_b() == InitItems.GUN_AMMO && ItemWeaponAmmo.getAmmoType(s) == type) n += s.func_190916_E();
        }
        return n;
    }

    @Test
    void reloadKeyWithRifleInOffHandWindsSpringLoadsRoundsAndGrenade() {
        ItemStack rifle = rifle();
        setSpring(rifle, 2);
        hold(ItemStack.field_190927_a, rifle);
        press("key.reload");
        // Each press adds 4: 2 → 6, then 10, then 14 capped to 12.
        assertEquals(6, spring(rifle));
        press("key.reload");
        press("key.reload");
        assertEquals(12, spring(rifle), "capped at 12");
        // The client's off-hand copy is also set full, since the message is read from the client
        // player.
        setSpring(client.func_184592_cb(), 12);
        press("key.reload");
        assertEquals("weapon.message.full_charge_no_ammo", lastMessage(client));

        hold(rounds(AmmoType.FIRE, 5), rifle);
        // Four presses with five fire rounds: three go into the rifle's three slots and two stay
        // in hand; slot index 2 is the third round.
        for (int i = 0; i < 4; i++) press("key.reload");
        assertEquals(3, rifleItem().getLoadedAmmoCount(rifle));
        assertEquals("fire", slot(rifle, 2));
        assertEquals(2, server.func_184614_ca().func_190916_E(), "three rounds went in, the fourth found no slot");

        ItemStack marksman = rifle(ItemMechanicRifle.MOD_LONG_BARREL);
        hold(rounds(AmmoType.COMMON, 3), marksman);
        press("key.reload");
        press("key.reload");
        // Two presses with the long barrel load one round, leaving 2 of 3 in hand.
        assertEquals(1, rifleItem().getLoadedAmmoCount(marksman), "a marksman barrel holds one round");
        assertEquals(2, server.func_184614_ca().func_190916_E());

        ItemStack launcher = rifle(ItemMechanicRifle.MOD_GRENADE_LAUNCHER);
        hold(stackOf(InitItems.GRENADE, AmmoType.GAS, 2), launcher);
        press("key.reload");
        press("key.reload");
        assertEquals("gas", rifleItem().getGrenadeType(launcher));
        // Two presses load one gas grenade of the two.
        assertEquals(1, server.func_184614_ca().func_190916_E(), "one grenade at a time");

        ItemStack inMain = rifle();
        setSpring(inMain, 2);
        hold(inMain, ItemStack.field_190927_a);
        press("key.reload");
        assertEquals("weapon.message.hold_rifle_offhand", lastMessage(client));
        // With the rifle in the main hand the key only warns, and the spring stays at 2.
        assertEquals(2, spring(inMain));
    }

    @Test
    void unloadKeyGivesBackOneRoundPerPress() {
        ItemStack rifle = rifle();
        load(server, rifle, AmmoType.POISON, AmmoType.COMMON);
        hold(ItemStack.field_190927_a, rifle);
        press("key.unload");
        // Rounds come back in the order they were loaded, poison first and then common.
        assertEquals(1, rifleItem().getLoadedAmmoCount(rifle));
        assertEquals(1, countInInventory(AmmoType.POISON));
        press("key.unload");
        assertEquals(0, rifleItem().getLoadedAmmoCount(rifle));
        assertEquals(1, countInInventory(AmmoType.COMMON));

        // The main hand keeps what the server already holds there, and the emptied rifle goes in
        // the off hand.
        hold(server.func_184614_ca(), rifle);
        press("key.unload");
        assertEquals("weapon.message.nothing_to_unload", lastMessage(client));
    }

    @Test
    void sneakingWithScopeZoomsWithVignetteAndSlowLookAndZToggleSmoothCamera() {
        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        // Start values for the shared settings are a field of view of 70 and a sensitivity of 0.5,
        // and each zoom result is read against them.
        settings.field_74334_X = 70.0F;
        settings.field_74341_c = 0.5F;
        hold(rifle(ItemMechanicRifle.MOD_OPTICAL_SCOPE), ItemStack.field_190927_a);
        client.func_70095_a(true);
        for (int i = 0; i < 15; i++) Game.clientTick();
        // After 15 ticks of sneaking with the scope the field of view is 15 and the sensitivity is
        // below half its start value.
        assertEquals(15.0F, settings.field_74334_X, 0.01F);
        assertTrue(settings.field_74341_c < 0.25F, "mouse sensitivity eases down");
        // The overlay event is posted by hand before the hotbar so the handler draws the vignette,
        // and the bound textures are then checked.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0.0F, new ScaledResolution(480, 270), RenderGameOverlayEvent.ElementType.HOTBAR));
        assertTrue(Minecraft.func_71410_x().func_110434_K().bound.contains(new ResourceLocation("im", "textures/gui/scope_aim.png")), "scope vignette drawn");

        press("key.tank.zoom");
        assertTrue(settings.field_74326_T, "Z while sneaking with the scope: smooth camera");
        client.func_70095_a(false);
        // One tick without sneaking restores 70 at once.
        Game.clientTick();
        assertEquals(70.0F, settings.field_74334_X, 0.01F);
        press("key.tank.zoom");
        assertFalse(settings.field_74326_T);

        hold(rifle(), ItemStack.field_190927_a);
        client.func_70095_a(true);
        for (int i = 0; i < 15; i++) Game.clientTick();
        // 59.5 is 70 × 0.85.
        assertEquals(59.5F, settings.field_74334_X, 0.01F, "sneaking alone: weak zoom");
        client.func_70095_a(false);
        Game.clientTick();
        assertEquals(70.0F, settings.field_74334_X, 0.01F);

        // inside a tank with the hatch shut the rifle is blocked: no zoom
        EntityTank tank = new EntityTank(client.field_70170_p);
        tank.func_70107_b(0.5, 64, 0.5);
        client.field_70170_p.func_72838_d(tank);
        // The client player mounts a tank in the client's own world.
        assertTrue(client.func_184205_a(tank, true));
        hold(rifle(ItemMechanicRifle.MOD_OPTICAL_SCOPE), ItemStack.field_190927_a);
        client.func_70095_a(true);
        for (int i = 0; i < 5; i++) Game.clientTick();
        assertEquals(70.0F, settings.field_74334_X, 0.01F);
        client.func_70095_a(false);
        client.func_184210_p();
    }

    @Test
    void rushKeyWhileSprintingWithBayonetSpeedsUpThenExhausts() {
        ItemStack rifle = rifle(ItemMechanicRifle.MOD_BAYONET);
        hold(rifle, ItemStack.field_190927_a);
        server.func_70031_b(true);
        client.func_70031_b(true);
        IAttributeInstance speed = server.func_110148_a(SharedMonsterAttributes.field_111263_d);
        press("key.rifle.rush");
        // The rush raises speed from 0.1 to 0.15, and rush_state 2 reaches the client copy.
        assertEquals(0.15, speed.func_111126_e(), 1e-6);
        assertEquals(2, client.func_184614_ca().func_77978_p().func_74762_e("rush_state"), "synced to the client");
        // The rush lasts 120 ticks: speed is still 0.15 after 119, then drops to 0.05 at the 120th
        // with rush_state 3.
        Game.tick(server, 119);
        assertEquals(0.15, speed.func_111126_e(), 1e-6);
        Game.tick(server, 1);
        assertEquals(0.05, speed.func_111126_e(), 1e-6);
        assertEquals(3, client.func_184614_ca().func_77978_p().func_74762_e("rush_state"));
        press("key.rifle.rush");
        // While exhausted the key only warns, and the message is read from the server player.
        assertEquals("rifle.message.rush_cooldown", lastMessage(server));
        Game.tick(server, 200);
        // 200 more ticks end the exhaustion, bringing speed back to 0.1 and rush_state to 0.
        assertEquals(0.1, speed.func_111126_e(), 1e-6);
        assertEquals(0, client.func_184614_ca().func_77978_p().func_74762_e("rush_state"));
        // Dropping the rifle mid-rush takes its speed change with it.
        press("key.rifle.rush");
        assertEquals(0.15, speed.func_111126_e(), 1e-6);
        server.func_71040_bB(true);
        assertEquals(0.1, speed.func_111126_e(), 1e-6);
    }

    @Test
    void rushNeedsSprintAndBayonetAndItsHitTriplesDamageWithKnockback() {
        IAttributeInstance speed = server.func_110148_a(SharedMonsterAttributes.field_111263_d);
        hold(rifle(), ItemStack.field_190927_a);
        server.func_70031_b(true);
        client.func_70031_b(true);
        press("key.rifle.rush");
        // Sprinting without a bayonet leaves the speed unchanged.
        assertEquals(0.1, speed.func_111126_e(), 1e-6, "no bayonet, no rush");

        ItemStack rifle = rifle(ItemMechanicRifle.MOD_BAYONET);
        hold(rifle, ItemStack.field_190927_a);
        server.func_70031_b(false);
        client.func_70031_b(false);
        press("key.rifle.rush");
        // A bayonet without sprinting is refused with the condition message.
        assertEquals("rifle.message.rush_condition", lastMessage(server));
        assertEquals(0.1, speed.func_111126_e(), 1e-6);

        server.func_70031_b(true);
        client.func_70031_b(true);
        press("key.rifle.rush");
        EntityPlayerMP target = target(world, 1.5, 64, 0.5, 100);
        rifleItem().func_77644_a(rifle, target, server);
        // A rushing bayonet hit deals 8 × 3 = 24, so 100 → 76, with a knockback of 2.0 in X.
        assertEquals(76.0F, health(target), 0.001F, "8 x 3");
        assertEquals(2.0, target.field_70159_w, 1e-6, "double knockback");
        // The hit ends the rush at once, going straight to the exhausted state and a speed of
        // 0.05.
        assertEquals(3, rifle.func_77978_p().func_74762_e("rush_state"), "the hit ends the rush");
        assertEquals(0.05, speed.func_111126_e(), 1e-6);
    }
}
