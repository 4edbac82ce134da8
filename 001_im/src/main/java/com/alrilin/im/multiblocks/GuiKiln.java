/*
 * Draws the kiln screen: a 176 by 166 background centred on screen, plus a fuel bar and a cook bar
 * cut from the texture's right-hand area and scaled from controller fields 0 to 3, which
 * ContainerKiln keeps in sync.
 */
package com.alrilin.im.multiblocks;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiKiln extends GuiContainer {
    private static final ResourceLocation BG = new ResourceLocation("im", "textures/gui/kiln.png");
    private final TileEntityKilnController te;

    public GuiKiln(EntityPlayer player, TileEntityKilnController te) {
        super(new ContainerKiln(te, player));
        this.te = te;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
        this.field_146297_k.func_110434_K().func_110577_a(BG);

        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        int burn = getBurnProgress(16);
        if (burn > 0) {
            // Bars fill upward. With a burn value of 10 out of 16 the offset is 6, so the strip
            // starts 6 pixels down on screen and in the texture and is 10 pixels tall.
            int yOffset = 16 - burn;
            this.func_73729_b(x + 70, y + 57 + yOffset, 176, 0 + yOffset, 36, burn);
        }

        int cook = getCookProgress(10);
        if (cook > 0) {
            int yOffset = 10 - cook;
            this.func_73729_b(x + 70, y + 42 + yOffset, 176, 16 + yOffset, 36, cook);
        }
    }

    /**
     * Scales field 0 against field 1 into the range 0 to max, so 150 of 300 with max 16 gives 8.
     * Non-positive values give 0, which also avoids dividing by zero, and min caps values above
     * the total.
     */
    private int getBurnProgress(int max) {
        int burn = te.func_174887_a_(0);
        int total = te.func_174887_a_(1);
        if (total <= 0 || burn <= 0) return 0;
        return Math.min((burn * max) / total, max);
    }

    private int getCookProgress(int max) {
        int cook = te.func_174887_a_(2);
        int total = te.func_174887_a_(3);
        if (total <= 0 || cook <= 0) return 0;
        return Math.min((cook * max) / total, max);
    }
}
