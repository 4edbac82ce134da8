/*
 * Drives a tank gunner's zoomed sight view on the client through several Forge events. On each
 * client tick, onClientTick enters zoom when the ridden EntityTank reports isZooming, its gunner
 * is field_71439_g and field_74320_O is 0. Entering sets the static isZoomActive and currentTank,
 * fades vignetteAlpha up, moves field_71439_g to an offset from the tank's interpolated gunner
 * position and refreshes the HUD angles. When those conditions stop holding it fades the vignette
 * out and calls resetCamera once the alpha reaches zero. The overlay handler draws the vignette
 * and gunner HUD from that static state, while onFOVUpdate and onRenderPlayerPre read isZoomActive
 * to fix the FOV at 25 and cancel the player render.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.entity.EntityTank;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TankExteriorCameraHandler extends Gui {

    /**
     * Set only on the transition into zoom in onClientTick and cleared only in resetCamera; it
     * gates the FOV override, the render cancel and all overlay drawing, and stays true through
     * the fade-out.
     */
    private static boolean isZoomActive = false;
    /**
     * Tank that started the zoom; the fade-out branch for a ridden tank runs only when that tank
     * is this one, so a different tank's ticks leave an active zoom untouched.
     */
    private static EntityTank currentTank = null;

    private static final ResourceLocation VIGNETTE_TEXTURE =
            new ResourceLocation("im", "textures/gui/tank_aim.png");
    private static final ResourceLocation RIFLE_VIGNETTE_TEXTURE =
            new ResourceLocation("im", "textures/gui/tank_rifle_aim.png");
    /**
     * Kept in 0..MAX_VIGNETTE_ALPHA; at 0.4 per tick it goes 0.4, 0.8, 1.0 on entry and 1.0, 0.6,
     * 0.2, 0.0 on exit, so reset happens on the third fade tick.
     */
    private static float vignetteAlpha = 0.0F;
    private static final float MAX_VIGNETTE_ALPHA = 1.0F;
    private static final float VIGNETTE_SPEED = 0.4F;
    /**
     * Side of the vignette texture in texels, used both as the source UV region and as the texture
     * dimensions passed to the draw call.
     */
    private static final int VIGNETTE_SIZE = 256;
    private static boolean soundPlayed = false;

    /**
     * Offsets are in model pixels and converted at 1/16 block per pixel: forward 20 px gives 1.25
     * blocks, left -6 px gives -0.375 blocks, up stays 0.
     */
    private static final double FORWARD_OFFSET_PX = 20.0;
    private static final double LEFT_OFFSET_PX    = -6.0;
    private static final double UP_OFFSET_PX      =  0.0;

    private static final double PIXELS_TO_BLOCKS = 1.0 / 16.0;
    private static final double FORWARD_OFFSET   = FORWARD_OFFSET_PX * PIXELS_TO_BLOCKS;
    private static final double LEFT_OFFSET      = LEFT_OFFSET_PX    * PIXELS_TO_BLOCKS;
    private static final double UP_OFFSET        = UP_OFFSET_PX      * PIXELS_TO_BLOCKS;

    /**
     * Per-instance readouts written by updateAngles; renderGunnerHUD calls updateAngles itself
     * before drawing, so the values it shows come from the drawing instance.
     */
    private int lastAzimuth = 0;
    private int lastElevation = 0;

    /**
     * Cancels rendering only for the entity equal to field_71439_g and only while zoom is active;
     * other players still render.
     */
    @SubscribeEvent
    public void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        if (!isZoomActive) return;
        if (event.getEntity() != Minecraft.func_71410_x().field_71439_g) return;
        event.setCanceled(true);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires for both START and END, so this filter makes the zoom logic run
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        // Only a field_74320_O value of 0 counts as first person; any other value blocks entering
        // zoom and starts the fade-out.
        boolean isFirstPerson = mc.field_71474_y.field_74320_O == 0;
        Entity riding = mc.field_71439_g.func_184187_bx();

        if (riding instanceof EntityTank) {
            EntityTank tank = (EntityTank) riding;

            if (tank.isZooming() && tank.getGunner() == mc.field_71439_g && isFirstPerson) {
                // Runs only on the transition into zoom, so the sound plays once. If zoom resumes
                // during a fade-out, isZoomActive is still true, so this block is skipped and the
                // alpha climbs from its current value.
                if (!isZoomActive) {
                    isZoomActive = true;
                    currentTank  = tank;
                    mc.field_71474_y.field_74326_T = true;
                    playZoomSound(mc);
                    soundPlayed = true;
                }
                vignetteAlpha = Math.min(vignetteAlpha + VIGNETTE_SPEED, MAX_VIGNETTE_ALPHA);
                // The camera position is rewritten every tick while zooming, because the offset
                // follows the current yaw and the tank's interpolated gunner position.
                positionCameraWithOffset(mc, tank);
                updateAngles(tank);
            } else if (isZoomActive && currentTank == tank) {
                vignetteAlpha = Math.max(vignetteAlpha - VIGNETTE_SPEED, 0.0F);
                if (vignetteAlpha <= 0.0F) resetCamera(mc);
                soundPlayed = false;
            }
        } else if (isZoomActive) {
            vignetteAlpha = Math.max(vignetteAlpha - VIGNETTE_SPEED, 0.0F);
            if (vignetteAlpha <= 0.0F) resetCamera(mc);
            soundPlayed = false;
        }
    }

    // Computes the azimuth and elevation shown on the gunner HUD
    private void updateAngles(EntityTank tank) {
        // Azimuth (horizontal)
        float tankYaw = tank.field_70177_z;
        float turretYaw = tank.getTurretYaw();
        float totalYaw = tankYaw + turretYaw;
        // Java % keeps the sign, so the while loop below lifts negatives into range. Example: tank
        // yaw 90 plus turret 30 gives 120, then (120+180)%360 = 300; a total of -270 gives -90,
        // and adding 360 yields 270.
        float realYaw = (totalYaw + 180.0F) % 360.0F;
        int azimuth = MathHelper.func_76141_d(realYaw);
        while (azimuth < 0) azimuth += 360;
        azimuth %= 360;
        lastAzimuth = azimuth;

        // Elevation (vertical)
        float cannonPitch = tank.getCannonPitch();
        // Pitch is taken as is, without normalization; renderElevationHUD adds the sign.
        lastElevation = MathHelper.func_76141_d(cannonPitch);
    }

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
        // Only the ALL pre-pass is handled, so the vignette and HUD are drawn once per frame
        // rather than once per overlay element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution res = event.getResolution();
        boolean isFirstPerson = mc.field_71474_y.field_74320_O == 0;

        // Outside first person this path also fades the alpha, but per frame rather than per tick,
        // so it empties faster, and it draws nothing.
        if (!isFirstPerson) {
            if (vignetteAlpha > 0.0F) {
                vignetteAlpha = Math.max(vignetteAlpha - VIGNETTE_SPEED, 0.0F);
                if (vignetteAlpha <= 0.0F) {
                    resetCamera(mc);
                }
            }
            return;
        }

        // The vignette is drawn before the HUD so the text lands on top of it.
        if (isZoomActive && vignetteAlpha > 0.0F) {
            renderVignette(res.func_78326_a(), res.func_78328_b());
        }

        // During a fade-out after dismounting, the vignette still draws but the HUD does not,
        // because the ridden-tank and gunner checks fail.
        if (mc.field_71439_g != null && isZoomActive) {
            Entity riding = mc.field_71439_g.func_184187_bx();
            if (riding instanceof EntityTank) {
                EntityTank tank = (EntityTank) riding;
                if (tank.getGunner() == mc.field_71439_g) {
                    renderGunnerHUD(res, tank);
                }
            }
        }
    }

    /**
     * Chooses the rifle sight texture when either hand holds an ItemMechanicRifle with the
     * "short_stock" mod, checking the main hand first. Otherwise it returns the tank texture,
     * including when field_71439_g is null.
     */
    private ResourceLocation getCurrentVignette() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return VIGNETTE_TEXTURE;

        ItemStack mainHand = mc.field_71439_g.func_184614_ca();
        ItemStack offHand = mc.field_71439_g.func_184592_cb();

        // Main hand
        if (mainHand.func_77973_b() instanceof ItemMechanicRifle) {
            ItemMechanicRifle rifle = (ItemMechanicRifle) mainHand.func_77973_b();
            if (rifle.hasMod(mainHand, "short_stock")) {
                return RIFLE_VIGNETTE_TEXTURE;
            }
        }

        // Off hand
        if (offHand.func_77973_b() instanceof ItemMechanicRifle) {
            ItemMechanicRifle rifle = (ItemMechanicRifle) offHand.func_77973_b();
            if (rifle.hasMod(offHand, "short_stock")) {
                return RIFLE_VIGNETTE_TEXTURE;
            }
        }

        return VIGNETTE_TEXTURE;
    }
    /**
     * Same hand test as getCurrentVignette, reduced to a boolean; renderGunnerHUD uses it to hide
     * the angle readouts.
     */
    private boolean hasRifleWithShortStock() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return false;

        ItemStack mainHand = mc.field_71439_g.func_184614_ca();
        ItemStack offHand = mc.field_71439_g.func_184592_cb();

        // Main hand
        if (mainHand.func_77973_b() instanceof ItemMechanicRifle) {
            ItemMechanicRifle rifle = (ItemMechanicRifle) mainHand.func_77973_b();
            if (rifle.hasMod(mainHand, "short_stock")) {
                return true;
            }
        }

        // Off hand
        if (offHand.func_77973_b() instanceof ItemMechanicRifle) {
            ItemMechanicRifle rifle = (ItemMechanicRifle) offHand.func_77973_b();
            if (rifle.hasMod(offHand, "short_stock")) {
                return true;
            }
        }

        return false;
    }

    private void renderGunnerHUD(ScaledResolution res, EntityTank tank) {
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer font = mc.field_71466_p;
        boolean hasRifleWithShortStock = hasRifleWithShortStock();

        // The push and blend enable here must stay paired with the disable and pop at the end, or
        // GL state leaks into later overlay drawing.
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);

        updateAngles(tank);

        int beigeColor = 0x8F783E;

        // With a short-stock rifle in hand, the azimuth and elevation readouts are hidden and only
        // the gun status is shown.
        if (!hasRifleWithShortStock) {
            renderAzimuthHUD(res, font, beigeColor);
            renderElevationHUD(res, font, beigeColor);
        }

        renderGunStatusHUD(res, font, tank, beigeColor);

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    private void renderAzimuthHUD(ScaledResolution res, FontRenderer font, int color) {
        String lang = Minecraft.func_71410_x().field_71474_y.field_74363_ab;
        // Coordinates are fixed scaled-GUI positions, not derived from screen width, chosen by
        // whether field_74363_ab starts with "ru"; a null value counts as not Russian.
        boolean isRussian = lang != null && lang.startsWith("ru");
        int x, y;
        if (isRussian) {
            x = 65;
            y = 315;
        } else {
            x = 50;
            y = 250;
        }
        // Zero-padded to three digits, so 7 becomes "007°" and 270 becomes "270°".
        String azimuthStr = String.format("%03d", lastAzimuth);
        font.func_175063_a(azimuthStr + "\u00b0", x, y, color);
    }

    private void renderElevationHUD(ScaledResolution res, FontRenderer font, int color) {
        String lang = Minecraft.func_71410_x().field_71474_y.field_74363_ab;
        boolean isRussian = lang != null && lang.startsWith("ru");
        int x, y;
        if (isRussian) {
            x = 22;
            y = res.func_78328_b() - 80;
        } else {
            x = 12;
            y = res.func_78328_b() - 65;
        }
        // The sign is added explicitly so zero and positive values show "+": 5 gives "+5°", 0
        // gives "+0°", -3 gives "-3°".
        String elevationSign = (lastElevation >= 0) ? "+" : "-";
        String elevationStr = elevationSign + Math.abs(lastElevation);
        font.func_175063_a(elevationStr + "\u00b0", x, y, color);
    }

    private void renderGunStatusHUD(ScaledResolution res, FontRenderer font, EntityTank tank, int color) {
        String lang = Minecraft.func_71410_x().field_71474_y.field_74363_ab;
        boolean isRussian = lang != null && lang.startsWith("ru");
        int screenWidth = res.func_78326_a();
        int x, y;
        if (isRussian) {
            // The status is anchored to the right edge, with x measured back from the screen
            // width, and the text is drawn 10 px right of x.
            x = screenWidth - 100;
            y = res.func_78328_b() - 22;
        } else {
            x = screenWidth - 90;
            y = res.func_78328_b() - 18;
        }
        String status;
        int statusColor;
        // Reloading wins over the shutter state, so a loaded shell is shown only once reload
        // progress is back to zero; an empty shutter falls through to the empty status.
        if (tank.getReloadProgress() > 0.0F) {
            status = I18n.func_135052_a("tank.status.reloading");
            statusColor = 0xFFAA55;
        } else if (!tank.isShutterEmpty()) {
            status = getAmmoTypeLocalized(tank.getShutterState());
            statusColor = 0x55FF55;
        } else {
            status = I18n.func_135052_a("tank.status.empty");
            statusColor = 0xFF5555;
        }
        font.func_175063_a(status, x + 10, y, statusColor);
    }

    private String getAmmoTypeLocalized(EntityTank.ShutterState state) {
        switch (state) {
            case LOADED_COMMON: return I18n.func_135052_a("ammo.type.common");
            case LOADED_HE: return I18n.func_135052_a("ammo.type.he");
            case LOADED_FIRE: return I18n.func_135052_a("ammo.type.fire");
            case LOADED_GAS: return I18n.func_135052_a("ammo.type.gas");
            // Any shutter state not listed, including the empty one, maps to the unknown-ammo key.
            default: return I18n.func_135052_a("ammo.type.unknown");
        }
    }

    private void playZoomSound(Minecraft mc) {
        // Does nothing when either field_71441_e or field_71439_g is null; otherwise plays at
        // field_71439_g's position with volume 0.8 and pitch 2.0.
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;
        mc.field_71441_e.func_184148_a(
                mc.field_71439_g, mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v,
                SoundEvents.field_193780_J,
                SoundCategory.PLAYERS,
                0.8F,
                2.0F
        );
    }

    private void renderVignette(int screenWidth, int screenHeight) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // The colour's alpha channel carries vignetteAlpha, which is what makes the fade visible.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, vignetteAlpha);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(getCurrentVignette());
        int aimSize = 96;
        // The 256-texel texture is scaled so 96 texels span the screen height. For a height of
        // 240, scale is 2.5 and size is 640, giving y = -200, so the texture is centred and its
        // edges run off screen.
        float scale = (float) screenHeight / aimSize;
        int scaledVignetteSize = (int)(VIGNETTE_SIZE * scale);
        int x = (screenWidth - scaledVignetteSize) / 2;
        int y = (screenHeight - scaledVignetteSize) / 2;
        func_152125_a(
                x, y, 0, 0,
                VIGNETTE_SIZE, VIGNETTE_SIZE,
                scaledVignetteSize, scaledVignetteSize,
                (float) VIGNETTE_SIZE, (float) VIGNETTE_SIZE
        );
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();

        // When field_74330_P is set, a red "+" is drawn at the screen centre on top of the
        // vignette.
        if (Minecraft.func_71410_x().field_71474_y.field_74330_P) {
            func_73732_a(
                    Minecraft.func_71410_x().field_71466_p,
                    "+",
                    screenWidth / 2,
                    screenHeight / 2,
                    0xFF0000
            );
        }
    }

    /**
     * Builds horizontal forward and right vectors from field_70177_z alone and moves field_71439_g
     * to the gunner position plus the offset. Exceptions are printed and swallowed, which leaves
     * the position unchanged for that tick.
     */
    private void positionCameraWithOffset(Minecraft mc, EntityTank tank) {
        try {
            Vec3d gunnerPos = tank.getInterpolatedGunnerPosition(mc.func_184121_ak());
            // With no gunner position, the camera stays where it is for this tick.
            if (gunnerPos == null) return;

            float yaw = mc.field_71439_g.field_70177_z;
            float pitch = mc.field_71439_g.field_70125_A;

            double radYaw   = Math.toRadians(yaw);
            double radPitch = Math.toRadians(pitch);

            double forwardX = -Math.sin(radYaw);
            double forwardY = 0.0;
            double forwardZ =  Math.cos(radYaw);

            double rightX =  Math.cos(radYaw);
            double rightY =  0.0;
            double rightZ =  Math.sin(radYaw);

            double upX = 0.0;
            double upY = 1.0;
            double upZ = 0.0;

            // Subtracting right times the negative LEFT_OFFSET moves the camera right. Example:
            // yaw 0 gives forward (0,0,1) and right (1,0,0), so the offset is (0.375, 0, 1.25).
            double offsetX = forwardX * FORWARD_OFFSET - rightX * LEFT_OFFSET + upX * UP_OFFSET;
            double offsetY = forwardY * FORWARD_OFFSET - rightY * LEFT_OFFSET + upY * UP_OFFSET;
            double offsetZ = forwardZ * FORWARD_OFFSET - rightZ * LEFT_OFFSET + upZ * UP_OFFSET;

            double cameraX = gunnerPos.field_72450_a + offsetX;
            double cameraY = gunnerPos.field_72448_b + offsetY;
            double cameraZ = gunnerPos.field_72449_c + offsetZ;

            mc.field_71439_g.func_70107_b(cameraX, cameraY, cameraZ);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetCamera(Minecraft mc) {
        // The guard makes repeated calls from the tick and overlay paths harmless once the zoom is
        // already cleared.
        if (!isZoomActive) return;
        isZoomActive = false;
        currentTank  = null;
        // Undoes the field_74326_T change made when zoom started.
        mc.field_71474_y.field_74326_T = false;
        vignetteAlpha = 0.0F;
    }

    @SubscribeEvent
    public void onFOVUpdate(FOVUpdateEvent event) {
        if (isZoomActive) {
            // The FOV stays at 25 for as long as isZoomActive is true, including the fade-out.
            event.setNewfov(25.0F);
        }
    }

    /**
     * Static read access to the shared zoom flag.
     */
    public static boolean isZoomActive() {
        return isZoomActive;
    }
}
