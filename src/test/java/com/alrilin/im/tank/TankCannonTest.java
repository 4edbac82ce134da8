package com.alrilin.im.tank;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.entity.EntityCannonAmmo;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.reference.AmmoType;
import com.alrilin.im.utils.handlers.TankExteriorCameraHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

/** The cannon (jobs 55-58, 74): breech loading and spring winding, firing, unloading, the gunner's sight. */
class TankCannonTest {
    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
    }

    /** The gunner aboard, shells in hand. */
    private static TankScene gunner(AmmoType type, int shells) {
        TankScene s = new TankScene(4.5, 0.5);
        s.player.field_70177_z = s.clientPlayer.field_70177_z = 120;
        s.mount();
        ItemStack ammo = new ItemStack(InitItems.CANNON_AMMO, shells);
        ItemWeaponAmmo.setAmmoType(ammo, type);
        s.hold(EnumHand.MAIN_HAND, ammo);
        return s;
    }

    /** R with a shell in hand: the breech opens, takes the shell and closes (35 ticks); the shutter state reaches the client. */
    private static void reload(TankScene s) {
        Game.press(Game.key("key.reload"));
        s.tick(36);
        s.syncData();
    }

    private static List<EntityCannonAmmo> shells(TankScene s) {
        List<EntityCannonAmmo> found = new ArrayList<>();
        for (Entity e : s.server.field_72996_f) {
            if (e instanceof EntityCannonAmmo) found.add((EntityCannonAmmo) e);
        }
        return found;
    }

    /** Job 55: R with a shell in hand loads it through the breech cycle. */
    @Test
    void reloadKeyLoadsShell() {
        TankScene s = gunner(AmmoType.HE, 2);
        Game.press(Game.key("key.reload"));
        s.tick(20);
        assertTrue(s.tank.isShutterEmpty(), "breech still open");
        assertEquals(90F, s.tank.getBreechAngle(), 0.01F);
        s.tick(16);
        assertEquals(EntityTank.ShutterState.LOADED_HE, s.tank.getShutterState());
        assertEquals(1, s.player.func_184614_ca().func_190916_E());
        assertEquals(0F, s.tank.getBreechAngle(), 0.01F);

        reload(s);
        assertEquals(1, s.player.func_184614_ca().func_190916_E(), "a loaded breech takes no second shell");
    }

    /** Job 56: SPACE fires the loaded shell along the turret and the gun's pitch, with recoil, a spent spring turn and an 80-tick cooldown. */
    @Test
    void fireKeyShootsShell() {
        TankScene s = gunner(AmmoType.COMMON, 2);
        reload(s);
        s.player.field_70125_A = -45;
        s.tick(1);
        Game.press(Game.key("key.tank.fire"));
        s.tick(4);
        assertTrue(shells(s).isEmpty(), "the wheel-lock takes 5 ticks");
        s.tick(1);
        assertEquals(1, shells(s).size());
        EntityCannonAmmo shell = shells(s).get(0);
        assertEquals("common", shell.getAmmoType());
        assertEquals(0.5, shell.field_70181_x / shell.getVelocity(), 0.02, "pitch held to 30 degrees up");
        float aim = s.tank.field_70177_z + s.tank.getTurretYaw();
        assertEquals(0F, MathHelper.func_76142_g(aim + shell.field_70177_z), 1F, "along the turret, turned to the gunner's 120 degrees");
        assertEquals(120F, aim, 2F);
        assertTrue(s.tank.field_70181_x < 0, "recoil");
        assertTrue(s.tank.isShutterEmpty());
        assertEquals(EntityTank.MAX_SPRING_CHARGE - 1, s.tank.getSpringCharge());
    }

    /** Loads and fires; back to the caller when the shot is away (or not). */
    private static void shoot(TankScene s) {
        reload(s);
        Game.press(Game.key("key.tank.fire"));
        s.tick(6);
    }

    /**
     * The gun is cold for 80 ticks after a shot; each shot takes a turn of the spring, and with none
     * left the gun only clicks. R with an empty hand winds three turns, up to six.
     */
    @Test
    void cooldownAndSpring() {
        TankScene s = gunner(AmmoType.COMMON, 10);
        shoot(s);
        shoot(s);
        assertEquals(1, shells(s).size(), "cooling down");
        assertFalse(s.tank.isShutterEmpty());
        s.tick(45);
        Game.press(Game.key("key.tank.fire"));
        s.tick(6);
        assertEquals(2, shells(s).size());
        for (int i = 0; i < 4; i++) {
            s.tick(45);
            shoot(s);
        }
        assertEquals(6, shells(s).size());
        assertEquals(0, s.tank.getSpringCharge());
        s.tick(45);
        shoot(s);
        assertEquals(6, shells(s).size(), "no spring: dry fire");
        assertFalse(s.tank.isShutterEmpty(), "the shell stays in");

        s.hold(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        Game.press(Game.key("key.reload"));
        s.tick(21);
        assertEquals(3, s.tank.getSpringCharge());
        Game.press(Game.key("key.reload"));
        s.tick(21);
        assertEquals(6, s.tank.getSpringCharge());
        Game.press(Game.key("key.reload"));
        s.tick(21);
        assertEquals(6, s.tank.getSpringCharge());
        assertEquals("weapon.message.full_charge_no_ammo",
                s.player.receivedMessages.get(s.player.receivedMessages.size() - 1).getUnformattedText());
    }

    /** Job 57: G takes the loaded shell back out, of the same kind. */
    @Test
    void unloadKeyReturnsShell() {
        TankScene s = gunner(AmmoType.FIRE, 1);
        reload(s);
        assertTrue(s.player.func_184614_ca().func_190926_b());
        Game.press(Game.key("key.unload"));
        assertTrue(s.tank.isShutterEmpty());
        ItemStack back = s.player.field_71071_by.field_70462_a.get(0);
        assertSame(InitItems.CANNON_AMMO, back.func_77973_b());
        assertEquals(AmmoType.FIRE, ItemWeaponAmmo.getAmmoType(back));
    }

    /** The driver's R, SPACE and G do nothing to the gun. */
    @Test
    void onlyTheGunnerWorksTheGun() {
        TankScene s = gunner(AmmoType.COMMON, 2);
        Game.press(Game.key("key.tank.switch_seat"));
        assertSame(s.player, s.tank.getDriver());
        Game.press(Game.key("key.reload"));
        s.tick(40);
        assertTrue(s.tank.isShutterEmpty());
        assertEquals(2, s.player.func_184614_ca().func_190916_E());
    }

    /** Jobs 58 and 74: Z zooms the gunner's sight: the server hears of it, the view narrows, the own model hides, the vignette shows. */
    @Test
    void zoomKeyOpensGunSight() {
        TankScene s = gunner(AmmoType.COMMON, 1);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71474_y.field_74320_O = 0;
        Game.press(Game.key("key.tank.zoom"));
        assertTrue(s.clientTank.isZooming());
        assertTrue(s.tank.isZooming(), "the server learns of the zoom");
        assertTrue(TankExteriorCameraHandler.isZoomActive());

        FOVUpdateEvent fov = new FOVUpdateEvent(s.clientPlayer, 70F);
        MinecraftForge.EVENT_BUS.post(fov);
        assertEquals(25F, fov.getNewfov());
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(s.clientPlayer, new RenderPlayer(new RenderManager()), 0F)), "own model hidden");

        mc.func_110434_K().bound.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0F, new ScaledResolution(427, 240), RenderGameOverlayEvent.ElementType.ALL));
        assertTrue(mc.func_110434_K().bound.contains(new ResourceLocation("im", "textures/gui/tank_aim.png")));

        // Zoomed, the gunner hatch stays shut; Z again leaves the sight after the fade.
        Game.press(Game.key("key.tank.toggle_hatch"));
        assertFalse(s.tank.isGunnerHatchOpen());
        Game.press(Game.key("key.tank.zoom"));
        assertFalse(s.tank.isZooming());
        for (int i = 0; i < 3; i++) Game.clientTick();
        assertFalse(TankExteriorCameraHandler.isZoomActive());
        assertEquals(70F, post(new FOVUpdateEvent(s.clientPlayer, 70F)).getNewfov());
    }

    private static FOVUpdateEvent post(FOVUpdateEvent event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
