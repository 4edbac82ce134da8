/*
 * Tests the motocarette vehicle, each test starting from a fresh MotoScene that clears the
 * server's entities and players and lays down a new road. Client clicks, key presses and client
 * ticks act on the client copy, and the server copy is then checked. MotoScene's board and track
 * copy passenger changes and synced values from the server to the client. Covered are seating,
 * driving from the driver's reports, engine and roof keys, water and fuel, the inventory GUI,
 * damage by source, a tank's ram, and how the server filters position packets.
 */
package com.alrilin.im.motocarette;

import static com.alrilin.im.Game.key;
import static com.alrilin.im.Game.press;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.client.gui.GuiSteamVehicle;
import com.alrilin.im.entity.EntityCannonAmmo;
import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityMotocaretteWreckage;
import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.network.PacketMotocarettePositionC2S;
import com.alrilin.im.steam.ContainerSteamVehicle;
import com.alrilin.im.utils.handlers.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.Explosion;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 62-66: the motocarette mounted, driven, switched, refuelled, opened and hit. */
class MotocaretteTest {

    /**
     * The game starts once on the client side; each test then builds its own scene.
     */
    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
    }

    /**
     * Extra players spawn at x -2.5, on the road's other edge from Steve at x 3.5.
     */
    private static EntityPlayerMP otherPlayer(MotoScene s, String name) {
        EntityPlayerMP other = new EntityPlayerMP(s.server, name);
        other.func_70107_b(-2.5, 64, 0.5);
        s.server.func_72838_d(other);
        return other;
    }

    @Test
    void rightClickSeatsDriverThenPassengerAndRefusesAThird() {
        // The first click from an empty seat makes the clicker the driver, and board and track
        // then mirror that to the client copy.
        MotoScene s = new MotoScene();
        assertTrue(s.click());
        assertSame(s.player, s.moto.getDriver());
        assertSame(s.moto, s.player.func_184187_bx());
        s.board();
        s.track();
        assertSame(s.clientPlayer, s.clientMoto.getDriver(), "the client learns its player drives");

        EntityPlayerMP alex = otherPlayer(s, "Alex");
        assertTrue(s.moto.func_184230_a(alex, EnumHand.MAIN_HAND));
        assertSame(alex, s.moto.getPassengerPlayer());
        assertSame(s.player, s.moto.getDriver());

        EntityPlayerMP bob = otherPlayer(s, "Bob");
        // With driver and passenger seated a third player is refused and left unmounted.
        assertFalse(s.moto.func_184230_a(bob, EnumHand.MAIN_HAND), "both seats taken");
        assertNull(bob.func_184187_bx());
        // the driver's click while seated does nothing
        assertFalse(s.click());
        assertSame(s.player, s.moto.getDriver());
    }

    @Test
    void driverDrivesWithWUpToSevenTenthsAndTheServerFollowsTheReports() {
        MotoScene s = new MotoScene();
        s.mountAndFuel();
        s.startEngine();
        assertTrue(s.moto.isEngineRunning() && s.clientMoto.isEngineRunning());

        KeyBinding w = key("key.tank.forward");
        // The client tick sends the pressed W to the server, as the check on isWPressed then
        // confirms.
        w.setPressed(true);
        Game.clientTick();
        assertTrue(s.moto.isWPressed(), "controls reached the server");
        double lastZ = s.clientMoto.field_70161_v;
        double step = 0;
        // Only the client copy is ticked; step keeps the last tick's gain in z, and after 170
        // ticks it must have settled at the 0.7 top speed.
        for (int i = 0; i < 170; i++) {
            Game.clientTick();
            Game.tick(s.clientMoto, 1);
            step = s.clientMoto.field_70161_v - lastZ;
            lastZ = s.clientMoto.field_70161_v;
        }
        assertEquals(0.7, step, 1e-4, "top speed");
        assertTrue(lastZ > 60);
        // The server copy was never ticked here, so matching positions show that it took the
        // driver's reported position.
        assertEquals(s.clientMoto.field_70161_v, s.moto.field_70161_v, 1e-9, "the server took the driver's position");
        assertEquals(s.clientMoto.field_70165_t, s.moto.field_70165_t, 1e-9);
        // The driver sits 0.3 behind the vehicle along z.
        assertEquals(s.moto.field_70161_v, s.player.field_70161_v + 0.3, 1e-6, "the driver's seat moved along");

        // A turns left while moving: at 0.56 (turning caps speed at 0.8 of top) by 2 x (0.3 + 0.7 x 0.8) degrees a tick
        KeyBinding a = key("key.tank.left");
        a.setPressed(true);
        Game.clientTick();
        // The yaw is read after the A press reached the server and before one tick, so the
        // difference is one tick of turning: -1.72 degrees, negative for left.
        float yaw = s.clientMoto.field_70177_z;
        Game.tick(s.clientMoto, 1);
        assertEquals(-1.72F, s.clientMoto.field_70177_z - yaw, 1e-3);
        assertTrue(s.moto.isAPressed());
        a.setPressed(false);

        w.setPressed(false);
        Game.clientTick();
        assertFalse(s.moto.isWPressed());
        double released = s.clientMoto.field_70161_v;
        // From 0.56 the speed falls by 0.03 a tick over 18 ticks, from 0.53 down to 0.02, summing
        // to 4.95, so 30 ticks take in the whole stop.
        Game.tick(s.clientMoto, 30);
        // 0.56 less 0.03 a tick: 0.53 + 0.50 + ... + 0.02
        assertEquals(released + 5.0, s.clientMoto.field_70161_v, 0.1);
        double stopped = s.clientMoto.field_70161_v;
        Game.tick(s.clientMoto, 5);
        assertEquals(stopped, s.clientMoto.field_70161_v, 1e-9, "coasted to a stop");
    }

    @Test
    void driverStopsEngineWithXAndTogglesRoofWithVPassengerCannot() {
        MotoScene s = new MotoScene();
        s.mountAndFuel();
        s.startEngine();

        press(key("key.tank.toggle_hatch"));
        assertTrue(s.moto.isRoofOpen());
        press(key("key.tank.toggle_hatch"));
        assertFalse(s.moto.isRoofOpen());

        press(key("key.tank.engine"));
        assertFalse(s.moto.isEngineRunning());
        assertFalse(s.moto.getSteamEngine().isBurning());
        // Lifting the vehicle 3 blocks above the road and ticking 20 times checks that it drops
        // back to y 64, the top of the stone at y 63.
        s.moto.func_70107_b(s.moto.field_70165_t, 67, s.moto.field_70161_v);
        Game.tick(s.moto, 20);
        assertEquals(64.0, s.moto.field_70163_u, 0.01, "with the engine off it falls back to the ground");

        // as the passenger (Alex drives), neither key reaches the vehicle
        s.player.func_184210_p();
        s.board();
        EntityPlayerMP alex = otherPlayer(s, "Alex");
        s.moto.func_184230_a(alex, EnumHand.MAIN_HAND);
        s.click();
        s.board();
        s.track();
        assertSame(s.player, s.moto.getPassengerPlayer());
        press(key("key.tank.toggle_hatch"));
        press(key("key.tank.engine"));
        // 81 ticks cover the 80-tick start, so an engine key that reached the vehicle would have
        // started it.
        Game.tick(s.moto, 81);
        assertFalse(s.moto.isRoofOpen());
        assertFalse(s.moto.isEngineRunning());
    }

    @Test
    void engineRefusesToStartWithoutWaterOrFuel() {
        MotoScene s = new MotoScene();
        s.click();
        s.board();
        s.track();
        press(key("key.tank.engine"));
        Game.tick(s.moto, 81);
        assertFalse(s.moto.isEngineRunning());
        // Only the newest message is read after each failed start.
        ITextComponent said = s.player.receivedMessages.get(s.player.receivedMessages.size() - 1);
        assertEquals("weapon.message.boiler_empty", said.getUnformattedText());

        s.hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
        s.click();
        press(key("key.tank.engine"));
        Game.tick(s.moto, 81);
        assertFalse(s.moto.isEngineRunning());
        said = s.player.receivedMessages.get(s.player.receivedMessages.size() - 1);
        assertEquals("weapon.message.no_fuel", said.getUnformattedText());
    }

    @Test
    void waterBucketsFillTheBoilerToTwelveThousandAndFuelGoesToTheFuelSlot() {
        MotoScene s = new MotoScene();
        // Each bucket adds 1000, so 12 buckets reach 12000, and a 13th click leaves the boiler and
        // the full bucket unchanged.
        for (int i = 0; i < 12; i++) {
            s.hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
            assertTrue(s.click());
            assertEquals(Items.field_151133_ar, s.player.func_184614_ca().func_77973_b(), "bucket emptied");
        }
        assertEquals(12000, s.moto.getCurrentWater());
        s.hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
        s.click();
        assertEquals(12000, s.moto.getCurrentWater());
        assertEquals(Items.field_151131_as, s.player.func_184614_ca().func_77973_b(), "a full boiler takes nothing");
        assertNull(s.player.func_184187_bx(), "refuelling is not mounting");

        // 60 coal then 10: the fuel slot, index 15, fills to 64, taking 4 of the 10 and leaving 6
        // in the hand.
        s.hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151044_h, 60));
        s.click();
        s.hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151044_h, 10));
        s.click();
        ItemStack fuel = s.moto.getVehicleInventory().func_70301_a(15);
        assertEquals(Items.field_151044_h, fuel.func_77973_b());
        assertEquals(64, fuel.func_190916_E());
        assertEquals(6, s.player.func_184614_ca().func_190916_E(), "only up to the stack limit");
        assertSame(fuel, s.moto.getFuelSlot(), "the engine burns what the slot holds");
    }

    @Test
    void sneakClickOrIOpensTheVehicleInventory() {
        MotoScene s = new MotoScene();
        // The sneaking click opens the vehicle container on the server and the GUI on the client
        // without seating the player.
        assertTrue(s.sneakClick());
        assertTrue(s.player.field_71070_bA instanceof ContainerSteamVehicle);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiSteamVehicle);
        assertNull(s.player.func_184187_bx());
        // shift-clicks from the hotbar: coal goes to the fuel slot, a large crate stays out
        ContainerSteamVehicle gui = (ContainerSteamVehicle) s.player.field_71070_bA;
        s.player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151044_h, 5));
        s.player.field_71071_by.func_70299_a(1, new ItemStack(InitBlocks.LARGE_CRATE));
        // In this container slots 43 and 44 are hotbar slots 0 and 1 of the player.
        gui.func_82846_b(s.player, 43);
        gui.func_82846_b(s.player, 44);
        assertEquals(5, s.moto.getFuelSlot().func_190916_E());
        assertTrue(s.player.field_71071_by.func_70301_a(0).func_190926_b());
        assertEquals(1, s.player.field_71071_by.func_70301_a(1).func_190916_E(), "crates are not cargo");
        // Cargo slots 0 to 14 stay empty: the coal went to the fuel slot and the crate was
        // refused.
        for (int i = 0; i < 15; i++) assertTrue(s.moto.getVehicleInventory().func_70301_a(i).func_190926_b());

        Minecraft.func_71410_x().func_147108_a(null);
        s.player.field_71070_bA = s.player.field_71069_bz;
        s.click();
        s.board();
        s.track();
        press(key("key.vehicle.gui"));
        assertTrue(s.player.field_71070_bA instanceof ContainerSteamVehicle);
        int[] last = s.player.openedGuis.get(s.player.openedGuis.size() - 1);
        // The recorded GUI is id 3 with the vehicle's entity id, followed by two zeros.
        assertArrayEquals(new int[] {3, s.moto.func_145782_y(), 0, 0}, last);
        ContainerSteamVehicle open = (ContainerSteamVehicle) s.player.field_71070_bA;
        assertTrue(open.func_75145_c(s.player));
        // Once the vehicle is dead the container must report that it can no longer be used.
        s.moto.func_70106_y();
        assertFalse(open.func_75145_c(s.player), "closed once the vehicle is gone");
    }

    @Test
    void hitsCountByWhatHitsAndZeroHealthLeavesABlastAndAWreck() {
        MotoScene s = new MotoScene();
        EntityMotocarette moto = s.moto;
        // A power-2 explosion at the vehicle's position, used as the blast damage source.
        Explosion blast = new Explosion(s.server, null, 0.5, 64, 0.5, 2.0F, false, false);
        assertTrue(moto.func_70097_a(DamageSource.func_94539_a(blast), 10));
        // 10 blast damage x 0.7 = 7, taking health from 100 to 93.
        assertEquals(93, moto.func_110143_aJ(), 1e-4, "blasts x0.7");
        Game.tick(moto, 10);

        EntityRifleBullet bullet = new EntityRifleBullet(s.server, s.player);
        assertTrue(moto.func_70097_a(DamageSource.func_76356_a(bullet, s.player), 20));
        // 20 rifle damage x 0.4 = 8, taking 93 down to 85.
        assertEquals(85, moto.func_110143_aJ(), 1e-4, "rifle x0.4");
        Game.tick(moto, 10);

        EntityCannonAmmo shell = new EntityCannonAmmo(s.server, s.player);
        assertTrue(moto.func_70097_a(DamageSource.func_76356_a(shell, s.player), 30));
        assertEquals(55, moto.func_110143_aJ(), 1e-4, "shells in full");
        Game.tick(moto, 10);

        EntityTank tank = new EntityTank(s.server);
        assertTrue(moto.func_70097_a(DamageSource.func_76358_a(tank), 10));
        assertEquals(45, moto.func_110143_aJ(), 1e-4, "a tank's ram in full");
        Game.tick(moto, 10);

        // what does not count
        assertFalse(moto.func_70097_a(DamageSource.func_76365_a(s.player), 10));
        assertFalse(moto.func_70097_a(DamageSource.field_76379_h, 10));
        assertFalse(moto.func_70097_a(DamageSource.field_76376_m, 10));
        assertEquals(45, moto.func_110143_aJ(), 1e-4);

        s.click();
        assertSame(s.player, moto.getDriver());
        // 100 blast damage x 0.7 = 70 exceeds the remaining 45, so this hit destroys the vehicle
        // with its driver seated.
        assertTrue(moto.func_70097_a(DamageSource.func_94539_a(blast), 100));
        assertTrue(moto.field_70128_L, "destroyed");
        assertNull(s.player.func_184187_bx(), "the driver is thrown out");
        Explosion last = s.server.explosions.get(s.server.explosions.size() - 1);
        assertSame(moto, last.exploder);
        // The vehicle's own explosion has size 0.5 and names it as the exploder.
        assertEquals(0.5F, last.size);
        boolean wreck = false;
        for (Entity e : s.server.field_72996_f) wreck |= e instanceof EntityMotocaretteWreckage;
        assertTrue(wreck, "a wreck stands where it blew");
        assertFalse(moto.func_70097_a(DamageSource.func_94539_a(blast), 10), "a wreck takes no more hits");
    }

    @Test
    void aTankDrivenIntoTheMotocaretteDealsTwiceItsRamDamage() {
        MotoScene s = new MotoScene();
        // The motocarette stands 6 blocks ahead of the tank on the road along +z.
        s.moto.func_70107_b(0.5, 64, 6.5);
        EntityTank tank = new EntityTank(s.server);
        tank.func_70107_b(0.5, 64, 0.5);
        s.server.func_72838_d(tank);
        assertTrue(tank.handleMounting(s.player));
        s.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
        tank.handleRefueling(s.player, s.player.func_184614_ca(), EnumHand.MAIN_HAND);
        tank.getVehicleInventory().func_70299_a(15, new ItemStack(Items.field_151044_h, 8));
        tank.toggleEngine();
        // 85 ticks are past the 80-tick engine start, so W can drive the tank.
        Game.tick(tank, 85);
        tank.setWPressed(true);
        float health = s.moto.func_110143_aJ();
        // The tank is ticked up to 40 times and stops at the first tick that changes the
        // motocarette's health.
        for (int i = 0; i < 40 && health == s.moto.func_110143_aJ(); i++) Game.tick(tank, 1);
        float dealt = health - s.moto.func_110143_aJ();
        assertTrue(dealt > 0, "rammed");
        // The damage dealt equals twice the tank's current speed times its ram multiplier.
        assertEquals(2 * tank.getCurrentSpeed() * tank.getRamDamageMultiplier(), dealt, 1e-3);
    }

    @Test
    void theServerTakesOnlyTheDriversNewestFinitePositionReport() {
        MotoScene s = new MotoScene();
        // not seated: refused
        PacketHandler.INSTANCE.sendToServer(new PacketMotocarettePositionC2S(s.moto.func_145782_y(), 0.5, 64, 5.5, 0, 0, 0, 0, false, 1));
        assertEquals(0.5, s.moto.field_70161_v, 1e-9);
        s.click();
        // Once seated, report id 7 is taken: z moves to 5.5 and yaw to 10.
        PacketHandler.INSTANCE.sendToServer(new PacketMotocarettePositionC2S(s.moto.func_145782_y(), 0.5, 64, 5.5, 10, 0, 10, 0, false, 7));
        assertEquals(5.5, s.moto.field_70161_v, 1e-9);
        assertEquals(10, s.moto.field_70177_z, 1e-6);
        // older or repeated ids are late and dropped; a non-finite position too
        PacketHandler.INSTANCE.sendToServer(new PacketMotocarettePositionC2S(s.moto.func_145782_y(), 0.5, 64, 3.5, 0, 0, 0, 0, false, 7));
        PacketHandler.INSTANCE.sendToServer(new PacketMotocarettePositionC2S(s.moto.func_145782_y(), 0.5, 64, 2.5, 0, 0, 0, 0, false, 6));
        // The NaN report uses id 8, yet the last id stays 7, so a dropped report does not use up
        // its id and id 8 is accepted next.
        PacketHandler.INSTANCE.sendToServer(new PacketMotocarettePositionC2S(s.moto.func_145782_y(), Double.NaN, 64, 2.5, 0, 0, 0, 0, false, 8));
        assertEquals(5.5, s.moto.field_70161_v, 1e-9);
        assertEquals(7, s.moto.getLastReceivedPacketId());
        PacketHandler.INSTANCE.sendToServer(new PacketMotocarettePositionC2S(s.moto.func_145782_y(), 0.5, 64, 6.5, 0, 0, 0, 0, false, 8));
        assertEquals(6.5, s.moto.field_70161_v, 1e-9);
        // a report far from the vehicle is refused
        PacketHandler.INSTANCE.sendToServer(new PacketMotocarettePositionC2S(s.moto.func_145782_y(), 0.5, 64, 500, 0, 0, 0, 0, false, 9));
        assertEquals(6.5, s.moto.field_70161_v, 1e-9);
    }
}
