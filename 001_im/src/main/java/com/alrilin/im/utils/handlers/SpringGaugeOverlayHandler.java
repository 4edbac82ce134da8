/*
 * Draws a group of gauges at the bottom-right of the screen on each Forge text-overlay event: a
 * spring charge bar, a magazine decal and a RUSH gauge, all cut from one texture. The handler
 * picks one source, reads its charge, ammo and rush values, and lays the gauges out from the right
 * edge. The source is a rifle in the main hand, else one in the off hand, else a tank the player
 * rides as gunner. A static alpha fades the group in and out across events. Each render helper
 * sets blending and colour, binds the texture, draws a background and then a bottom-anchored fill,
 * and resets that state.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.entity.EntityTank;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 弹簧充能仪表盘HUD渲染（弹簧充能条、备用弹匣、RUSH充能条）
 * 在屏幕右下角渲染弹簧充能条，填充从底部逐渐覆盖
 * 右手持枪时优先读右手武器，左手持枪时读左手武器
 */
@SideOnly(Side.CLIENT)
public class SpringGaugeOverlayHandler extends Gui {

    /**
     * Every region drawn below comes from this one texture: the spring bar at U 0–63, V 0–127, the
     * RUSH gauge at U 64–159, V 0–47, and the magazine pieces from V 176 onward.
     */
    private static final ResourceLocation SPRING_TEXTURE = new ResourceLocation("im", "textures/gui/spring.png");

    // 弹簧充能条纹理坐标与尺寸
    private static final int BG_U = 0, BG_V = 0;
    private static final int BAR_W = 32, BAR_H = 128;
    private static final int FILL_U = 32, FILL_V = 0;
    private static final int FILL_W = 32, FILL_H = 128;
    /**
     * Fill rows shown even at zero charge, so an empty bar still shows a sliver of spring.
     */
    private static final int MIN_FILL_HEIGHT = 4;

    // 备用弹匣贴花纹理坐标与尺寸
    private static final int MAG_W = 32, MAG_H = 80;      // 背景+完整弹匣源纹理尺寸
    private static final int MAG_BG_U = 0, MAG_BG_V = 176;      // 弹匣背景底板
    private static final int MAG_FILL_U = 32, MAG_FILL_V = 176;  // 弹匣满状态
    private static final int MAG_SHORT_BG_U = 0, MAG_SHORT_BG_V = 224; // 短背景 32×32
    private static final int MAG_SHORT_H = 32;

    // RUSH大招充能条（48×48，固定像素）
    private static final int RUSH_BG_U = 64, RUSH_BG_V = 0;
    private static final int RUSH_FILL_U = 112, RUSH_FILL_V = 0;
    private static final int RUSH_SIZE = 48;

    // 底部边距
    private static final int SPRING_MARGIN_BOTTOM = 0;
    private static final int MAG_MARGIN_BOTTOM = 0;
    private static final int RUSH_MARGIN_BOTTOM = 0;

    // X方向固定偏移
    private static final int SPRING_X = 0;
    private static final int MAG_X = -30;
    /**
     * With the widths subtracted, the bar spans rightEdge−32 to rightEdge, the magazine
     * rightEdge−62 to rightEdge−30 and the RUSH gauge rightEdge−108 to rightEdge−60.
     */
    private static final int RUSH_X = -60; // 弹匣左侧 + 间距

    // 淡入淡出
    private static float alpha = 0f;
    private static final float FADE_SPEED = 0.15f;

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Text event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        if (player == null) return;

        // 检测是否持有步枪（右手优先，左手备用）
        boolean shouldShow = false;
        int springCharge = 0;
        // These defaults stand when no source is found, so during a fade-out the bar is drawn at
        // charge 0 and shows only its minimum fill.
        int springMax = 1;
        int ammoCount = 0;
        int ammoMax = 0;
        boolean hasBayonet = false;
        boolean isMarksman = false;

        // A negative value means no RUSH gauge; only the rifle branch replaces it, so the tank
        // path and the fade-out never draw one.
        float rushProgress = -1;

        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand = player.func_184592_cb();

        ItemStack rifleStack = null;
        // The main hand is checked first, so with rifles in both hands the main-hand rifle is
        // read.
        if (mainHand.func_77973_b() instanceof ItemMechanicRifle) {
            rifleStack = mainHand;
        } else if (offHand.func_77973_b() instanceof ItemMechanicRifle) {
            rifleStack = offHand;
        }

        if (rifleStack != null) {
            ItemMechanicRifle rifle = (ItemMechanicRifle) rifleStack.func_77973_b();
            springCharge = rifle.getSpringCharge(rifleStack);
            // Rifle charge is scaled against a fixed 12, while the tank gunner path below uses 6.
            springMax = 12; // 步枪弹簧最大充能
            ammoCount = rifle.getLoadedAmmoCount(rifleStack);
            ammoMax = rifle.getModifiedMaxAmmo(rifleStack);
            hasBayonet = rifle.hasMod(rifleStack, "bayonet");
            isMarksman = rifle.hasMod(rifleStack, "marksman_rifle");
            rushProgress = rifle.getRushGaugeProgress(rifleStack);
            shouldShow = true;
        }

        // 也检查载具枪（只有炮手显示，其他人隐藏）
        if (!shouldShow) {
            Entity riding = player.func_184187_bx();
            if (riding instanceof EntityTank) {
                EntityTank tank = (EntityTank) riding;
                // Only the gunner gets values; other riders keep shouldShow false and the gauges
                // fade out.
                if (tank.getGunner() == player) {
                    springCharge = tank.getSpringCharge();
                    springMax = 6;
                    shouldShow = true;
                    ammoMax = 0; // 载具炮不显示弹匣
                }
            }
        }

        // 淡入淡出
        if (shouldShow) {
            alpha = Math.min(1f, alpha + FADE_SPEED);
        } else {
            alpha = Math.max(0f, alpha - FADE_SPEED);
        }

        // From full alpha the seventh fading event reaches 0 and drawing stops; after six it is
        // 0.1 and still drawn.
        if (alpha < 0.01f) return;

        ScaledResolution res = event.getResolution();
        int screenH = res.func_78328_b();
        int rightEdge = res.func_78326_a();

        // 弹簧充能条 — X贴紧屏幕右边缘
        int springX = rightEdge + SPRING_X - BAR_W;
        int springY = screenH - BAR_H - SPRING_MARGIN_BOTTOM;
        renderGauge(springX, springY, springCharge, springMax, alpha);

        // 备用弹匣
        if (rifleStack != null && ammoMax > 0) {
            int magX = rightEdge + MAG_X - MAG_W;
            int magY = screenH - MAG_H - MAG_MARGIN_BOTTOM;
            renderMagazine(magX, magY, ammoCount, ammoMax, isMarksman, alpha);
        }

        // RUSH大招充能条
        if (rushProgress >= 0) {
            int rushX = rightEdge + RUSH_X - RUSH_SIZE;
            int rushY = screenH - RUSH_SIZE - RUSH_MARGIN_BOTTOM;
            renderRushGauge(rushX, rushY, rushProgress, alpha);
        }
    }

    /**
     * 渲染弹簧充能条 — 底部锚定，弹簧从底部逐渐覆盖
     */
    private void renderGauge(int x, int y, int charge, int maxCharge, float alpha) {
        Minecraft mc = Minecraft.func_71410_x();
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // The fade alpha enters through this colour, so both the background and the fill drawn
        // below share it.
        GlStateManager.func_179131_c(1f, 1f, 1f, alpha);

        mc.func_110434_K().func_110577_a(SPRING_TEXTURE);

        // 1. 底盘
        func_73729_b(x, y, BG_U, BG_V, BAR_W, BAR_H);

        // 2. 弹簧填充 — 底部锚定
        //    至少显示 MIN_FILL_HEIGHT 像素，其余高度按充能比例分配
        float ratio = maxCharge > 0 ? Math.min(1f, (float) charge / maxCharge) : 0f;
        int visibleH = MIN_FILL_HEIGHT + (int)((FILL_H - MIN_FILL_HEIGHT) * ratio);
        // Source and destination tops both move down by the hidden rows (62 in the example), so
        // the bottom of the fill art lines up with the bottom of the bar.
        int srcV = FILL_V + (FILL_H - visibleH);
        int dstY = y + (BAR_H - visibleH);
        func_73729_b(x, dstY, FILL_U, srcV, FILL_W, visibleH);

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * 渲染备用弹匣
     * 射手步枪：底部显示 32×32 短弹匣，装弹时显示填充
     * 其他：完整弹匣背景，按装弹数（1-3）显示对应填充高度，底部锚定
     */
    private void renderMagazine(int x, int y, int count, int max, boolean isMarksman, float alpha) {
        Minecraft mc = Minecraft.func_71410_x();
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1f, 1f, 1f, alpha);
        mc.func_110434_K().func_110577_a(SPRING_TEXTURE);

        if (isMarksman) {
            // 短背景 (32×32)，与完整弹匣底部对齐（y+48）
            int bgY = y + (MAG_H - MAG_SHORT_H);
            func_73729_b(x, bgY, MAG_SHORT_BG_U, MAG_SHORT_BG_V, MAG_W, MAG_SHORT_H);
            // Any count of one or more shows the same 29 rows: source V 176 + 51 = 227, drawn at
            // bgY + 3, the bottom of the full-magazine art.
            if (count >= 1) {
                int visibleH = 29;
                int srcVM = MAG_BG_V + (80 - visibleH);
                int dutY = bgY + (MAG_SHORT_H - visibleH);
                func_73729_b(x, dutY, MAG_FILL_U, srcVM, MAG_W, visibleH);
            }
        } else {
            // 完整弹匣背景 (32×80)
            func_73729_b(x, y, MAG_BG_U, MAG_BG_V, MAG_W, MAG_H);

            // 按装弹数决定填充高度
            int visibleH;
            // Heights come from the count alone, not from max; 0 or anything above 3 draws no
            // fill. Example: count 2 gives 56 rows, read from V 200 and drawn at y + 24.
            switch (count) {
                case 1: visibleH = 29; break;
                case 2: visibleH = 56; break;
                case 3: visibleH = 80; break;
                default: visibleH = 0; break;
            }
            if (visibleH > 0) {
                int srcVM = MAG_BG_V + (80 - visibleH);
                int dutY = y + (80 - visibleH);
                func_73729_b(x, dutY, MAG_FILL_U, srcVM, MAG_W, visibleH);
            }
        }

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * 刺刀图标（只设置渲染状态，不绘制内容）
     */
    private void renderBayonet(int x, int y, float alpha) {
        Minecraft mc = Minecraft.func_71410_x();
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1f, 1f, 1f, alpha);

        mc.func_110434_K().func_110577_a(SPRING_TEXTURE);

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * 渲染RUSH大招充能条，从底部向上逐像素覆盖
     * background: 64,0 48×48
     * fill: 112,0 48×48
     */
    private void renderRushGauge(int x, int y, float progress, float alpha) {
        // This method sets its own blend and colour state, like the other gauges.
        Minecraft mc = Minecraft.func_71410_x();
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1f, 1f, 1f, alpha);
        mc.func_110434_K().func_110577_a(SPRING_TEXTURE);

        // 背景
        func_73729_b(x, y, RUSH_BG_U, RUSH_BG_V, RUSH_SIZE, RUSH_SIZE);

        // Progress is clamped to 0..1 and truncated, so 0.5 gives 24 rows read from V 24 and drawn
        // at y + 24, and anything under 1/48 draws no fill.
        float clamped = Math.max(0f, Math.min(1f, progress));
        int visibleH = (int)(RUSH_SIZE * clamped);
        if (visibleH > 0) {
            int srcRushV = RUSH_FILL_V + (48 - visibleH);
            int rushDstY = y + (48 - visibleH);
            func_73729_b(x, rushDstY, RUSH_FILL_U, srcRushV, RUSH_SIZE, visibleH);
        }

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}
