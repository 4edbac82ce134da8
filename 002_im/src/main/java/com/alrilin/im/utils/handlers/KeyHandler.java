/*
 * Turns key presses into tank and rifle actions once per client tick. The key bindings are static
 * and are registered through init. The per-instance *WasPressed fields hold the previous tick's
 * key states, so most actions fire only on the tick a key goes down. onClientTick takes the rifle
 * path unless the player is riding an EntityTank, then records the reload, unload and zoom states
 * that both paths share. The tank path records its own engine, hatch, fire and seat states.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.network.PacketReloadCannon;
import com.alrilin.im.network.PacketSwitchSeat;
import com.alrilin.im.network.PacketSyncTankState;
import com.alrilin.im.network.PacketTankControls;
import com.alrilin.im.network.PacketToggleDriverHatch;
import com.alrilin.im.network.PacketToggleGunnerHatch;
import com.alrilin.im.network.PacketUnloadCannon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class KeyHandler {

    /**
     * These bindings exist once per client, and init must register them for them to take part in
     * key handling. keyReload, keyUnload and keyZoom serve both the rifle and the tank.
     */
    private static KeyBinding keyForward = new KeyBinding("key.tank.forward", Keyboard.KEY_W, "key.categories.im");
    private static KeyBinding keyBackward = new KeyBinding("key.tank.backward", Keyboard.KEY_S, "key.categories.im");
    private static KeyBinding keyLeft = new KeyBinding("key.tank.left", Keyboard.KEY_A, "key.categories.im");
    private static KeyBinding keyRight = new KeyBinding("key.tank.right", Keyboard.KEY_D, "key.categories.im");
    private static KeyBinding keyZoom = new KeyBinding("key.tank.zoom", Keyboard.KEY_Z, "key.categories.im");
    private static KeyBinding keyEngine = new KeyBinding("key.tank.engine", Keyboard.KEY_X, "key.categories.im");
    private static KeyBinding keyToggleHatch = new KeyBinding("key.tank.toggle_hatch", Keyboard.KEY_V, "key.categories.im");
    private static KeyBinding keyFire = new KeyBinding("key.tank.fire", Keyboard.KEY_SPACE, "key.categories.im");
    private static KeyBinding keyReload = new KeyBinding("key.reload", Keyboard.KEY_R, "key.categories.im");
    private static KeyBinding keyUnload = new KeyBinding("key.unload", Keyboard.KEY_G, "key.categories.im");
    private static KeyBinding keySwitchSeat = new KeyBinding("key.tank.switch_seat", Keyboard.KEY_C, "key.categories.im");

    /**
     * Each field keeps the previous tick's state for edge detection: an action fires when a key
     * reads pressed now and did not last tick. The fields are not static, so each handler instance
     * keeps its own history.
     */
    private boolean zoomWasPressed = false;
    private boolean engineWasPressed = false;
    private boolean fireWasPressed = false;
    private boolean hatchWasPressed = false;
    private boolean switchSeatWasPressed = false;
    private boolean reloadWasPressed = false;
    private boolean unloadWasPressed = false;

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
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Handling only the END phase means keys are processed once per tick rather than in both
        // phases.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        // Without a player or a world nothing runs, and the *WasPressed fields keep their old
        // values for the next tick that does run.
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        Entity riding = mc.field_71439_g.func_184187_bx();

        // Проверяем состояние клавиш
        boolean reloadPressed = keyReload.func_151470_d();
        boolean unloadPressed = keyUnload.func_151470_d();
        boolean zoomPressed = keyZoom.func_151470_d();

        // Обработка для винтовки
        if (!(riding instanceof EntityTank)) {
            // A null riding entity also fails the instanceof test, so a player who is not riding
            // anything takes the rifle path.
            handleRifleControls(mc, reloadPressed, unloadPressed, zoomPressed);
        }
        // Обработка для танка
        else {
            handleTankControls((EntityTank) riding, mc, reloadPressed, unloadPressed, zoomPressed);
        }

        // Запоминаем состояние клавиш
        reloadWasPressed = reloadPressed;
        // These are stored after either path runs, because both compare this tick's value against
        // the previous one.
        unloadWasPressed = unloadPressed;
        zoomWasPressed = zoomPressed;
    }

    private void handleRifleControls(Minecraft mc, boolean reloadPressed, boolean unloadPressed, boolean zoomPressed) {
        ItemStack heldItem = mc.field_71439_g.func_184614_ca();
        if (heldItem.func_77973_b() instanceof ItemMechanicRifle) {
            ItemMechanicRifle rifle = (ItemMechanicRifle) heldItem.func_77973_b();
            rifle.updateAnimations(); // Обновляем анимации каждый тик

            // Зум - немедленный ответ на нажатие
            if (zoomPressed) {
                // Вызываем handleZoom каждый тик пока кнопка нажата
                rifle.handleZoom(heldItem, mc.field_71439_g);
            } else if (zoomWasPressed && !zoomPressed) {
                // Кнопка отпущена - выключаем зум
                rifle.handleZoom(heldItem, mc.field_71439_g);
            }

            // Reload - только при нажатии (не удержание)
            if (reloadPressed && !reloadWasPressed) {
                // Holding reload for ten ticks triggers a single reload, on the first tick.
                rifle.clientReload(heldItem, mc.field_71439_g);
            }

            // Unload - только при нажатии
            if (unloadPressed && !unloadWasPressed) {
                rifle.clientUnload(heldItem, mc.field_71439_g);
            }
        }
    }

    private void handleTankControls(EntityTank tank, Minecraft mc,
                                    boolean reloadPressed, boolean unloadPressed, boolean zoomPressed) {

        // Both seats are compared by identity. A player in neither seat still gets movement,
        // engine toggle, rifle reload and unload, and seat switching, but no hatch, cannon, zoom
        // or fire.
        boolean isDriver = tank.getDriver() == mc.field_71439_g;
        boolean isGunner = tank.getGunner() == mc.field_71439_g;

        // Get current key states
        boolean wPressed = keyForward.func_151470_d();
        boolean sPressed = keyBackward.func_151470_d();
        boolean aPressed = keyLeft.func_151470_d();
        boolean dPressed = keyRight.func_151470_d();

        // Send movement packet
        PacketHandler.INSTANCE.sendToServer(new PacketTankControls(tank.func_145782_y(), wPressed, sPressed, aPressed, dPressed));

        // Update entity directly
        tank.setWPressed(wPressed);
        tank.setSPressed(sPressed);
        tank.setAPressed(aPressed);
        tank.setDPressed(dPressed);

        // Engine toggle
        boolean enginePressed = keyEngine.func_151470_d();
        // The engine is toggled on the tank object and no packet is sent here. Its running state
        // does reach the server inside PacketSyncTankState when the gunner toggles zoom.
        if (enginePressed && !engineWasPressed) {
            if (tank.isEngineRunning()) {
                tank.stopEngine();
            } else {
                tank.startEngine();
            }
        }
        engineWasPressed = enginePressed;

        // Hatch toggle
        boolean hatchPressed = keyToggleHatch.func_151470_d();
        if (hatchPressed && !hatchWasPressed) {
            // The driver check runs first. If the player's seat fails its canToggle check, the key
            // press does nothing.
            if (isDriver && tank.canToggleDriverHatch()) {
                PacketHandler.INSTANCE.sendToServer(new PacketToggleDriverHatch(tank.func_145782_y()));
            } else if (isGunner && tank.canToggleGunnerHatch()) {
                PacketHandler.INSTANCE.sendToServer(new PacketToggleGunnerHatch(tank.func_145782_y()));
            }
        }
        hatchWasPressed = hatchPressed;

        // Player's held item
        ItemStack heldItem = mc.field_71439_g.func_184614_ca();
        // A rifle in hand takes priority over the gunner's cannon reload and unload, so a gunner
        // holding a rifle reloads the rifle.
        boolean hasRifle = !heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ItemMechanicRifle;

        // Reload - только при нажатии (не удержание)
        if (reloadPressed && !reloadWasPressed) {
            if (hasRifle) {
                ItemMechanicRifle rifle = (ItemMechanicRifle) heldItem.func_77973_b();
                rifle.updateAnimations();
                rifle.clientReload(heldItem, mc.field_71439_g);
            } else if (isGunner) {
                PacketHandler.INSTANCE.sendToServer(new PacketReloadCannon(tank.func_145782_y(), 0, false));
            }
        }

        // Unload - только при нажатии
        if (unloadPressed && !unloadWasPressed) {
            if (hasRifle) {
                ItemMechanicRifle rifle = (ItemMechanicRifle) heldItem.func_77973_b();
                rifle.updateAnimations();
                rifle.clientUnload(heldItem, mc.field_71439_g);
            } else if (isGunner && !tank.isShutterEmpty()) {
                PacketHandler.INSTANCE.sendToServer(new PacketUnloadCannon(tank.func_145782_y()));
            }
        }

        // Зум для стрелка
        if (isGunner) {
            // Обработка зума для стрелка
            if (zoomPressed && !zoomWasPressed) {
                // Unlike the rifle, tank zoom toggles on each press rather than following the key
                // while held. The new state goes to the server together with the current engine
                // state.
                boolean newZoomState = !tank.isZooming();
                tank.setZooming(newZoomState);
                PacketHandler.INSTANCE.sendToServer(new PacketSyncTankState(tank.func_145782_y(), newZoomState, tank.isEngineRunning()));
            }

            // Выстрел танка
            boolean firePressed = keyFire.func_151470_d();
            // Only the gunner reaches this check; other seats still track fireWasPressed below.
            if (firePressed && !fireWasPressed) {
                tank.clientFireCannon();
            }
            fireWasPressed = firePressed;
        } else {
            // Fire is tracked outside the gunner seat as well. A player who becomes gunner while
            // holding fire therefore does not shoot until the key is released and pressed again.
            fireWasPressed = keyFire.func_151470_d();
        }

        // Switch seat
        boolean switchPressed = keySwitchSeat.func_151470_d();
        if (switchPressed && !switchSeatWasPressed) {
            // The request is sent from any seat, and nothing here checks whether a switch is
            // possible.
            PacketHandler.INSTANCE.sendToServer(new PacketSwitchSeat(tank.func_145782_y()));
        }
        switchSeatWasPressed = switchPressed;
    }
}
