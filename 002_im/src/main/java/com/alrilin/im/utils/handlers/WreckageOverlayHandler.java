/*
 * Draws a client-side text panel over the HUD when the player aims at an EntityTankWreckage while
 * holding one of six large-crate blocks. onRenderOverlay runs on each Text overlay event and
 * returns early unless the ray-trace hit is an entity, that entity is a wreckage and the held item
 * is a listed crate block. It then passes the event's ScaledResolution and the wreckage to
 * renderHUD. renderHUD reads per-crate current and required counts plus totals from the wreckage
 * and draws localized lines from top to bottom, moving a running y cursor after each one.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.init.InitBlocks;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class WreckageOverlayHandler {
    
    /**
     * The client instance is captured once at construction; the ray-trace, player and font reads
     * all go through it.
     */
    private final Minecraft mc = Minecraft.func_71410_x();
    
    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Text event) {
        // The ray-trace result can be null, so it is checked before its hit type is read.
        RayTraceResult target = mc.field_71476_x;
        
        if (target == null || target.field_72313_a != RayTraceResult.Type.ENTITY) {
            return;
        }
        
        Entity hitEntity = target.field_72308_g;
        
        if (!(hitEntity instanceof EntityTankWreckage)) {
            return;
        }
        
        ItemStack heldItem = mc.field_71439_g.func_184614_ca();
        boolean holdingCrate = false;
        
        // Only ItemBlock stacks can name a crate block; any other held item leaves holdingCrate
        // false and suppresses the panel.
        if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ItemBlock) {
            Block block = ((ItemBlock) heldItem.func_77973_b()).func_179223_d();
            holdingCrate = isLargeCrate(block);
        }
        
        if (!holdingCrate) {
            return;
        }
        
        EntityTankWreckage wreckage = (EntityTankWreckage) hitEntity;
        
        ScaledResolution res = event.getResolution();
        renderHUD(res, wreckage);
    }
    
    /**
     * Matches by reference against six registered block instances, so only those exact block
     * objects count.
     */
    private boolean isLargeCrate(Block block) {
        return block == InitBlocks.LARGE_CRATE ||
               block == InitBlocks.LARGE_CRATE_SP ||
               block == InitBlocks.LARGE_CRATE_DAP ||
               block == InitBlocks.LARGE_CRATE_SEP ||
               block == InitBlocks.LARGE_CRATE_C2M ||
               block == InitBlocks.LARGE_CRATE_TP;
    }
    
    private void renderHUD(ScaledResolution res, EntityTankWreckage wreckage) {
        FontRenderer fr = mc.field_71466_p;
        
        // The state changes here are undone in reverse order at the end of renderHUD, so later HUD
        // drawing does not inherit the blend mode.
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(
            GlStateManager.SourceFactor.SRC_ALPHA,
            GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
            GlStateManager.SourceFactor.ONE,
            GlStateManager.DestFactor.ZERO
        );
        
        // The panel is anchored 10 units right of and 20 units above the midpoint of the scaled
        // resolution. Each line moves the cursor down by the font's line metric plus 2.
        int x = res.func_78326_a() / 2 + 10;
        int y = res.func_78328_b() / 2 - 20;
        int lineHeight = fr.field_78288_b + 2;
        int textColor = 0xFFFFFF;
        
        String title = I18n.func_135052_a("wreckage.title");
        fr.func_175063_a("§l" + title, x, y, 0xFF5555);
        y += lineHeight + 4;
        
        String requiredTitle = I18n.func_135052_a("wreckage.required");
        fr.func_175063_a("§n" + requiredTitle, x, y, textColor);
        y += lineHeight;
        
        wreckage.getCurrentProgress();
        
        // Each row follows the same pattern and is indented 5 units: current/required count and
        // the localized block name. Only SP, DAP, SEP and TP get rows, although isLargeCrate also
        // accepts LARGE_CRATE and C2M as triggers.
        int countSP = wreckage.getCurrentCountForBlock(InitBlocks.LARGE_CRATE_SP);
        int requiredSP = wreckage.getRequiredCountForBlock(InitBlocks.LARGE_CRATE_SP);
        String sp = I18n.func_135052_a(InitBlocks.LARGE_CRATE_SP.func_149739_a() + ".name");
        fr.func_175063_a("│ §7" + sp + ": §e" + countSP + "/" + requiredSP, x + 5, y, textColor);
        y += lineHeight;
        
        int countDAP = wreckage.getCurrentCountForBlock(InitBlocks.LARGE_CRATE_DAP);
        int requiredDAP = wreckage.getRequiredCountForBlock(InitBlocks.LARGE_CRATE_DAP);
        String dap = I18n.func_135052_a(InitBlocks.LARGE_CRATE_DAP.func_149739_a() + ".name");
        fr.func_175063_a("│ §7" + dap + ": §e" + countDAP + "/" + requiredDAP, x + 5, y, textColor);
        y += lineHeight;
        
        int countSEP = wreckage.getCurrentCountForBlock(InitBlocks.LARGE_CRATE_SEP);
        int requiredSEP = wreckage.getRequiredCountForBlock(InitBlocks.LARGE_CRATE_SEP);
        String sep = I18n.func_135052_a(InitBlocks.LARGE_CRATE_SEP.func_149739_a() + ".name");
        fr.func_175063_a("│ §7" + sep + ": §e" + countSEP + "/" + requiredSEP, x + 5, y, textColor);
        y += lineHeight;
        
        int countTP = wreckage.getCurrentCountForBlock(InitBlocks.LARGE_CRATE_TP);
        int requiredTP = wreckage.getRequiredCountForBlock(InitBlocks.LARGE_CRATE_TP);
        String tp = I18n.func_135052_a(InitBlocks.LARGE_CRATE_TP.func_149739_a() + ".name");
        fr.func_175063_a("│ §7" + tp + ": §e" + countTP + "/" + requiredTP, x + 5, y, textColor);
        y += lineHeight;
        
        int totalRequired = wreckage.getTotalRequiredParts();
        int totalCurrent = wreckage.getCurrentTotalParts();
        // Integer division truncates: 3 of 8 parts gives 300 / 8 = 37. The division needs a
        // non-zero total.
        int progress = (totalCurrent * 100) / totalRequired;
        y += 2;
        String progressText = I18n.func_135052_a("wreckage.progress", progress);
        fr.func_175063_a("└─ " + progressText, x, y, textColor);
        
        // The ready line, and the extra cursor step before it, appear only when the current total
        // has reached the required total. Otherwise the hints sit one step higher.
        if (totalCurrent >= totalRequired) {
            y += lineHeight + 4;
            String readyText = I18n.func_135052_a("wreckage.ready");
            fr.func_175063_a("§l§a✔ " + readyText, x, y, 0x55FF55);
        }
        
        y += lineHeight + 8;
        String hint1 = I18n.func_135052_a("wreckage.hint.add");
        fr.func_175063_a("§7" + hint1, x, y, 0xAAAAAA);
        y += lineHeight;
        
        String hint2 = I18n.func_135052_a("wreckage.hint.return");
        fr.func_175063_a("§7" + hint2, x, y, 0xAAAAAA);
        
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}
