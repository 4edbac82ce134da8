/*
 * Turns keyboard input on the client into vehicle and rifle actions, once per client tick.
 * onClientTick samples every binding, sends the movement keys to the tank or motocarette handler
 * for the vehicle being ridden, and fires each action handler when its key changes state. The
 * action handlers check the rifle in the hands first and fall back to the ridden vehicle.
 * Server-side effects go out as packets through PacketHandler.INSTANCE. Edge detection depends on
 * per-key state kept in instance fields and updated at the end of each tick.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.network.PacketMotocaretteControls;
import com.alrilin.im.network.PacketOpenVehicleGui;
import com.alrilin.im.network.PacketReloadCannon;
import com.alrilin.im.network.PacketStartRush;
import com.alrilin.im.network.PacketSwitchSeat;
import com.alrilin.im.network.PacketSyncTankState;
import com.alrilin.im.network.PacketTankControls;
import com.alrilin.im.network.PacketToggleDriverHatch;
import com.alrilin.im.network.PacketToggleGunnerHatch;
import com.alrilin.im.network.PacketUnloadCannon;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class KeyHandler {

    /**
     * The bindings are shared statics created in the static block, while press history is kept in
     * instance fields.
     */
    private static KeyBinding keyForward;
    private static KeyBinding keyBackward;
    private static KeyBinding keyLeft;
    private static KeyBinding keyRight;
    private static KeyBinding keyZoom;
    private static KeyBinding keyEngine;
    private static KeyBinding keyToggleHatch;
    private static KeyBinding keyFire;
    private static KeyBinding keyReload;
    private static KeyBinding keyUnload;
    private static KeyBinding keySwitchSeat;
    private static KeyBinding keyRush;
    private static KeyBinding keyVehicleGui;

    static {
        // Each binding has a translation key, a default LWJGL key and the shared category. Switch
        // seat and rush both default to C; rush is ignored inside a tank, and switch seat acts
        // only inside one.
        keyForward = new KeyBinding("key.tank.forward", Keyboard.KEY_W, "key.categories.im");
        keyBackward = new KeyBinding("key.tank.backward", Keyboard.KEY_S, "key.categories.im");
        keyLeft = new KeyBinding("key.tank.left", Keyboard.KEY_A, "key.categories.im");
        keyRight = new KeyBinding("key.tank.right", Keyboard.KEY_D, "key.categories.im");
        keyZoom = new KeyBinding("key.tank.zoom", Keyboard.KEY_Z, "key.categories.im");
        keyEngine = new KeyBinding("key.tank.engine", Keyboard.KEY_X, "key.categories.im");
        keyToggleHatch = new KeyBinding("key.tank.toggle_hatch", Keyboard.KEY_V, "key.categories.im");
        keyFire = new KeyBinding("key.tank.fire", Keyboard.KEY_SPACE, "key.categories.im");
        keyReload = new KeyBinding("key.reload", Keyboard.KEY_R, "key.categories.im");
        keyUnload = new KeyBinding("key.unload", Keyboard.KEY_G, "key.categories.im");
        keySwitchSeat = new KeyBinding("key.tank.switch_seat", Keyboard.KEY_C, "key.categories.im");
        keyRush = new KeyBinding("key.rifle.rush", Keyboard.KEY_C, "key.categories.im");
        keyVehicleGui = new KeyBinding("key.vehicle.gui", Keyboard.KEY_I, "key.categories.im");
    }

    /**
     * The last movement state sent to the server, kept as separate sets for tank and motocarette,
     * so a packet is sent only when the state differs from what was last sent.
     */
    private boolean lastW = false, lastS = false, lastA = false, lastD = false;
    private boolean lastMotoW = false, lastMotoS = false, lastMotoA = false, lastMotoD = false;

    /**
     * The previous tick's reading of each action key, compared against the current reading to find
     * press edges.
     */
    private boolean zoomWasPressed = false;
    private boolean engineWasPressed = false;
    private boolean fireWasPressed = false;
    private boolean hatchWasPressed = false;
    private boolean switchSeatWasPressed = false;
    private boolean reloadWasPressed = false;
    private boolean unloadWasPressed = false;
    private boolean rushWasPressed = false;
    private boolean vehicleGuiWasPressed = false;

    /**
     * Registers all thirteen bindings with Forge. Until this runs, the bindings do not appear in
     * the controls menu.
     */
    public static void init() {
        ClientRegistry.registerKeyBinding(keyForward);
        ClientRegistry.registerKeyBinding(keyBackward);
        ClientRegistry.registerKeyBinding(keyLeft);
        ClientRegistry.registerKeyBinding(keyRight);
        ClientRegistry.registerKeyBinding(keyZoom);
        ClientRegistry.registerKeyBinding(keyEngine);
        ClientRegistry.registerKeyBinding(keyFire);
        ClientRegistry.registerKeyBinding(keyToggleHatch);
        ClientRegistry.registerKeyBinding(keySwitchSeat);
        ClientRegistry.registerKeyBinding(keyReload);
        ClientRegistry.registerKeyBinding(keyUnload);
        ClientRegistry.registerKeyBinding(keyRush);
        ClientRegistry.registerKeyBinding(keyVehicleGui);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The client tick fires in both START and END phases. Filtering to END runs the logic once
        // per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        // With no player or world, such as on the title screen, the method returns before the
        // WasPressed fields are written, so they keep their last values.
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        EntityPlayer player = mc.field_71439_g;
        Entity riding = player.func_184187_bx();

        // Every action key is read once, up front, so the edge checks and the stored history at
        // the bottom use the same reading.
        boolean reloadPressed = keyReload.func_151470_d();
        boolean unloadPressed = keyUnload.func_151470_d();
        boolean zoomPressed = keyZoom.func_151470_d();
        boolean enginePressed = keyEngine.func_151470_d();
        boolean firePressed = keyFire.func_151470_d();
        boolean hatchPressed = keyToggleHatch.func_151470_d();
        boolean switchPressed = keySwitchSeat.func_151470_d();
        boolean rushPressed = keyRush.func_151470_d();
        boolean guiPressed = keyVehicleGui.func_151470_d();

        if (riding instanceof EntityTank) {
            handleTankMovement((EntityTank) riding, player);
        } else if (riding instanceof EntityMotocarette) {
            handleMotocaretteMovement((EntityMotocarette) riding, player);
        } else {
            // When not riding a supported vehicle, the movement history is cleared. On the next
            // mount, a packet is sent as soon as any movement key is held.
            resetTankMovementFlags();
        }

        // Actions fire on the press edge only; zoom reacts to both press and release
        if (enginePressed && !engineWasPressed) {
            handleEngineKey(player, riding);
        }

        if (hatchPressed && !hatchWasPressed) {
            handleHatchKey(player, riding);
        }

        if (reloadPressed && !reloadWasPressed) {
            handleReloadKey(player, riding);
        }

        if (unloadPressed && !unloadWasPressed) {
            handleUnloadKey(player, riding);
        }

        // Zoom runs on both transitions. Press then release over two ticks calls handleZoomKey
        // twice, with pressed true and then false.
        if (zoomPressed != zoomWasPressed) {
            handleZoomKey(player, riding, zoomPressed);
        }

        if (firePressed && !fireWasPressed) {
            handleFireKey(player, riding);
        }

        if (switchPressed && !switchSeatWasPressed) {
            handleSwitchSeatKey(player, riding);
        }

        if (rushPressed && !rushWasPressed) {
            handleRushKey(player, riding);
        }

        if (guiPressed && !vehicleGuiWasPressed) {
            handleVehicleGuiKey(player, riding);
        }

        // History is written only after all handlers have run. Writing it earlier would make every
        // edge check compare equal values and never fire.
        reloadWasPressed = reloadPressed;
        unloadWasPressed = unloadPressed;
        zoomWasPressed = zoomPressed;
        engineWasPressed = enginePressed;
        fireWasPressed = firePressed;
        hatchWasPressed = hatchPressed;
        switchSeatWasPressed = switchPressed;
        rushWasPressed = rushPressed;
        vehicleGuiWasPressed = guiPressed;
    }

    /**
     * Returns the off-hand stack only if it holds an ItemMechanicRifle, otherwise the shared empty
     * stack, so callers can test emptiness instead of null.
     */
    private ItemStack getOffhandRifle(EntityPlayer player) {
        ItemStack off = player.func_184592_cb();
        if (!off.func_190926_b() && off.func_77973_b() instanceof ItemMechanicRifle) {
            return off;
        }
        return ItemStack.field_190927_a;
    }

    /**
     * The off hand is checked before the main hand, so when both hands hold rifles, the off-hand
     * one is returned.
     */
    private ItemStack getAnyRifle(EntityPlayer player) {
        ItemStack off = player.func_184592_cb();
        if (!off.func_190926_b() && off.func_77973_b() instanceof ItemMechanicRifle) {
            return off;
        }
        ItemStack main = player.func_184614_ca();
        if (!main.func_190926_b() && main.func_77973_b() instanceof ItemMechanicRifle) {
            return main;
        }
        return ItemStack.field_190927_a;
    }

    private boolean isMainHandEmpty(EntityPlayer player) {
        return player.func_184614_ca().func_190926_b();
    }

    /**
     * Any rider of a tank sends controls; unlike the motocarette path, there is no driver check.
     * The local setters run every tick, while the packet goes out only on change. Holding W from
     * tick 1 to tick 3 sends one packet on tick 1 with w true and one on tick 4 with w false.
     */
    private void handleTankMovement(EntityTank tank, EntityPlayer player) {
        boolean w = keyForward.func_151470_d(), s = keyBackward.func_151470_d();
        boolean a = keyLeft.func_151470_d(), d = keyRight.func_151470_d();

        if (w != lastW || s != lastS || a != lastA || d != lastD) {
            PacketHandler.INSTANCE.sendToServer(new PacketTankControls(tank.func_145782_y(), w, s, a, d));
            lastW = w;
            lastS = s;
            lastA = a;
            lastD = d;
        }

        tank.setWPressed(w);
        tank.setSPressed(s);
        tank.setAPressed(a);
        tank.setDPressed(d);
    }

    /**
     * Clears both movement histories. The tank flags are reset through the guarded branch and the
     * motocarette flags unconditionally; either way all eight end up false.
     */
    private void resetTankMovementFlags() {
        if (lastW || lastS || lastA || lastD) {
            lastW = lastS = lastA = lastD = false;
        }
        lastMotoW = lastMotoS = lastMotoA = lastMotoD = false;
    }

    /**
     * Tank and motocarette send the same packet with the ridden entity's id. Any other mount, or
     * none, sends nothing.
     */
    private void handleVehicleGuiKey(EntityPlayer player, Entity riding) {
        if (riding instanceof EntityTank) {
            PacketHandler.INSTANCE.sendToServer(new PacketOpenVehicleGui(riding.func_145782_y()));
        } else if (riding instanceof EntityMotocarette) {
            PacketHandler.INSTANCE.sendToServer(new PacketOpenVehicleGui(riding.func_145782_y()));
        }
    }

    /**
     * Only the motocarette's driver sends or applies controls. For a passenger the method returns
     * at once, so the motocarette history is left unchanged.
     */
    private void handleMotocaretteMovement(EntityMotocarette moto, EntityPlayer player) {
        if (moto.getDriver() != player) return;

        boolean w = keyForward.func_151470_d(), s = keyBackward.func_151470_d();
        boolean a = keyLeft.func_151470_d(), d = keyRight.func_151470_d();

        if (w != lastMotoW || s != lastMotoS || a != lastMotoA || d != lastMotoD) {
            PacketHandler.INSTANCE.sendToServer(new PacketMotocaretteControls(moto.func_145782_y(), w, s, a, d));
            lastMotoW = w;
            lastMotoS = s;
            lastMotoA = a;
            lastMotoD = d;
        }

        moto.setWPressed(w);
        moto.setSPressed(s);
        moto.setAPressed(a);
        moto.setDPressed(d);
    }

    /**
     * For a tank, the engine is toggled locally for any rider. For a motocarette, only the driver
     * flips between startEngine and stopEngine based on isEngineRunning.
     */
    private void handleEngineKey(EntityPlayer player, Entity riding) {
        if (riding instanceof EntityTank) {
            ((EntityTank) riding).toggleEngine();
        } else if (riding instanceof EntityMotocarette) {
            EntityMotocarette moto = (EntityMotocarette) riding;
            if (moto.getDriver() == player) {
                if (moto.isEngineRunning()) {
                    moto.stopEngine();
                } else {
                    moto.startEngine();
                }
            }
        }
    }

    /**
     * The driver check comes first. A driver whose hatch cannot be toggled falls through to the
     * gunner branch, which passes only if the same player is also the gunner.
     */
    private void handleHatchKey(EntityPlayer player, Entity riding) {
        if (riding instanceof EntityTank) {
            EntityTank tank = (EntityTank) riding;
            if (tank.getDriver() == player && tank.canToggleDriverHatch()) {
                PacketHandler.INSTANCE.sendToServer(new PacketToggleDriverHatch(tank.func_145782_y()));
            }
            else if (tank.getGunner() == player && tank.canToggleGunnerHatch()) {
                PacketHandler.INSTANCE.sendToServer(new PacketToggleGunnerHatch(tank.func_145782_y()));
            }
        } else if (riding instanceof EntityMotocarette) {
            EntityMotocarette moto = (EntityMotocarette) riding;
            if (moto.getDriver() == player) {
                moto.toggleRoof();
            }
        }
    }

    /**
     * A rifle in the main hand blocks reloading and shows a hint to hold it in the off hand. The
     * tank path is reached only when neither hand holds a rifle.
     */
    private void handleReloadKey(EntityPlayer player, Entity riding) {
        ItemStack mainRifle = player.func_184614_ca();
        if (!mainRifle.func_190926_b() && mainRifle.func_77973_b() instanceof ItemMechanicRifle) {
            player.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.hold_rifle_offhand")), true);
            return;
        }

        ItemStack offRifle = getOffhandRifle(player);
        // With an empty main hand and a spring charge of 12 or more, the status message is shown
        // instead of calling clientReload. Any item in the main hand skips that check.
        if (!offRifle.func_190926_b() && offRifle.func_77973_b() instanceof ItemMechanicRifle) {
            ItemMechanicRifle rifle = (ItemMechanicRifle) offRifle.func_77973_b();
            rifle.updateAnimations();

            ItemStack mainHand = player.func_184614_ca();
            if (mainHand.func_190926_b() && rifle.getSpringCharge(offRifle) >= 12) {
                player.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.full_charge_no_ammo")), true);
                return;
            }

            rifle.clientReload(offRifle, player);
            return;
        }

        if (riding instanceof EntityTank) {
            EntityTank tank = (EntityTank) riding;
            if (tank.getGunner() == player) {
                // Only the gunner sends a cannon reload, with the fixed arguments 0 and false.
                PacketHandler.INSTANCE.sendToServer(new PacketReloadCannon(tank.func_145782_y(), 0, false));
            }
        }
    }

    /**
     * Follows the same order as reload: a rifle in the main hand blocks, then the off-hand rifle,
     * then the tank gunner.
     */
    private void handleUnloadKey(EntityPlayer player, Entity riding) {
        ItemStack mainRifle = player.func_184614_ca();
        if (!mainRifle.func_190926_b() && mainRifle.func_77973_b() instanceof ItemMechanicRifle) {
            player.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.hold_rifle_offhand")), true);
            return;
        }

        ItemStack offRifle = getOffhandRifle(player);
        if (!offRifle.func_190926_b() && offRifle.func_77973_b() instanceof ItemMechanicRifle) {
            ItemMechanicRifle rifle = (ItemMechanicRifle) offRifle.func_77973_b();
            rifle.updateAnimations();
            // Nothing is unloaded when the loaded ammo count is zero and no grenade is loaded. A
            // grenade alone is enough to proceed.
            if (rifle.getLoadedAmmoCount(offRifle) == 0 && !rifle.isGrenadeLoaded(offRifle)) {
                player.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.nothing_to_unload")), true);
                return;
            }

            rifle.clientUnload(offRifle, player);
            return;
        }

        if (riding instanceof EntityTank) {
            EntityTank tank = (EntityTank) riding;
            // Sends the unload packet only for the gunner and only when isShutterEmpty reports
            // false, so an empty breech sends nothing.
            if (tank.getGunner() == player && !tank.isShutterEmpty()) {
                PacketHandler.INSTANCE.sendToServer(new PacketUnloadCannon(tank.func_145782_y()));
            }
        }
    }

    /**
     * A rifle in either hand takes priority and receives every press and release. The tank path
     * ignores releases and flips its zoom only on press.
     */
    private void handleZoomKey(EntityPlayer player, Entity riding, boolean pressed) {
        ItemStack anyRifle = getAnyRifle(player);
        if (!anyRifle.func_190926_b()) {
            if (anyRifle.func_77973_b() instanceof ItemMechanicRifle) {
                ((ItemMechanicRifle) anyRifle.func_77973_b()).handleZoom(anyRifle, player);
            }
            return;
        }

        if (riding instanceof EntityTank) {
            EntityTank tank = (EntityTank) riding;
            if (tank.getGunner() == player && pressed) {
                boolean newZoom = !tank.isZooming();
                // Zoom is set locally first, then sent along with the current engine state, so the
                // packet carries both values together.
                tank.setZooming(newZoom);
                PacketHandler.INSTANCE.sendToServer(new PacketSyncTankState(tank.func_145782_y(), newZoom, tank.isEngineRunning()));
            }
        }
    }

    /**
     * An off-hand rifle takes priority and is given the player's world and OFF_HAND. A rifle in
     * the main hand alone does not fire here and falls through to the tank check.
     */
    private void handleFireKey(EntityPlayer player, Entity riding) {
        ItemStack offRifle = getOffhandRifle(player);
        if (!offRifle.func_190926_b() && offRifle.func_77973_b() instanceof ItemMechanicRifle) {
            ((ItemMechanicRifle) offRifle.func_77973_b()).func_77659_a(player.field_70170_p, player, EnumHand.OFF_HAND);
            return;
        }

        if (riding instanceof EntityTank) {
            EntityTank tank = (EntityTank) riding;
            if (tank.getGunner() == player) {
                tank.clientFireCannon();
            }
        }
    }

    /**
     * Any tank rider may ask to switch seats; the server decides the result from the packet.
     */
    private void handleSwitchSeatKey(EntityPlayer player, Entity riding) {
        if (riding instanceof EntityTank) {
            EntityTank tank = (EntityTank) riding;
            PacketHandler.INSTANCE.sendToServer(new PacketSwitchSeat(tank.func_145782_y()));
        }
    }

    /**
     * Inside a tank the rush key does nothing, leaving the shared default key to seat switching.
     */
    private void handleRushKey(EntityPlayer player, Entity riding) {
        if (riding instanceof EntityTank) return;

        ItemStack main = player.func_184614_ca();
        ItemStack off = player.func_184592_cb();

        boolean hasRifleWithBayonet = false;

        // The main hand is checked first. If it holds a rifle without a bayonet, the off hand is
        // not examined at all, so a bayoneted rifle in the off hand does not trigger a rush in
        // that case.
        if (!main.func_190926_b() && main.func_77973_b() instanceof ItemMechanicRifle) {
            hasRifleWithBayonet = ((ItemMechanicRifle) main.func_77973_b()).hasMod(main, "bayonet");
        } else if (!off.func_190926_b() && off.func_77973_b() instanceof ItemMechanicRifle) {
            hasRifleWithBayonet = ((ItemMechanicRifle) off.func_77973_b()).hasMod(off, "bayonet");
        }

        if (hasRifleWithBayonet) {
            // The rush packet carries no data.
            PacketHandler.INSTANCE.sendToServer(new PacketStartRush());
        }
    }
}
