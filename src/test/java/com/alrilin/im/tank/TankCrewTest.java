/*
 * Checks the tank's seats and hatches through a `TankScene`, which holds a server tank and player
 * and their client copies. It drives them with `handleMounting`, `switchSeats`, key presses sent
 * through `Game.press`, and ticks. With its default facing, `mount` boards the driver seat; with
 * both copies' yaw set to 120 it boards the gunner seat. Some assertions read the client tank to
 * show that seat changes reach it. Others read turret yaw, health, potion effects and rifle
 * results, which depend on which hatch is shut.
 */
package com.alrilin.im.tank;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitBlocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.Explosion;
import net.minecraftforge.fml.relauncher.Side;

/** The tank's crew (jobs 49, 54, 59): boarding a seat, switching seats, the hatches. */
class TankCrewTest {
    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
    }

    /** Job 49: a click from the tank's side boards the driver seat, a click aimed to the player's right the gunner seat. */
    @Test
    void rightClickBoardsDriverOrGunnerSeat() {
        TankScene s = new TankScene(4.5, 0.5);
        s.mount();
        assertSame(s.tank, s.player.func_184187_bx());
        assertSame(s.player, s.tank.getDriver());
        assertNull(s.tank.getGunner());
        assertSame(s.clientPlayer, s.clientTank.getDriver(), "the crew reaches the client's tank");

        TankScene r = new TankScene(4.5, 0.5);
        // The yaw is set on both the server and client player so that both sides agree the click
        // aims at the gunner seat.
        r.player.field_70177_z = r.clientPlayer.field_70177_z = 120;
        r.mount();
        assertSame(r.player, r.tank.getGunner());
        assertNull(r.tank.getDriver());
    }

    /** Seats fill in order, a full tank, a rider and an overloaded player are refused. */
    @Test
    void mountingRefusals() {
        TankScene s = new TankScene(4.5, 0.5);
        EntityPlayerMP other = s.other("Alex", 4.5, 0.5);
        EntityPlayerMP third = s.other("Sam", 4.5, 0.5);
        other.field_70177_z = 120;
        // A yaw of 120 gives the gunner seat to the first player aboard.
        assertTrue(s.tank.handleMounting(other));
        assertSame(other, s.tank.getGunner());
        assertTrue(s.tank.handleMounting(s.player), "gunner seat taken: the right side gets the driver seat");
        assertSame(s.player, s.tank.getDriver());
        // A player already in the tank is refused instead of being given a second seat.
        assertFalse(s.tank.handleMounting(s.player), "already aboard");
        assertFalse(s.tank.handleMounting(third), "both seats taken");
        // A refused player is left with no mount at all.
        assertNull(third.func_184187_bx());

        TankScene t = new TankScene(4.5, 0.5);
        t.hold(EnumHand.MAIN_HAND, new ItemStack(InitBlocks.LARGE_CRATE_SP));
        t.clickTank(EnumHand.MAIN_HAND);
        assertNull(t.player.func_184187_bx(), "carrying a crate is too heavy to board");
        // The refusal is reported to the player as a message, not silently.
        assertFalse(t.player.receivedMessages.isEmpty());
    }

    /** Job 59: C moves the rider to the free seat. */
    @Test
    void switchSeatKeyMovesToFreeSeat() {
        TankScene s = new TankScene(4.5, 0.5);
        s.mount();
        // Each press of the seat key moves the rider to the other seat, and the move is seen on
        // the client tank too.
        Game.press(Game.key("key.tank.switch_seat"));
        assertSame(s.player, s.tank.getGunner());
        assertNull(s.tank.getDriver());
        assertSame(s.clientPlayer, s.clientTank.getGunner());
        Game.press(Game.key("key.tank.switch_seat"));
        assertSame(s.player, s.tank.getDriver());

        // With both seats held nobody moves.
        EntityPlayerMP other = s.other("Alex", 4.5, 1.5);
        assertTrue(s.tank.handleMounting(other));
        // With both seats held, `switchSeats` returns false for either rider and leaves both seats
        // unchanged.
        assertFalse(s.tank.switchSeats(s.player));
        assertFalse(s.tank.switchSeats(other));
        assertSame(s.player, s.tank.getDriver());
        assertSame(other, s.tank.getGunner());
    }

    /** Job 54: V opens and shuts the rider's own hatch. */
    @Test
    void hatchKeyTogglesOwnHatch() {
        TankScene s = new TankScene(4.5, 0.5);
        s.mount();
        Game.press(Game.key("key.tank.toggle_hatch"));
        assertTrue(s.tank.isDriverHatchOpen());
        assertFalse(s.tank.isGunnerHatchOpen());
        Game.press(Game.key("key.tank.toggle_hatch"));
        assertFalse(s.tank.isDriverHatchOpen());

        Game.press(Game.key("key.tank.switch_seat"));
        // After the seat switch, the same key opens the gunner's hatch and leaves the driver's
        // hatch shut, so the key works the hatch of the rider's current seat.
        Game.press(Game.key("key.tank.toggle_hatch"));
        assertTrue(s.tank.isGunnerHatchOpen());
        assertFalse(s.tank.isDriverHatchOpen());

        TankScene creative = new TankScene(4.5, 0.5);
        // Both capability flags start true. The check after the tick shows that opening the hatch
        // does not clear the flag the message calls damage immunity.
        creative.player.field_71075_bZ.field_75098_d = creative.player.field_71075_bZ.field_75102_a = true;
        creative.mount();
        Game.press(Game.key("key.tank.toggle_hatch"));
        creative.tick(1);
        assertTrue(creative.player.field_71075_bZ.field_75102_a, "a creative player keeps the host's damage immunity");
    }

    /** Closed hatches: the turret follows the gunner, hits are cut to 0.7 and stun the crew; an open hatch lets the rifle fire. */
    @Test
    void closedHatchRules() {
        TankScene s = new TankScene(4.5, 0.5);
        s.player.field_70177_z = s.clientPlayer.field_70177_z = 120;
        s.mount();
        // Tank yaw 0 and gunner yaw 90: one tick with the hatches shut moves the turret to 27
        // degrees, which is 30 percent of the 90 degrees.
        s.player.field_70177_z = 90;
        s.tank.field_70177_z = 0;
        s.tick(1);
        assertEquals(27F, s.tank.getTurretYaw(), 0.01F, "30% of the way to the gunner's 90 degrees");

        s.tank.func_70097_a(DamageSource.func_94539_a(new Explosion(s.server, null, 0.5, 64, 6, 1F, false, false)), 40F);
        // Worked through: 40 times 0.25 times 0.7 times 0.5 is 3.5, so the tank's health drops
        // from 200 to 196.5.
        assertEquals(200F - 40F * 0.25F * 0.7F * 0.5F, s.tank.func_110143_aJ(), 0.01F, "blast x0.25, hatches shut x0.7, side armour x0.5");
        assertTrue(s.player.func_70644_a(MobEffects.field_76431_k));
        assertTrue(s.player.func_70644_a(MobEffects.field_76440_q));

        ItemStack rifle = loadedRifle();
        s.player.func_184611_a(EnumHand.MAIN_HAND, rifle);
        ActionResult<ItemStack> shut = rifle.func_77973_b().func_77659_a(s.server, s.player, EnumHand.MAIN_HAND);
        // With the hatch shut, using the loaded rifle from inside the tank fails.
        assertEquals(EnumActionResult.FAIL, shut.getType());

        Game.press(Game.key("key.tank.toggle_hatch"));
        assertTrue(s.tank.isGunnerHatchOpen());
        // Once the gunner's own hatch is open, the same rifle use succeeds.
        ActionResult<ItemStack> open = rifle.func_77973_b().func_77659_a(s.server, s.player, EnumHand.MAIN_HAND);
        assertEquals(EnumActionResult.SUCCESS, open.getType());

        float turret = s.tank.getTurretYaw();
        s.player.field_70177_z = -90;
        s.tick(1);
        // Turning the gunner to -90 with the hatch open leaves the turret yaw unchanged after a
        // tick.
        assertEquals(turret, s.tank.getTurretYaw(), 0.001F, "an open hatch leaves the turret where it is");
    }

    private static ItemStack loadedRifle() {
        ItemStack rifle = new ItemStack(InitItems.MECHANIC_RIFLE);
        ((ItemMechanicRifle) rifle.func_77973_b()).getSpringCharge(rifle);
        NBTTagList list = new NBTTagList();
        // The ammo list gets one `"common"` entry, so the rifle holds a single loaded round.
        list.func_74742_a(new NBTTagString("common"));
        rifle.func_77978_p().func_74782_a("rifle_ammo_list", list);
        return rifle;
    }
}
