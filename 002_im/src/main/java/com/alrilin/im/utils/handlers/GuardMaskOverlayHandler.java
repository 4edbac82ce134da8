/*
 * Draws a fading guard-mask vignette across the HUD on the client, using the same fade rules as
 * the gas mask overlay but with its own static alpha. It fades in only while the head-slot stack
 * carries "guard_helmet" and does not carry "gasmask". No player, riding an EntityTank, or a
 * non-first-person view fades it out without drawing. isGuardMaskOverlayActive exposes the alpha
 * against a 0.05 threshold.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.utils.ArmorModUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuardMaskOverlayHandler extends Gui {

    private static final ResourceLocation GUARD_MASK_VIGNETTE =
            new ResourceLocation("im", "textures/gui/guardmask.png");

    /**
     * This alpha is separate from GasmaskOverlayHandler's. Each step is 0.15 per overlay render,
     * so a full fade-in takes 7 frames.
     */
    private static float alpha = 0.0f;
    private static final float FADE_SPEED = 0.15f;
    private static final float MAX_ALPHA = 1.0f;

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
        // Only the ALL pass updates the fade, so the alpha moves once per HUD pass.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;

        if (player == null) {
            // The fade continues while there is no player, so a new player starts from the reduced
            // value.
            if (alpha > 0) alpha = Math.max(0, alpha - FADE_SPEED);
            return;
        }

        // Проверяем, находится ли игрок в tank'е
        Entity riding = player.func_184187_bx();
        // A null riding entity is not an EntityTank, so dismounted players continue on to the
        // helmet checks.
        boolean isInTank = (riding instanceof EntityTank);

        // Если в tank'е - оверлей полностью недоступен
        if (isInTank) {
            if (alpha > 0) alpha = Math.max(0, alpha - FADE_SPEED);
            return;
        }

        // Any view other than first person (setting 0) fades this overlay out.
        boolean isFirstPerson = (mc.field_71474_y.field_74320_O == 0);
        if (!isFirstPerson) {
            if (alpha > 0) alpha = Math.max(0, alpha - FADE_SPEED);
            return;
        }

        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        boolean hasGasmask = ArmorModUtils.hasMod(helmet, "gasmask");
        boolean hasGuardMask = ArmorModUtils.hasMod(helmet, "guard_helmet");

        // The gas mask takes priority. A helmet with both mods fades this overlay out while
        // GasmaskOverlayHandler fades its own in, so the two never build up together.
        boolean shouldShowGuardMask = hasGuardMask && !hasGasmask;

        if (shouldShowGuardMask) {
            alpha = Math.min(MAX_ALPHA, alpha + FADE_SPEED);
        } else {
            alpha = Math.max(0, alpha - FADE_SPEED);
        }

        // An alpha of 0.01 or below skips the draw entirely, including the clamped value 0.
        if (alpha > 0.01f) {
            renderGuardMaskOverlay(event.getResolution(), alpha);
        }
    }

    /**
     * The push/pop pair brackets all GL changes, and the source-alpha blend turns currentAlpha
     * into the texture's opacity.
     */
    private void renderGuardMaskOverlay(ScaledResolution resolution, float currentAlpha) {
        Minecraft mc = Minecraft.func_71410_x();

        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA
        );
        GlStateManager.func_179097_i();

        // A white colour with alpha leaves the texture's colours unchanged and scales only its
        // transparency.
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, currentAlpha);

        mc.func_110434_K().func_110577_a(GUARD_MASK_VIGNETTE);

        int screenWidth = resolution.func_78326_a();
        int screenHeight = resolution.func_78328_b();

        // Текстура 256x256
        int cropSize = 150;
        int cropX = 53;
        int cropY = 53;

        // Размер на экране (квадратная)
        int targetWidth = screenWidth;
        int targetHeight = screenWidth;
        int targetX = 0;
        // Centred vertically with a 2-unit upward nudge. On a 427 × 240 scaled screen: (240 - 427)
        // / 2 - 2 = -93 - 2 = -95.
        int targetY = (screenHeight - targetHeight) / 2 - 2;

        // Maps the 150 × 150 texture region at (53, 53) onto a screen-wide square. The trailing
        // 256.0 values scale the UVs to the texture size.
        Gui.func_152125_a(
                targetX, targetY,                           // позиция на экране
                cropX, cropY,                               // Откуда в текстуре
                cropSize, cropSize,                         // Размер области в текстуре
                targetWidth, targetHeight,                  // Размер на экране (квадратный)
                256.0f, 256.0f                              // Размер текстуры
        );

        GlStateManager.func_179126_j();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * The 0.05 threshold is above the 0.01 draw threshold, so a nearly faded mask can still be
     * drawn while this returns false.
     */
    public static boolean isGuardMaskOverlayActive() {
        return alpha > 0.05f;
    }

}
