/*
 * Drives client-side vehicle-shell assembly input and draws an assembly HUD beside the crosshair.
 * On each client tick it checks three things: the key read at field_74313_G is held, the wrench is
 * in hand, and the ray-trace result hits a shell whose current stage is not a repair stage. It
 * then tells ItemWrench whether to animate and sends the server either a PacketAssemblyTick with
 * the shell's entity id or a PacketAssemblyReset. Separately, the Text overlay event calls
 * renderHUD, but only while a shell is targeted and a wrench or large crate is held. renderHUD
 * reads the shell's synced stage, resources and progress, and hasAllResources decides whether a
 * progress line appears.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemWrench;
import com.alrilin.im.entity.EntityVehicleShell;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.network.PacketAssemblyReset;
import com.alrilin.im.network.PacketAssemblyTick;
import com.alrilin.im.recipes.VehicleAssemblyRecipe;

import java.util.Map;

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
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds no per-tick state of its own: both handlers recompute everything from the client instance
 * on each call.
 */
@SideOnly(Side.CLIENT)
public class VehicleShellOverlayHandler {
    /**
     * Client instance cached at construction and read by every handler and by renderHUD.
     */
    private final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires in both START and END phases, so filtering to END runs the logic,
        // and sends one packet, once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        // 安全检查：确保玩家和世界已加载
        if (mc.field_71439_g == null || mc.field_71441_e == null) {
            return;
        }

        // 更新扳手动画
        ItemWrench.updateAnimation();

        // Key state is read fresh each tick, so assembly stops on the first tick after the key is
        // released.
        boolean isRightMouseDown = mc.field_71474_y.field_74313_G.func_151470_d();
        ItemStack mainHand = mc.field_71439_g.func_184614_ca();
        // An empty stack fails the first check; here the wrench is matched by item identity, while
        // onRenderOverlay matches it by registry name.
        boolean hasWrench = !mainHand.func_190926_b() && mainHand.func_77973_b() == InitItems.WRENCH;

        // 获取准星指向的目标实体
        EntityVehicleShell targetShell = null;
        // Only entity hits can target a shell; block hits or misses leave targetShell null, which
        // forces a reset packet below.
        if (mc.field_71476_x != null && mc.field_71476_x.field_72313_a == RayTraceResult.Type.ENTITY) {
            if (mc.field_71476_x.field_72308_g instanceof EntityVehicleShell) {
                targetShell = (EntityVehicleShell) mc.field_71476_x.field_72308_g;
            }
        }

        // 安全检查：targetShell 是否有效
        boolean isRepairStage = false;
        // A shell without assembly data counts as non-repair, so it can still trigger assembly
        // ticks.
        if (targetShell != null && targetShell.getAssemblyData() != null) {
            isRepairStage = targetShell.getAssemblyData().isCurrentStageRepair();
        }

        // 判断是否需要播放动画（普通组装阶段）
        boolean shouldAssemble = isRightMouseDown && hasWrench && targetShell != null && !isRepairStage;

        // 设置扳手组装状态并发送网络包
        ItemWrench.setAssembling(shouldAssemble);

        // A packet goes out every tick: a tick packet while all conditions hold, and a reset
        // packet on every other tick, including while idle.
        if (shouldAssemble) {
            // The shell travels as its entity id, since the entity object itself cannot be sent.
            PacketHandler.INSTANCE.sendToServer(new PacketAssemblyTick(targetShell.func_145782_y()));
        } else {
            PacketHandler.INSTANCE.sendToServer(new PacketAssemblyReset());
        }
    }

    /**
     * Runs in the Text overlay pass and returns before drawing anything unless a shell is targeted
     * and a wrench or large crate is held.
     */
    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Text event) {
        // 安全检查
        if (mc.field_71476_x == null || mc.field_71476_x.field_72313_a != RayTraceResult.Type.ENTITY) {
            return;
        }

        // 检查玩家是否看着车辆外壳
        Entity entity = mc.field_71476_x.field_72308_g;
        if (!(entity instanceof EntityVehicleShell)) {
            return;
        }

        EntityVehicleShell shell = (EntityVehicleShell) entity;
        ItemStack heldItem = mc.field_71439_g.func_184614_ca();
        boolean hasWrench = false;
        boolean hasCrate = false;

        // 检查是否持有扳手
        if (!heldItem.func_190926_b()) {
            // Any held item whose registry name is exactly "im:wrench" counts as the wrench.
            String itemName = heldItem.func_77973_b().getRegistryName().toString();
            if (itemName.equals("im:wrench")) {
                hasWrench = true;
            }
        }

        // 检查是否为大型材料板条箱
        if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ItemBlock) {
            // Only block items can be crates; their block is compared against the fixed crate set
            // in isLargeCrate.
            Block block = ((ItemBlock) heldItem.func_77973_b()).func_179223_d();
            if (isLargeCrate(block)) {
                hasCrate = true;
            }
        }

        // 至少需要手持扳手或大型材料板条箱之一才显示HUD
        if (!hasWrench && !hasCrate) {
            return;
        }

        renderHUD(event.getResolution(), shell);
    }

    /**
     * Reference comparison against the seven large-crate block instances; any other block returns
     * false.
     */
    private boolean isLargeCrate(Block block) {
        return block == InitBlocks.LARGE_CRATE ||
                block == InitBlocks.LARGE_CRATE_SP ||
                block == InitBlocks.LARGE_CRATE_DAP ||
                block == InitBlocks.LARGE_CRATE_SEP ||
                block == InitBlocks.LARGE_CRATE_C2M ||
                block == InitBlocks.LARGE_CRATE_TP ||
                block == InitBlocks.LARGE_CRATE_BPP;
    }

    /**
     * 渲染HUD显示组装状态
     */
    private void renderHUD(ScaledResolution res, EntityVehicleShell shell) {
        // Rows stack downward from an anchor near the screen centre, with y advanced after each
        // drawn row, so omitted sections shift later rows up.
        FontRenderer font = mc.field_71466_p;

        GlStateManager.func_179094_E();
        // 启用混合模式，支持透明度
        GlStateManager.func_179147_l();
        // Colour uses source alpha over one minus source alpha, so translucent text blends with
        // the scene; the alpha channel keeps the source value.
        GlStateManager.func_187428_a(
                GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO
        );

        // 准星右侧偏移
        int x = res.func_78326_a() / 2 + 10;
        // Example: on a 480x270 scaled screen the anchor is x = 250, y = 95, that is 10 right of
        // and 40 above the centre.
        int y = res.func_78328_b() / 2 - 40;

        // Row pitch is font.field_78288_b plus 2 pixels of spacing.
        int lineHeight = font.field_78288_b + 2;

        // 颜色定义
        int colorName = 0xDEB887;
        int colorText = 0xFFFFFF; // 白色
        // colorProgress and colorWarning carry an explicit 0xFF alpha byte; the other colours give
        // only RGB.
        int colorProgress = 0xFF606060;
        int colorWarning = 0xFF8B0000;
        int colorSuccess = 0x55FF55;
        int colorHint = 0xAAAAAA;

        // 获取当前阶段和状态
        int currentStage = shell.getSyncStage();
        int maxStage = shell.getSyncMaxStage();
        boolean isRepair = shell.getAssemblyData() != null && shell.getAssemblyData().isCurrentStageRepair();
        // stageData stays null when the shell has no assembly data, which hides both the resource
        // list and the status line.
        VehicleAssemblyRecipe.StageData stageData = null;

        if (shell.getAssemblyData() != null) {
            // The stage is looked up by the synced stage number.
            stageData = shell.getAssemblyData().recipe.getStage(currentStage);
        }

        // 标题
        String title = isRepair ?
                I18n.func_135052_a("overlay.vehicle_shell.title.repair") :
                I18n.func_135052_a("overlay.vehicle_shell.title.assembly");
        font.func_175063_a(title, x, y, colorName);
        y += lineHeight + 2;

        // 阶段信息
        String stageText = isRepair ?
                I18n.func_135052_a("overlay.vehicle_shell.stage.repair") :
                I18n.func_135052_a("overlay.vehicle_shell.stage", currentStage, maxStage > 0 ? maxStage : "?");
        // When the max stage is not yet known (0 or less), "?" is passed in its place.
        font.func_175063_a(stageText, x, y, colorText);
        y += lineHeight + 4;

        // 资源需求列表
        if (stageData != null && stageData.requiredResources != null && !stageData.requiredResources.isEmpty()) {
            // 资源标题
            String resourceTitle = I18n.func_135052_a("overlay.vehicle_shell.resources.header");
            font.func_175063_a(resourceTitle, x, y, colorText);
            y += lineHeight;

            // 遍历所需资源
            for (Map.Entry<Block, Integer> entry : stageData.requiredResources.entrySet()) {
                Block block = entry.getKey();
                int required = entry.getValue();
                // A block missing from the synced map, or a null map, shows as 0.
                int current = shell.getSyncResources() != null ?
                        shell.getSyncResources().getOrDefault(block, 0) : 0;

                // 获取方块本地化名称
                String blockName = I18n.func_135052_a(block.func_149739_a() + ".name");

                // 根据是否满足显示不同颜色
                String color = current >= required ? "§a" : "§e";
                // The § codes recolour parts of the row: grey for the name, green once current
                // meets required, yellow below it; e.g. 3 of 5 shows a yellow 3/5.
                String resourceLine = "│ §7" + blockName + ": " + color + current + "/" + required;
                font.func_175063_a(resourceLine, x + 5, y, colorText);
                y += lineHeight;
            }
        }

        y += 4;

        // 当前状态（正在组装中或等待扳手）
        if (!isRepair && stageData != null) {
            // A status row appears only when every resource is satisfied; otherwise the list above
            // shows what is short.
            boolean allResources = hasAllResources(shell, stageData);
            if (allResources) {
                float progress = shell.getSyncAssemblyProgress(); // 0.0 ~ 1.0
                // Truncates toward zero, e.g. 0.999 shows 99, and a tiny positive progress shows 0
                // while still counting as assembling.
                int percent = (int) (progress * 100); // ✅ 整数百分比

                // Any positive progress counts as under way; exactly 0 means no wrench work has
                // started, so the need-wrench prompt is shown.
                if (progress > 0) {
                    // 组装中
                    String assemblingText = I18n.func_135052_a(
                            "overlay.vehicle_shell.assembling", percent // ✅ 传入百分比数字
                    );
                    font.func_175063_a(assemblingText, x, y, colorProgress);
                    y += lineHeight;
                } else {
                    // 等待扳手
                    String waitingText = I18n.func_135052_a("overlay.vehicle_shell.need_wrench");
                    font.func_175063_a(waitingText, x, y, colorWarning);
                    y += lineHeight;
                }
            }
        } else if (isRepair) {
            // 修复阶段说明
            String repairText = I18n.func_135052_a("overlay.vehicle_shell.repair_hint");
            font.func_175063_a(repairText, x, y, colorSuccess);
            y += lineHeight;
        }

        // A blank row plus 8 pixels separates the status block from the hints, which are always
        // drawn.
        y += lineHeight + 8;

        // 操作提示
        String hint1 = I18n.func_135052_a("overlay.vehicle_shell.hint.crate_add");
        font.func_175063_a(hint1, x, y, colorHint);
        y += lineHeight;

        String hint2 = I18n.func_135052_a("overlay.vehicle_shell.hint.crate_remove");
        font.func_175063_a(hint2, x, y, colorHint);

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * 检查是否满足当前阶段的所有资源需求
     */
    private boolean hasAllResources(EntityVehicleShell shell, VehicleAssemblyRecipe.StageData stageData) {
        // Missing stage data or missing synced resources counts as unmet; an empty requirement map
        // passes the loop and returns true.
        if (stageData == null) return false;

        // 安全检查：同步资源是否有效
        if (shell.getSyncResources() == null) return false;

        for (Map.Entry<Block, Integer> entry : stageData.requiredResources.entrySet()) {
            int current = shell.getSyncResources().getOrDefault(entry.getKey(), 0);
            // Returns at the first block whose synced count is short, with absent entries counted
            // as 0.
            if (current < entry.getValue()) {
                return false;
            }
        }
        return true;
    }
}
