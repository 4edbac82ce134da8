/*
 * Tests for filling the tank's boiler, starting and stopping its steam engine, the vehicle GUI and
 * driving. Each test builds a TankScene holding a server tank and a client copy. The helpers set
 * the order the tank needs: water and coal go in first, the driver mounts, the engine key is
 * pressed and 81 ticks pass before any driving. During driving, the client tick reads the keys,
 * then both copies tick and the server's data is synced back to the client.
 */
package com.alrilin.im.tank;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.client.gui.GuiSteamVehicle;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.network.PacketTankPosition;
import com.alrilin.im.network.PacketToggleEngine;
import com.alrilin.im.steam.ContainerSteamVehicle;
import com.alrilin.im.utils.handlers.PacketHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Running the tank (jobs 50-53): water, the steam engine, the vehicle GUI, driving with WASD. */
class TankDriveTest {
    /**
     * Runs once before the tests; the client side is started because the tests press key bindings
     * and open client screens.
     */
    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
    }

    /** Water and coal aboard, the driver seated. */
    private static TankScene fuelled() {
        TankScene s = new TankScene(4.5, 0.5);
        // A water bucket clicked on the tank pours 1000 into the boiler, as waterBucketFillsBoiler
        // checks.
        s.hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
        s.clickTank(EnumHand.MAIN_HAND);
        // Slot 15 is the fuel slot; two coal let the firebox take one and leave one, which
        // engineKeyStartsAndStops counts.
        s.tank.getVehicleInventory().func_70299_a(15, new ItemStack(Items.field_151044_h, 2));
        s.hold(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        s.mount();
        return s;
    }

    private static void startEngine(TankScene s) {
        // The engine starts only after 80 ticks of building steam, so 81 ticks leave it running.
        Game.press(Game.key("key.tank.engine"));
        s.tick(81);
    }

    /** Client tick (keys), then one tick of each copy of the tank. */
    private static void drive(TankScene s, int ticks) {
        // The order matters: the client tick turns held keys into input, the client tank moves as
        // the driver's copy, the server tick applies it, and syncData copies the server state back
        // before the next step.
        for (int i = 0; i < ticks; i++) {
            Game.clientTick();
            Game.tick(s.clientTank, 1);
            s.tick(1);
            s.syncData();
        }
    }

    /** Job 52: a water bucket clicked on the tank pours 1000 in and leaves an empty bucket. */
    @Test
    void waterBucketFillsBoiler() {
        TankScene s = new TankScene(4.5, 0.5);
        s.hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
        assertTrue(s.clickTank(EnumHand.MAIN_HAND));
        assertEquals(1000, s.tank.getSteamEngine().getCurrentWater());
        // The tank's own water reading must agree with its engine's.
        assertEquals(1000, s.tank.getCurrentWater());
        assertSame(Items.field_151133_ar, s.player.func_184614_ca().func_77973_b());
        assertNull(s.player.func_184187_bx(), "a refuelling click does not board");
    }

    /** The boiler holds 24000: the last bucket tops it up, a full boiler keeps the bucket; a stack leaves one bucket in the pack. */
    @Test
    void waterCapacity() {
        TankScene s = new TankScene(4.5, 0.5);
        // 23500 plus one bucket's 1000 would be 24500, so the boiler stops at its 24000 cap.
        s.tank.getSteamEngine().addWater(23500);
        s.hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as, 2));
        s.clickTank(EnumHand.MAIN_HAND);
        assertEquals(24000, s.tank.getSteamEngine().getCurrentWater());
        // Of the two buckets held, one is poured and one water bucket stays in the hand.
        assertEquals(1, s.player.func_184614_ca().func_190916_E());
        assertEquals(Items.field_151133_ar, s.player.field_71071_by.field_70462_a.get(1).func_77973_b(), "the emptied bucket goes to the pack");
        // The boiler is now full, so this click pours nothing and keeps the bucket.
        s.clickTank(EnumHand.MAIN_HAND);
        assertEquals(24000, s.tank.getSteamEngine().getCurrentWater());
        assertSame(Items.field_151131_as, s.player.func_184614_ca().func_77973_b(), "a full boiler keeps the bucket");
    }

    /** Job 51: X starts the engine after 80 ticks; it burns the fuel slot and the water; X stops it. */
    @Test
    void engineKeyStartsAndStops() {
        TankScene s = fuelled();
        Game.press(Game.key("key.tank.engine"));
        // 79 ticks is one short of the 80 the engine needs.
        s.tick(79);
        assertFalse(s.tank.isEngineRunning(), "still building steam");
        s.tick(2);
        assertTrue(s.tank.isEngineRunning());
        assertTrue(s.clientTank.isEngineRunning(), "the client hears of it");
        // The start burns one of the two coal from slot 15.
        assertEquals(1, s.tank.getVehicleInventory().func_70301_a(15).func_190916_E(), "one coal in the firebox");
        s.tick(40);
        // fuelled poured 1000, so any use of water in these 40 ticks takes it below that.
        assertTrue(s.tank.getSteamEngine().getCurrentWater() < 1000);

        // Stopping needs no tick: the engine is off right after the key press.
        Game.press(Game.key("key.tank.engine"));
        assertFalse(s.tank.isEngineRunning());
        assertFalse(s.tank.getSteamEngine().isBurning());

        TankScene outside = new TankScene(4.5, 0.5);
        outside.tank.getSteamEngine().addWater(1000);
        outside.tank.getVehicleInventory().func_70299_a(15, new ItemStack(Items.field_151044_h));
        // The packet names the tank but no one is aboard, so the start is refused even with water
        // and coal.
        PacketHandler.INSTANCE.sendToServer(new PacketToggleEngine(outside.tank.func_145782_y(), true));
        outside.tick(81);
        assertFalse(outside.tank.isEngineRunning(), "only the crew starts it");
    }

    /** No water, or water but no fuel: the engine does not start and the crew is told why. */
    @Test
    void engineNeedsWaterAndFuel() {
        TankScene s = new TankScene(4.5, 0.5);
        // Coal but no water: the boiler check fails first.
        s.tank.getVehicleInventory().func_70299_a(15, new ItemStack(Items.field_151044_h));
        s.mount();
        startEngine(s);
        assertFalse(s.tank.isEngineRunning());
        assertEquals("weapon.message.boiler_empty", lastMessage(s));

        TankScene t = new TankScene(4.5, 0.5);
        // Water but no coal: the fuel check gives the message.
        t.tank.getSteamEngine().addWater(1000);
        t.tick(1);
        t.mount();
        startEngine(t);
        assertFalse(t.tank.isEngineRunning());
        assertEquals("weapon.message.no_fuel", lastMessage(t));
    }

    private static String lastMessage(TankScene s) {
        // Returns the unformatted text of the newest chat message, which here is the translation
        // key; with no messages the list lookup throws.
        return s.player.receivedMessages.get(s.player.receivedMessages.size() - 1).getUnformattedText();
    }

    /** Job 53: a sneaking click from outside opens GUI 3: 10 ammo slots, 5 cargo slots, the fuel slot and the water bar. */
    @Test
    void sneakClickOpensVehicleGui() {
        TankScene s = new TankScene(4.5, 0.5);
        // 12000 is half the 24000 boiler, which the water bar checks below.
        s.tank.getSteamEngine().addWater(12000);
        // Sneaking makes the click open the GUI instead of boarding.
        s.player.func_70095_a(true);
        assertTrue(s.tank.func_184230_a(s.player, EnumHand.MAIN_HAND));
        assertTrue(s.player.field_71070_bA instanceof ContainerSteamVehicle);
        Container c = s.player.field_71070_bA;
        // 16 vehicle slots (ammo 0-9, cargo 10-14, fuel 15) plus the 36 slots of the player's
        // inventory.
        assertEquals(16 + 36, c.field_75151_b.size());
        assertTrue(c.field_75151_b.get(0).func_75214_a(new ItemStack(InitItems.CANNON_AMMO)));
        assertFalse(c.field_75151_b.get(9).func_75214_a(new ItemStack(Blocks.field_150348_b)), "slots 0-9 take ammo only");
        assertTrue(c.field_75151_b.get(10).func_75214_a(new ItemStack(Blocks.field_150348_b)));
        assertFalse(c.field_75151_b.get(14).func_75214_a(new ItemStack(InitBlocks.LARGE_CRATE_SP)), "no crates in the cargo slots");
        assertTrue(c.field_75151_b.get(15).func_75214_a(new ItemStack(Items.field_151044_h)));
        assertFalse(c.field_75151_b.get(15).func_75214_a(new ItemStack(Blocks.field_150348_b)));

        // The client's screen over its own container, which the host keeps in step with the server's.
        s.clientPlayer.openGui(Main.instance, 3, s.client, s.clientTank.func_145782_y(), 0, 0);
        GuiSteamVehicle gui = (GuiSteamVehicle) Minecraft.func_71410_x().field_71462_r;
        final Container shown = gui.field_147002_h;
        // The listener forwards each window property the server container reports into the client
        // screen's container, so the water value reaches the bar; slot and inventory updates are
        // dropped.
        c.func_75132_a(new IContainerListener() {
            public void func_71111_a(Container container, int slot, ItemStack stack) { }
            public void func_71112_a(Container container, int id, int value) { shown.func_75137_b(id, value); }
            public void func_175173_a(Container container, IInventory inventory) { }
        });
        Gui.filledRects.clear();
        gui.func_73863_a(0, 0, 0F);
        // The second filled rectangle drawn is the water bar; its array holds top at index 1 and
        // bottom at index 3.
        int[] water = Gui.filledRects.get(1);
        // 12000 of 24000 fills half of 56 pixels, giving 28.
        assertEquals(28, water[3] - water[1], "half a boiler fills half the 56-pixel bar");
    }

    /** I opens the GUI for the crew only. */
    @Test
    void guiKeyOpensForCrew() {
        TankScene s = new TankScene(4.5, 0.5);
        // The GUI key does nothing while the player is not aboard.
        Game.press(Game.key("key.vehicle.gui"));
        assertFalse(s.player.field_71070_bA instanceof ContainerSteamVehicle, "not aboard");
        s.mount();
        Game.press(Game.key("key.vehicle.gui"));
        assertTrue(s.player.field_71070_bA instanceof ContainerSteamVehicle);
    }

    /** Job 50: with the engine running, W drives forward up to 0.3, S backs at most 0.175, A turns on the spot. */
    @Test
    void wasdDrivesTank() {
        TankScene s = fuelled();
        startEngine(s);
        Game.key("key.tank.forward").setPressed(true);
        drive(s, 40);
        // 40 ticks are enough for the speed to reach its 0.3 cap.
        assertEquals(0.3F, s.tank.getCurrentSpeed(), 0.001F);
        assertTrue(s.tank.field_70161_v > 5, "forward is +Z at yaw 0: " + s.tank.field_70161_v);
        // At yaw 0 the tank moves only along Z, so X stays at its start of 0.5.
        assertEquals(0.5, s.tank.field_70165_t, 0.01);
        Game.tick(s.clientTank, 1);
        // After the client copy ticks, the server's Z matches the position the driver's client
        // reported.
        assertEquals(s.clientTank.field_70161_v, s.tank.field_70161_v, 1e-6, "the server takes the driver's position");
        // a report far from the tank is refused
        PacketHandler.INSTANCE.sendToServer(new PacketTankPosition(s.tank.func_145782_y(), 0.5, 64, 500, 0, 0, false));
        assertEquals(s.clientTank.field_70161_v, s.tank.field_70161_v, 1e-6);
        Game.key("key.tank.forward").setPressed(false);
        // With the key released, 20 ticks bring the speed back to 0.
        drive(s, 20);
        assertEquals(0F, s.tank.getCurrentSpeed(), 0.001F);

        double z = s.tank.field_70161_v;
        Game.key("key.tank.backward").setPressed(true);
        drive(s, 30);
        // Backing is capped at 0.175, lower than the forward cap.
        assertEquals(0.175F, s.tank.getCurrentSpeed(), 0.001F);
        assertTrue(s.tank.field_70161_v < z);
        Game.key("key.tank.backward").setPressed(false);
        drive(s, 20);

        z = s.tank.field_70161_v;
        Game.key("key.tank.left").setPressed(true);
        drive(s, 10);
        // Ten ticks at about 1.2 degrees a tick give a yaw of about -12.
        assertEquals(-12F, s.tank.field_70177_z, 1F, "about 1.2 degrees a tick on the spot");
        // Turning on the spot leaves Z within 0.05 of where it was.
        assertEquals(z, s.tank.field_70161_v, 0.05);
    }

    /** Full speed on the given ground: soft ground x0.7, snow x0.9, water x0.3. */
    private static float topSpeedOn(net.minecraft.block.Block floor, net.minecraft.block.Block around) {
        // The cap of 0.3 times each factor gives 0.21 on dirt, 0.27 on snow and 0.09 in water.
        return driveOn(floor, around).tank.getCurrentSpeed();
    }

    /**
     * Lays the floor at y 63 and the surrounding block at y 64 over x -3 to 3 and z -3 to 16; a
     * null block leaves that layer as it is. 40 ticks at 0.3 at most cover 12 blocks from z 0.5,
     * so the tank stays inside the area, which ends at 16.
     */
    private static TankScene driveOn(net.minecraft.block.Block floor, net.minecraft.block.Block around) {
        TankScene s = fuelled();
        startEngine(s);
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 16; z++) {
                if (floor != null) s.server.func_175656_a(new BlockPos(x, 63, z), floor.func_176223_P());
                if (around != null) s.server.func_175656_a(new BlockPos(x, 64, z), around.func_176223_P());
            }
        }
        // W is set on the server tank directly, so no client tick is needed here.
        s.tank.setWPressed(true);
        s.tick(40);
        return s;
    }

    @Test
    void groundSlowsTheTank() {
        assertEquals(0.21F, topSpeedOn(Blocks.field_150346_d, null), 0.001F, "dirt");
        assertEquals(0.27F, topSpeedOn(Blocks.field_150433_aE, null), 0.001F, "snow");
        // Water is placed at the tank's own level, so the tank sits in it.
        TankScene w = driveOn(null, Blocks.field_150355_j);
        assertEquals(0.09F, w.tank.getCurrentSpeed(), 0.001F, "water");
        // Driving in water plays the splash sound on the server.
        assertTrue(w.server.sounds.stream().anyMatch(p -> p.sound == SoundEvents.field_187547_bF), "splash");
    }

    /** A one-block step is climbed, a two-block wall throws the tank back; a broken track, a cold engine or a non-driver's keys do not move it. */
    @Test
    void stepsWallsAndStops() {
        TankScene s = fuelled();
        startEngine(s);
        for (int x = -2; x <= 3; x++) {
            // A one-block step of stone at y 64 from z 3 to 8, in the tank's path.
            for (int z = 3; z <= 8; z++) s.server.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150348_b.func_176223_P());
        }
        s.tank.setWPressed(true);
        s.tick(50);
        // The tank climbs one block, from 64 to 65.
        assertEquals(65.0, s.tank.field_70163_u, 0.001, "up the step");
        assertTrue(s.tank.field_70161_v > 3, "on the step: " + s.tank.field_70161_v);

        TankScene w = fuelled();
        startEngine(w);
        for (int x = -2; x <= 3; x++) {
            // Two blocks high at z 3, too tall to climb.
            for (int y = 64; y <= 65; y++) w.server.func_175656_a(new BlockPos(x, y, 3), Blocks.field_150348_b.func_176223_P());
        }
        w.tank.setWPressed(true);
        w.tick(40);
        assertEquals(64.0, w.tank.field_70163_u, 0.001);
        // Pushed back from the wall, the tank ends short of z 1.75.
        assertTrue(w.tank.field_70161_v < 1.75, "thrown back from the wall: " + w.tank.field_70161_v);

        TankScene b = fuelled();
        startEngine(b);
        net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
        tag.func_74757_a("LeftTrackBroken", true);
        // Reading the flag from NBT breaks the left track without any damage.
        b.tank.func_70037_a(tag);
        b.tank.setWPressed(true);
        b.tick(20);
        // With one track broken the tank does not leave z 0.5 even with W held.
        assertEquals(0.5, b.tank.field_70161_v, 0.001, "a broken track holds the tank");

        TankScene c = fuelled();
        // No startEngine here, so the engine is cold.
        c.tank.setWPressed(true);
        c.tick(20);
        assertEquals(0.5, c.tank.field_70161_v, 0.001, "engine cold");

        TankScene g = fuelled();
        startEngine(g);
        // The switch-seat key moves the player to the gunner's seat, whose forward key does not
        // drive.
        Game.press(Game.key("key.tank.switch_seat"));
        Game.key("key.tank.forward").setPressed(true);
        drive(g, 20);
        Game.key("key.tank.forward").setPressed(false);
        assertEquals(0F, g.tank.getCurrentSpeed(), 0.001F, "the gunner does not drive");
        assertEquals(0.5, g.tank.field_70161_v, 0.001);
    }

    /** Job 52, a water container of another mod: the host's click on both copies of the tank drains 1000 into the boiler and does not board; lava is refused. */
    @Test
    void waterContainerFillsBoiler() {
        TankScene s = new TankScene(4.5, 0.5);
        s.hold(EnumHand.MAIN_HAND, new ItemStack(new FluidCan(FluidRegistry.WATER)));
        ItemStack can = s.player.func_184614_ca();
        // The click on the client copy must succeed before the server copy is clicked.
        assertTrue(s.clickTank(EnumHand.MAIN_HAND));
        assertTrue(s.tank.func_184230_a(s.player, EnumHand.MAIN_HAND));
        assertEquals(1000, s.tank.getSteamEngine().getCurrentWater());
        // The can started with 2000 and gave 1000 to the boiler.
        assertEquals(1000, can.func_77978_p().func_74762_e("mb"), "1000 of the 2000 taken");
        assertNull(s.player.func_184187_bx(), "a filling click does not board");

        s.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new FluidCan(FluidRegistry.LAVA)));
        // The lava can's fluid is not water, so the boiler keeps its 1000.
        s.tank.func_184230_a(s.player, EnumHand.MAIN_HAND);
        assertEquals(1000, s.tank.getSteamEngine().getCurrentWater());
    }

    /** A container holding 2000 of one fluid in its stack's NBT, as a fluid-handling item offers it. */
    private static final class FluidCan extends Item {
        /**
         * The fluid every drain from this can returns; the amount lives in the stack's NBT under
         * "mb".
         */
        private final net.minecraftforge.fluids.Fluid fluid;

        FluidCan(net.minecraftforge.fluids.Fluid fluid) {
            this.fluid = fluid;
        }

        @Override
        public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) {
            // Only a stack with no tag is set to 2000, so a stack that already has a tag keeps its
            // amount.
            if (!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
                stack.func_77978_p().func_74768_a("mb", 2000);
            }
            IFluidHandlerItem handler = new IFluidHandlerItem() {
                @Override
                public int fill(FluidStack resource, boolean doFill) {
                    // Filling is always refused, so the can only empties.
                    return 0;
                }

                @Override
                public FluidStack drain(int maxDrain, boolean doDrain) {
                    // Drains the smaller of the request and what is left; asking 1000 of 2000
                    // leaves 1000. Without doDrain the NBT is untouched, so a check before
                    // draining costs nothing.
                    int amount = Math.min(maxDrain, stack.func_77978_p().func_74762_e("mb"));
                    if (doDrain) stack.func_77978_p().func_74768_a("mb", stack.func_77978_p().func_74762_e("mb") - amount);
                    return new FluidStack(fluid, amount);
                }

                @Override
                public ItemStack getContainer() {
                    // The same stack whose NBT was drained is handed back as the container.
                    return stack;
                }
            };
            return new ICapabilityProvider() {
                @Override
                public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
                    // Only the item fluid handler capability is offered, whatever the side.
                    return capability == CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY;
                }

                @Override
                @SuppressWarnings("unchecked")
                public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
                    // Returns the drain handler for that capability and null for any other.
                    return hasCapability(capability, facing) ? (T) handler : null;
                }
            };
        }
    }
}
