/*
 * Client-only HUD and field-of-view effect for a player holding an ItemMechanicRifle fitted with
 * the "optical_scope" mod, applied while func_70093_af is true and the view setting field_74320_O
 * is 0. onRenderGameOverlay steps the shared static alpha up or down by FADE_SPEED on every call
 * and, while it is above 0.01, calls renderScope to draw a fading scope texture across the screen.
 * onFOVUpdate re-checks the same conditions and also reads that alpha, so it changes the FOV only
 * after the overlay has faded past half opacity.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemMechanicRifle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RifleScopeOverlayHandler extends Gui {

    // 镜片贴图资源
    private static final ResourceLocation SCOPE_VIGNETTE = new ResourceLocation("im", "textures/gui/scope_aim.png");

    // alpha 控制渐显/渐隐（0.0 ~ 1.0）
    private static float alpha = 0.0f;
    /**
     * From 0, alpha goes 0.15, 0.30, …, 0.90, then 1.05 is clamped to 1.0, so a full fade-in or
     * fade-out takes seven overlay passes.
     */
    private static final float FADE_SPEED = 0.15f;    // 渐显速度（可调整）
    private static final float MAX_ALPHA = 1.0f;      // 最大不透明度（可调整）

    // 镜片大小（原贴图是 256x256）
    private static final int VIGNETTE_SIZE = 256;

    // FOV 控制
    private static final float ZOOM_FOV = 100.0F;   // 瞄准时的 FOV
    private static final float NORMAL_FOV = 70.0F; // 正常 FOV
    private float currentFov = NORMAL_FOV;

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
        // Pre events fire once for each HUD element, so filtering on one type keeps alpha to a
        // single step per frame.
        if (event.getType() != RenderGameOverlayEvent.ElementType.HOTBAR) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        // Nothing can be checked before a player exists.
        if (player == null) return;

        ItemStack heldItem = player.func_184614_ca();

        // 只有带 "optical_scope" 模组的物品才触发潜行瞄准逻辑
        boolean hasScope = heldItem.func_77973_b() instanceof ItemMechanicRifle
                && ((ItemMechanicRifle) heldItem.func_77973_b()).hasMod(heldItem, "optical_scope");

        boolean isZooming = hasScope && player.func_70093_af();

        // A value of 0 is taken as first-person view; any other value fades the scope out.
        boolean isFirstPerson = mc.field_71474_y.field_74320_O == 0;

        if (isZooming && isFirstPerson) {
            // 渐显 + FOV 缩小
            alpha = Math.min(MAX_ALPHA, alpha + FADE_SPEED);
            currentFov = ZOOM_FOV;
        } else {
            // 渐隐 + FOV 恢复
            alpha = Math.max(0.0f, alpha - FADE_SPEED);

            // The stored FOV is reset only once the fade-out has reached about zero, not on the
            // first frame after aiming stops.
            if (alpha <= 0.01f) {
                currentFov = NORMAL_FOV;  // 完全恢复正常值
            }
        }

        // 只要 alpha > 0.01 就画镜片
        if (alpha > 0.01f) {
            renderScope(event.getResolution(), alpha);
        }
    }

    /**
     * Draws SCOPE_VIGNETTE tinted by currentAlpha, with the blend function set to source alpha
     * over one-minus-source-alpha so the texture fades over the HUD. The GlStateManager calls
     * after the draw are paired with those made before it.
     */
    private void renderScope(ScaledResolution resolution, float currentAlpha) {
        Minecraft mc = Minecraft.func_71410_x();

        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179097_i();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, currentAlpha);

        mc.func_110434_K().func_110577_a(SCOPE_VIGNETTE);

        int screenWidth = resolution.func_78326_a();
        int screenHeight = resolution.func_78328_b();

        int targetWidth = screenWidth;
        int targetHeight = screenWidth;
        int x = 0;
        // The square is as wide as the screen and centred vertically, so on a 480x270 scaled
        // screen it is 480x480 at y = (270 - 480) / 2 = -105, and its top and bottom run
        // off-screen.
        int y = (screenHeight - targetHeight) / 2;

        // Takes the whole 256x256 texture region and scales it to the target square.
        func_152125_a(x, y, 0, 0, VIGNETTE_SIZE, VIGNETTE_SIZE, targetWidth, targetHeight, VIGNETTE_SIZE, VIGNETTE_SIZE);

        GlStateManager.func_179126_j();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    @SubscribeEvent
    public void onFOVUpdate(FOVUpdateEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        ItemStack heldItem = mc.field_71439_g.func_184614_ca();

        // 只有带镜的物品才改变 FOV
        boolean hasScope = heldItem.func_77973_b() instanceof ItemMechanicRifle
                && ((ItemMechanicRifle) heldItem.func_77973_b()).hasMod(heldItem, "optical_scope");

        boolean isZooming = hasScope && mc.field_71439_g.func_70093_af();
        boolean isFirstPerson = mc.field_71474_y.field_74320_O == 0;

        // Because alpha must exceed 0.5, the FOV change waits for the fourth overlay pass (0.60).
        if (isZooming && isFirstPerson && alpha > 0.5f) {
            // Gives the ratio 100 / 70 ≈ 1.43.
            float targetFov = ZOOM_FOV / NORMAL_FOV;

            // 柔和过渡
            float currentFov = event.getFov();
            // Each event moves the value 20% of the way toward the target, e.g. 1.0 becomes 1.0 +
            // 0.43 × 0.2 ≈ 1.086.
            float newFov = currentFov + (targetFov - currentFov) * 0.2f;
            event.setNewfov(newFov);
        }
    }
}
