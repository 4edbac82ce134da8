/*
 * Draws the steam vehicle screen from its container's values: a centred 176 by 166 background
 * panel, a water bar that fills from the bottom by the water ratio, a burn indicator that grows
 * with remaining fuel, and hover tooltips for both areas. The main draw hook runs the default
 * background, then the parent drawing, then the vanilla hover text, then the custom tooltips. The
 * background and the tooltip code each work out the same panel origin and bar rectangle on their
 * own, so a change to the bar's position or size must be made in both places.
 */
package com.alrilin.im.client.gui;

import com.alrilin.im.steam.ContainerSteamVehicle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * GUI界面 - 显示水缸进度条和燃烧指示
 *
 * 纹理 (im:textures/gui/vehicle_gui.png):
 * - UV (176, 0) 16×16 像素: 燃烧指示图案
 */
public class GuiSteamVehicle extends GuiContainer {

    private static final ResourceLocation GUI_TEXTURE =
            new ResourceLocation("im", "textures/gui/vehicle_gui.png");

    /**
     * 燃烧指示在GUI纹理中的UV坐标和尺寸
     */
    private static final int INDICATOR_U = 176;
    /**
     * With a shown height h, the source V becomes 0 + (16 - h), so only the bottom h rows of the
     * 16-row pattern are sampled.
     */
    private static final int INDICATOR_V = 0;
    private static final int INDICATOR_W = 16;    // 指示纹理宽度: 16像素
    private static final int INDICATOR_H = 16;    // 指示纹理高度: 16像素

    /**
     * 燃烧指示在屏幕上的绘制位置（相对于 GUI 左上角）
     */
    private static final int INDICATOR_DRAW_OFFSET_X = 106;
    /**
     * The tooltip hit box uses these offsets too, and it always spans the full 16 by 16, however
     * short the drawn indicator is.
     */
    private static final int INDICATOR_DRAW_OFFSET_Y = 33;

    /**
     * Kept as the concrete container type so the water and burn getters can be read on every
     * frame.
     */
    private final ContainerSteamVehicle container;

    public GuiSteamVehicle(InventoryPlayer playerInventory, ContainerSteamVehicle container) {
        super(container);
        this.container = container;
        // These sizes are what the centring maths and the full-panel background draw use.
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // 先让父类绘制背景纹理 + 物品槽 + 物品，避免后续绘制被覆盖
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // 在界面之上绘制悬停提示
        this.func_191948_b(mouseX, mouseY);
        drawCustomTooltips(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // Centres the panel on screen, e.g. a width of 480 gives (480 - 176) / 2 = 152.
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;

        // 绘制背景纹理
        this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
        this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

        // 绘制水罐进度条 (X: 130~170, Y: 5~61)，自下而上填充
        int waterBarX = guiLeft + 130;
        int waterBarY = guiTop + 5;
        int waterBarW = 40;
        int waterBarH = 56;
        int maxWater = this.container.getMaxWater();
        // Guards against dividing by zero; with a max of 0 and any water at all, the ratio clamps
        // to a full bar.
        if (maxWater <= 0) maxWater = 1;
        float waterRatio = (float) this.container.getWater() / maxWater;
        if (waterRatio > 1.0F) waterRatio = 1.0F;
        // Example: 500 of 1000 water gives 0.5 * 56 = 28 px, filled from waterBarY + 28 down to
        // the bar's bottom.
        int waterFill = (int) (waterBarH * waterRatio);
        // The dark track covers the whole bar first, and the blue fill is drawn over it from the
        // bottom up.
        this.func_73734_a(waterBarX, waterBarY, waterBarX + waterBarW, waterBarY + waterBarH, 0xFF3A3A3A);
        this.func_73734_a(waterBarX, waterBarY + waterBarH - waterFill,
                  waterBarX + waterBarW, waterBarY + waterBarH, 0xFF3F76E4);

        // 绘制燃烧状态指示图案
        int burnIndicatorHeight = getBurnIndicatorHeight();
        if (burnIndicatorHeight > 0) {
            // 从纹理底部截取指定高度的指示图案
            int indicatorU = INDICATOR_U;
            // Example: a height of 8 samples V 8 to 16 and draws 8 px lower, so the pattern stays
            // anchored to the bottom of its 16 px slot.
            int indicatorV = INDICATOR_V + (INDICATOR_H - burnIndicatorHeight);
            int indicatorW = INDICATOR_W;
            int indicatorH = burnIndicatorHeight;

            int indicX = guiLeft + INDICATOR_DRAW_OFFSET_X;
            int indicY = guiTop + INDICATOR_DRAW_OFFSET_Y + (INDICATOR_H - burnIndicatorHeight);

            // The indicator comes from the same texture, so the colour is reset and the texture
            // bound again after the rectangle fills above.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
            this.func_73729_b(indicX, indicY, indicatorU, indicatorV, indicatorW, indicatorH);
        }
    }

    /**
     * 获取燃烧指示图案的高度（像素）
     * 0 = 不显示（未燃烧或无燃料数据）
     * 6-10 = 按剩余燃烧时间比例逐级增高
     */
    private int getBurnIndicatorHeight() {
        if (!this.container.isBurning()) {
            return 0;  // 未燃烧，不显示
        }

        int burnTime = this.container.getBurnTime();
        int maxBurnTime = this.container.getMaxBurnTime();
        // The burn time is also checked here, so a burning flag with zero or negative time still
        // hides the indicator.
        if (burnTime <= 0 || maxBurnTime <= 0) return 0;
        float fuelPercent = (float) burnTime / maxBurnTime;

        // The thresholds are strict, so exactly 0.8 gives 9; e.g. 300 of 1600 ticks is 0.1875,
        // which gives the minimum of 6.
        if (fuelPercent > 0.8f) return 10;
        else if (fuelPercent > 0.6f) return 9;
        else if (fuelPercent > 0.4f) return 8;
        else if (fuelPercent > 0.2f) return 7;
        else return 6;
    }

    /**
     * 绘制自定义的工具提示（水罐信息、燃烧时间）
     */
    private void drawCustomTooltips(int mouseX, int mouseY) {
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;

        // 水罐信息
        int waterBarX = guiLeft + 130;
        int waterBarY = guiTop + 5;
        int waterBarW = 40;
        int waterBarH = 56;
        // The hit test is half-open, so it matches the drawn bar exactly, from x to x + 39 and
        // from y to y + 55.
        if (mouseX >= waterBarX && mouseX < waterBarX + waterBarW &&
            mouseY >= waterBarY && mouseY < waterBarY + waterBarH) {
            List<String> waterTip = new ArrayList<String>();
            waterTip.add(I18n.func_135052_a("gui.steam.water") + ": " + this.container.getWater() + " / " + this.container.getMaxWater());
            this.func_146283_a(waterTip, mouseX, mouseY);
            // Returning here means at most one custom tooltip shows per frame, and the water bar
            // wins.
            return;
        }

        // 燃烧指示信息
        int burnIndicatorX = guiLeft + INDICATOR_DRAW_OFFSET_X;
        int burnIndicatorY = guiTop + INDICATOR_DRAW_OFFSET_Y;
        if (mouseX >= burnIndicatorX && mouseX < burnIndicatorX + INDICATOR_W &&
            mouseY >= burnIndicatorY && mouseY < burnIndicatorY + INDICATOR_H) {
            // Hovering while not burning shows nothing, and the early return still ends the
            // method.
            if (this.container.isBurning() && this.container.getMaxBurnTime() > 0) {
                List<String> burnTip = new ArrayList<String>();
                // Ticks are shown as whole seconds at 20 per second with truncation, e.g. 1599
                // ticks shows as 79s.
                burnTip.add(I18n.func_135052_a("gui.steam.burn_time") + ": " + 
                        (this.container.getBurnTime() / 20) + "s / " + 
                        (this.container.getMaxBurnTime() / 20) + "s");
                this.func_146283_a(burnTip, mouseX, mouseY);
            }
            return;
        }
    }

    /**
     * This layer is left empty, so no text or labels are drawn over the panel.
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
    }
}
