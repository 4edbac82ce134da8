/*
 * Draws a fading gas-mask vignette across the HUD on the client. On each pre-render pass for the
 * ALL element, a static alpha moves toward 1.0 by 0.15 while the head-slot stack carries the
 * "gasmask" mod, and toward 0 by the same step otherwise. Having no player, riding an EntityTank,
 * or using a view other than first person only fades the alpha and skips drawing. The texture is
 * drawn whenever alpha exceeds 0.01, and isGasmaskOverlayActive reads the same alpha against 0.05.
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
public class GasmaskOverlayHandler extends Gui {

    private static final ResourceLocation GASMASK_VIGNETTE =
            new ResourceLocation("im", "textures/gui/gasmask.png");

    /**
     * Static, so every instance of this handler shares one fade state. It steps once per overlay
     * render, so fade time depends on frame rate: from 0 it reaches 1.0 on the 7th frame (0.15 × 7
     * = 1.05, clamped to 1.0).
     */
    private static float alpha = 0.0f;
    private static final float FADE_SPEED = 0.15f;
    private static final float MAX_ALPHA = 1.0f;

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
        // Filtering to ALL makes the alpha step once per HUD pass rather than once per overlay
        // element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;

        if (player == null) {
            // The alpha keeps fading even with no player, so when a player appears the overlay
            // starts from the faded value.
            if (alpha > 0) alpha = Math.max(0, alpha - FADE_SPEED);
            return;
        }

        // Проверяем, находится ли игрок в tank'е
        Entity riding = player.func_184187_bx();
        // When nothing is ridden the value is null, instanceof is false, and the mask check goes
        // on.
        boolean isInTank = (riding instanceof EntityTank);

        // Если в tank'е - оверлей полностью недоступен
        if (isInTank) {
            if (alpha > 0) alpha = Math.max(0, alpha - FADE_SPEED);
            return;
        }

        // A setting of 0 means first-person view. Any other view fades the mask out without
        // drawing it.
        boolean isFirstPerson = (mc.field_71474_y.field_74320_O == 0);
        if (!isFirstPerson) {
            if (alpha > 0) alpha = Math.max(0, alpha - FADE_SPEED);
            return;
        }

        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        boolean hasGasmask = ArmorModUtils.hasMod(helmet, "gasmask");

        if (hasGasmask) {
            // Clamped at MAX_ALPHA: from 0.9, one more step gives min(1.0, 1.05) = 1.0.
            alpha = Math.min(MAX_ALPHA, alpha + FADE_SPEED);
        } else {
            alpha = Math.max(0, alpha - FADE_SPEED);
        }

        // Values of 0.01 or less are not drawn, so a faded-out mask costs no draw call.
        if (alpha > 0.01f) {
            renderGasmaskOverlay(event.getResolution(), alpha);
        }
    }

    /**
     * The matrix is pushed first and popped last, so the draw leaves no transform behind. The
     * SRC_ALPHA / ONE_MINUS_SRC_ALPHA blend lets currentAlpha control the texture's opacity.
     */
    private void renderGasmaskOverlay(ScaledResolution resolution, float currentAlpha) {
        Minecraft mc = Minecraft.func_71410_x();

        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA
        );
        GlStateManager.func_179097_i();

        // A white tint keeps the texture's own colours, so the fade changes only opacity.
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, currentAlpha);

        mc.func_110434_K().func_110577_a(GASMASK_VIGNETTE);

        int screenWidth = resolution.func_78326_a();
        int screenHeight = resolution.func_78328_b();

        // Текстура 256x256
        // Центр 150x150 без скруглений начинается где-то на (53, 53)
        int cropSize = 150;  // ← РАЗМЕР ОБЛАСТИ ДЛЯ ОТОБРАЖЕНИЯ (без скруглений)
        int cropX = 53;     // ← НАЧАЛЬНАЯ Х КООРДИНАТА В ТЕКСТУРЕ
        int cropY = 53;     // ← НАЧАЛЬНАЯ Y КООРДИНАТА В ТЕКСТУРЕ

        // Размер на экране (квадратная)
        int targetWidth = screenWidth;  // ← РАЗМЕР НА ЭКРАНЕ
        int targetHeight = screenWidth;
        int targetX = 0;
        // The square is screen-wide, centred vertically, then shifted 40 down. On a 427 × 240
        // scaled screen: (240 - 427) / 2 = -93 (integer division), plus 40 gives -53, so the
        // square extends past the top and bottom edges.
        int targetY = (screenHeight - targetHeight) / 2 + 40;  // ← СМЕЩЕНИЕ ОТ ЦЕНТРА

        // Stretches the 150 × 150 region at (53, 53) of the 256 × 256 texture to targetWidth ×
        // targetHeight. The last two arguments give the texture size used to scale the UVs.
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
     * This threshold (0.05) is higher than the draw threshold (0.01), so an alpha in between is
     * drawn faintly but reported as inactive.
     */
    public static boolean isGasmaskOverlayActive() {
        return alpha > 0.05f;
    }

}
