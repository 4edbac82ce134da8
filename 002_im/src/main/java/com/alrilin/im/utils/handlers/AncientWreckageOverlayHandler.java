/*
 * Client-side HUD that draws a panel beside the screen centre while the crosshair rests on an
 * ancient tank wreckage and the held item is one of the large crate blocks. The panel lists
 * delivered and required counts for each crate type, an overall percentage, a ready line and two
 * hints. onRenderOverlay runs on every text-overlay render and does all the gating. renderHUD only
 * lays out text, and it reads its numbers straight from the wreckage entity every frame.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.entity.EntityAncientTankWreckage;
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
public class AncientWreckageOverlayHandler {

    private final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Text event) {
        // With no ray-trace result nothing is targeted, so the panel is not drawn. The same holds
        // for block or miss hits below.
        if (mc.field_71476_x == null) return;

        if (mc.field_71476_x.field_72313_a != RayTraceResult.Type.ENTITY) return;

        Entity entity = mc.field_71476_x.field_72308_g;

        if (!(entity instanceof EntityAncientTankWreckage)) return;

        // Only the block of the held stack is checked; stack size plays no part.
        ItemStack heldItem = mc.field_71439_g.func_184614_ca();
        boolean hasCrateInHand = false;

        if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ItemBlock) {
            Block heldBlock = ((ItemBlock) heldItem.func_77973_b()).func_179223_d();
            if (isLargeCrate(heldBlock)) {
                hasCrateInHand = true;
            }
        }

        if (!hasCrateInHand) return;

        renderHUD(event.getResolution(), (EntityAncientTankWreckage) entity);
    }

    private boolean isLargeCrate(Block block) {
        // Six blocks enable the overlay. The plain LARGE_CRATE counts here but has no row of its
        // own in renderHUD.
        return block == InitBlocks.LARGE_CRATE ||
                block == InitBlocks.LARGE_CRATE_SP ||
                block == InitBlocks.LARGE_CRATE_DAP ||
                block == InitBlocks.LARGE_CRATE_SEP ||
                block == InitBlocks.LARGE_CRATE_C2M ||
                block == InitBlocks.LARGE_CRATE_TP;
    }

    private void renderHUD(ScaledResolution res, EntityAncientTankWreckage wreckage) {
        FontRenderer font = mc.field_71466_p;

        // The blend setup here is undone by the two GlStateManager calls at the end. They must
        // stay paired so that later overlay drawing is unaffected.
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);

        // Anchors the panel right of and slightly above the screen centre: at a scaled 480x270 it
        // starts at x=250, y=115.
        int x = res.func_78326_a() / 2 + 10;
        int y = res.func_78328_b() / 2 - 20;
        // Each row moves down by the font's line height plus 2 pixels. The title and ready lines
        // add 4 more, and the hints add 8.
        int lineHeight = font.field_78288_b + 2;
        int textColor = 0xFFFFFF;

        String title = net.minecraft.client.resources.I18n.func_135052_a("wreckage.ancient.title");
        // Formatting codes in the strings set the style (§l bold, §n underline, §7 gray, §e
        // yellow, §a green), and the int argument sets the base colour.
        font.func_175063_a("§l" + title, x, y, 0xFF5555);
        y += lineHeight + 4;

        String requiredTitle = net.minecraft.client.resources.I18n.func_135052_a("wreckage.ancient.required");
        font.func_175063_a("§n" + requiredTitle, x, y, textColor);
        y += lineHeight;

        // Each crate row prints current/required for one crate type. The five rows repeat the same
        // pattern and are indented 5 pixels.
        int spCurrent = wreckage.getCurrentCountForBlock(InitBlocks.LARGE_CRATE_SP);
        int spRequired = wreckage.getRequiredCountForBlock(InitBlocks.LARGE_CRATE_SP);
        String spName = net.minecraft.client.resources.I18n.func_135052_a(InitBlocks.LARGE_CRATE_SP.func_149739_a() + ".name");
        font.func_175063_a("│ §7" + spName + ": §e" + spCurrent + "/" + spRequired, x + 5, y, textColor);
        y += lineHeight;

        int dapCurrent = wreckage.getCurrentCountForBlock(InitBlocks.LARGE_CRATE_DAP);
        int dapRequired = wreckage.getRequiredCountForBlock(InitBlocks.LARGE_CRATE_DAP);
        String dapName = net.minecraft.client.resources.I18n.func_135052_a(InitBlocks.LARGE_CRATE_DAP.func_149739_a() + ".name");
        font.func_175063_a("│ §7" + dapName + ": §e" + dapCurrent + "/" + dapRequired, x + 5, y, textColor);
        y += lineHeight;

        int sepCurrent = wreckage.getCurrentCountForBlock(InitBlocks.LARGE_CRATE_SEP);
        int sepRequired = wreckage.getRequiredCountForBlock(InitBlocks.LARGE_CRATE_SEP);
        String sepName = net.minecraft.client.resources.I18n.func_135052_a(InitBlocks.LARGE_CRATE_SEP.func_149739_a() + ".name");
        font.func_175063_a("│ §7" + sepName + ": §e" + sepCurrent + "/" + sepRequired, x + 5, y, textColor);
        y += lineHeight;

        int c2mCurrent = wreckage.getCurrentCountForBlock(InitBlocks.LARGE_CRATE_C2M);
        int c2mRequired = wreckage.getRequiredCountForBlock(InitBlocks.LARGE_CRATE_C2M);
        String c2mName = net.minecraft.client.resources.I18n.func_135052_a(InitBlocks.LARGE_CRATE_C2M.func_149739_a() + ".name");
        font.func_175063_a("│ §7" + c2mName + ": §e" + c2mCurrent + "/" + c2mRequired, x + 5, y, textColor);
        y += lineHeight;

        int tpCurrent = wreckage.getCurrentCountForBlock(InitBlocks.LARGE_CRATE_TP);
        int tpRequired = wreckage.getRequiredCountForBlock(InitBlocks.LARGE_CRATE_TP);
        String tpName = net.minecraft.client.resources.I18n.func_135052_a(InitBlocks.LARGE_CRATE_TP.func_149739_a() + ".name");
        font.func_175063_a("│ §7" + tpName + ": §e" + tpCurrent + "/" + tpRequired, x + 5, y, textColor);
        y += lineHeight;

        int totalRequired = wreckage.getTotalRequiredParts();
        int totalCurrent = wreckage.getCurrentTotalParts();
        // Integer division truncates: 7 of 23 parts gives 700/23 = 30 percent.
        int percent = totalCurrent * 100 / totalRequired;

        y += 2;
        // The percentage is passed as a format argument to the wreckage.progress translation.
        String progressText = net.minecraft.client.resources.I18n.func_135052_a("wreckage.progress", percent);
        font.func_175063_a("└─ " + progressText, x, y, textColor);

        // The ready line appears only once the total reaches the requirement, and it pushes the
        // hints further down.
        if (totalCurrent >= totalRequired) {
            y += lineHeight + 4;
            String readyText = net.minecraft.client.resources.I18n.func_135052_a("wreckage.ready");
            font.func_175063_a("§l§a✔ " + readyText, x, y, 0x55FF55);
        }

        y += lineHeight + 8;
        String addHint = net.minecraft.client.resources.I18n.func_135052_a("wreckage.hint.add");
        font.func_175063_a("§7" + addHint, x, y, 0xAAAAAA);
        y += lineHeight;
        String returnHint = net.minecraft.client.resources.I18n.func_135052_a("wreckage.hint.return");
        font.func_175063_a("§7" + returnHint, x, y, 0xAAAAAA);

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}
