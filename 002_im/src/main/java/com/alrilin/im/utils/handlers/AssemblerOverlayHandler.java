/*
 * Client-side HUD for a vehicle assembler block. It acts when the crosshair targets a block whose
 * state is a BlockVehicleAssembler and whose tile entity is the assembler tile entity. It then
 * reads the current assembly type and progress map from that tile entity and draws a panel beside
 * the screen centre. Only TANK mode lists crate counts against fixed requirements, with a
 * percentage and a ready line. Every mode shows the header, the mode name and three hint lines.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.blocks.BlockVehicleAssembler;
import com.alrilin.im.init.InitBlocks;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class AssemblerOverlayHandler {

    private final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Text event) {
        if (mc.field_71476_x == null) return;

        if (mc.field_71476_x.field_72313_a != RayTraceResult.Type.BLOCK) return;

        // Block state and tile entity are both read at the hit position. Both checks below must
        // pass, so an assembler block with no matching tile entity draws nothing.
        BlockPos pos = mc.field_71476_x.func_178782_a();
        IBlockState state = mc.field_71441_e.func_180495_p(pos);
        TileEntity te = mc.field_71441_e.func_175625_s(pos);

        if (!(state.func_177230_c() instanceof BlockVehicleAssembler)) return;
        if (!(te instanceof BlockVehicleAssembler.TileEntityVehicleAssembler)) return;

        BlockVehicleAssembler.TileEntityVehicleAssembler assembler = (BlockVehicleAssembler.TileEntityVehicleAssembler) te;
        BlockVehicleAssembler.AssemblyType currentType = assembler.getCurrentAssemblyType();
        Map<Block, Integer> progress = assembler.getCurrentProgress();

        renderHUD(event.getResolution(), currentType, progress);
    }

    private void renderHUD(ScaledResolution res, BlockVehicleAssembler.AssemblyType type, Map<Block, Integer> progress) {
        FontRenderer font = mc.field_71466_p;

        // GL bracketing and layout match the wreckage overlay: blending is set here and restored
        // by the two calls at the end.
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);

        int x = res.func_78326_a() / 2 + 10;
        int y = res.func_78328_b() / 2 - 20;
        int lineHeight = font.field_78288_b + 2;
        int textColor = 0xFFFFFF;

        font.func_175063_a("§l⚙ СБОРОЧНЫЙ СТАНОК", x, y, 0xFFAA00);
        y += lineHeight + 2;

        String typeColor = (type == BlockVehicleAssembler.AssemblyType.TANK) ? "§a" : "§7";
        font.func_175063_a("Режим: " + typeColor + type.displayName, x, y, textColor);
        y += lineHeight + 4;

        if (type == BlockVehicleAssembler.AssemblyType.TANK) {
            font.func_175063_a("§n┌─ ТРЕБУЕТСЯ ДЕТАЛЕЙ:", x, y, textColor);
            y += lineHeight;

            // Missing map entries count as 0, so an assembler with no deliveries still shows 0/6
            // and so on.
            int spCurrent = progress.getOrDefault(InitBlocks.LARGE_CRATE_SP, 0);
            // The required counts are fixed in these strings rather than read from the tile
            // entity, and they must stay in step with totalRequired below.
            font.func_175063_a("│ §7SP: §e" + spCurrent + "/6", x + 5, y, textColor);
            y += lineHeight;

            int dapCurrent = progress.getOrDefault(InitBlocks.LARGE_CRATE_DAP, 0);
            font.func_175063_a("│ §7DAP: §e" + dapCurrent + "/10", x + 5, y, textColor);
            y += lineHeight;

            int sepCurrent = progress.getOrDefault(InitBlocks.LARGE_CRATE_SEP, 0);
            font.func_175063_a("│ §7SEP: §e" + sepCurrent + "/2", x + 5, y, textColor);
            y += lineHeight;

            int c2mCurrent = progress.getOrDefault(InitBlocks.LARGE_CRATE_C2M, 0);
            font.func_175063_a("│ §7C2M: §e" + c2mCurrent + "/1", x + 5, y, textColor);
            y += lineHeight;

            int tpCurrent = progress.getOrDefault(InitBlocks.LARGE_CRATE_TP, 0);
            font.func_175063_a("│ §7TP: §e" + tpCurrent + "/4", x + 5, y, textColor);
            y += lineHeight;

            // 23 is the sum of the five fixed requirements, 6 + 10 + 2 + 1 + 4. With 12 parts
            // delivered, integer division gives 1200/23 = 52 percent.
            int totalRequired = 23;
            int totalCurrent = spCurrent + dapCurrent + sepCurrent + c2mCurrent + tpCurrent;
            int percent = (totalCurrent * 100) / totalRequired;

            y += 2;
            font.func_175063_a("└─ Прогресс: §a" + percent + "%", x, y, textColor);

            // Counts above a requirement still add to the total, so the ready line depends only on
            // the sum reaching 23.
            if (totalCurrent >= totalRequired) {
                y += lineHeight + 4;
                font.func_175063_a("§l§a✔ ГОТОВО К СОЗДАНИЮ!", x, y, 0x55FF55);
            }
        }

        // The hints are drawn in every mode, 8 pixels below the last line above them.
        y += lineHeight + 8;
        font.func_175063_a("§7[Shift+ПКМ] Сменить режим", x, y, 0xAAAAAA);
        y += lineHeight;
        font.func_175063_a("§7[ПКМ с ящиком] Добавить деталь", x, y, 0xAAAAAA);
        y += lineHeight;
        font.func_175063_a("§7[ПКМ с пустым ящиком] Вернуть деталь", x, y, 0xAAAAAA);

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}
