/*
 * Drives wrench-based repair of tanks and motocarettes on the client and draws the matching HUD
 * text beside the crosshair. onClientTick runs every tick and keeps one RepairData per vehicle,
 * keyed by UUID. While the use key is held with a wrench in the main hand and a repair kit in the
 * off hand, it advances that vehicle's progress and sends a repair packet once the progress
 * reaches 1. onRenderOverlay only reads that shared map each frame to show health, tracks,
 * progress, cooldown or hints. It shows water levels instead when a bucket is held, and a short
 * prompt when a wreckage is targeted.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemWrench;
import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.network.PacketRepairVehicle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TankInfoOverlayHandler {
    /**
     * Client singleton; its player, world, crosshair target and font fields are read fresh on
     * every tick and frame rather than cached.
     */
    private final Minecraft mc = Minecraft.func_71410_x();
    
    // 修理套件类型
    public enum RepairKitType {
        /**
         * performRepair sends the ordinal of these constants to the server, 0, 1 and 2 in this
         * order, so reordering or inserting constants changes the number the server receives.
         */
        MECHANICAL_PARTS(1.0f, 20, 0),      // 机械零件 - 恢复20生命值
        LARGE_CRATE_SP(0.35f, 100, 0),      // 大型板条箱-士兵 - 恢复100生命值
        LARGE_CRATE_TP(0.75f, 40, 1);       // 大型板条箱-战车 - 恢复40生命值并维修一条履带
        
        /**
         * Scales the per-tick progress rate: LARGE_CRATE_SP outside a vehicle gives 0.01 × 0.35 =
         * 0.0035 per tick, about 286 ticks to reach 1.
         */
        public final float speedMultiplier;
        public final int healAmount;
        public final int trackRepairCount; // 修复履带数量
        
        RepairKitType(float speed, int heal, int trackRepair) {
            this.speedMultiplier = speed;
            this.healAmount = heal;
            this.trackRepairCount = trackRepair;
        }
    }
    
    /**
     * Per-vehicle repair state. progress runs from 0 up to 1 and is zeroed whenever a repair stops
     * or completes. Only one of currentTank and currentMoto is set, by whichever branch of
     * onClientTick last targeted the vehicle.
     */
    private static class RepairData {
        float progress = 0.0f;
        boolean isRepairing = false;
        int repairCooldown = 0;
        long lastClickTime = 0;
        EntityTank currentTank = null;
        EntityMotocarette currentMoto = null; // 摩托车引用
        boolean isPlayerInside = false;
        /**
         * Set when a repair starts. performRepair requires the off-hand kit to still be this type
         * at completion.
         */
        RepairKitType currentKitType = RepairKitType.MECHANICAL_PARTS; // 当前使用的修理套件类型
    }
    
    // 使用UUID作为key，这样实体刷新后仍然能找到对应的数据
    private final Map<UUID, RepairData> repairDataMap = new HashMap<>();
    
    // 修理参数：在载具外维修更快
    private static final float REPAIR_PROGRESS_PER_TICK_BASE = 0.01f;  // 基础修理进度（每tick）
    /**
     * Half the outside rate: mechanical parts take 200 ticks while riding against 100 ticks on
     * foot.
     */
    private static final float REPAIR_PROGRESS_PER_TICK_INSIDE = 0.005f;  // 在载具内维修的进度（每tick）- 更慢
    /**
     * While this count is above zero, shouldRepair is false. The HUD shows it as 5 / 20 + 1 = 1
     * second.
     */
    private static final int REPAIR_COOLDOWN_TICKS = 5;  // 修理完成后的冷却时间（tick）
    
    // 用于监听鼠标长按
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the body runs once per tick instead of twice.
        if (event.phase != TickEvent.Phase.END) return;
        // Player and world are null before a world is joined, and everything below dereferences
        // them.
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;
        
        // Entries whose vehicle is dead, unloaded or from another world are dropped.
        repairDataMap.values().removeIf(d -> {
            // The entry's vehicle is whichever of the two references is set.
            Entity e = d.currentTank != null ? d.currentTank : d.currentMoto;
            return e == null || e.field_70128_L || e.field_70170_p != mc.field_71441_e;
        });
        
        // 更新所有修理数据（包括不在视线内的实体）
        for (RepairData data : repairDataMap.values()) {
            // Cooldowns count down for every entry, including vehicles no longer under the
            // crosshair.
            if (data.repairCooldown > 0) {
                data.repairCooldown--;
            }
            
            // 检查玩家是否在载具内
            data.isPlayerInside = isPlayerInsideVehicle(mc.field_71439_g);
        }
        
        // 检查鼠标右键状态
        boolean isRightMouseDown = mc.field_71474_y.field_74313_G.func_151470_d();
        
        EntityPlayer player = mc.field_71439_g;
        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand = player.func_184592_cb();
        // The wrench must be in the main hand and the kit in the off hand; the HUD follows the
        // same rule.
        boolean hasWrench = !mainHand.func_190926_b() && mainHand.func_77973_b() == InitItems.WRENCH;
        RepairKitType kitType = getRepairKitType(offHand);
        boolean hasRepairKit = kitType != null;
        
        
        
        // 检查视线内的实体
        RayTraceResult target = mc.field_71476_x;
        EntityTank targetTank = null;
        EntityMotocarette targetMoto = null;
        
        // Only entity hits count; a block or miss leaves both targets null and falls to the
        // stop-all branch.
        if (target != null && target.field_72313_a == RayTraceResult.Type.ENTITY) {
            if (target.field_72308_g instanceof EntityTank) {
                targetTank = (EntityTank) target.field_72308_g;
            } else if (target.field_72308_g instanceof EntityMotocarette) {
                targetMoto = (EntityMotocarette) target.field_72308_g;
            }
        }
        
        // 如果视线内有载具，更新或创建修理数据
        UUID targetId = null;
        RepairData data = null;
        
        if (targetTank != null) {
            targetId = targetTank.func_110124_au();
            // The entry is created on the first tick the vehicle is in view. It is removed once
            // its vehicle is dead, unloaded or in another world.
            data = repairDataMap.computeIfAbsent(targetId, k -> new RepairData());
            data.currentTank = targetTank;
            data.currentMoto = null;
            // For the targeted entry this means riding this exact vehicle, which selects the
            // slower inside rate.
            data.isPlayerInside = isPlayerInVehicle(player, targetTank);
        } else if (targetMoto != null) {
            targetId = targetMoto.func_110124_au();
            data = repairDataMap.computeIfAbsent(targetId, k -> new RepairData());
            data.currentMoto = targetMoto;
            data.currentTank = null;
            data.isPlayerInside = isPlayerInVehicle(player, targetMoto);
        }
        
        // 处理当前载具的修理逻辑
        if (data != null && targetId != null) {
            // Repairs on any other vehicle are cancelled and their progress reset.
            for (RepairData d : repairDataMap.values()) {
                // Keeps at most one repair active: looking from vehicle A to vehicle B zeroes A's
                // progress, so returning to A starts from 0.
                if (d != data) {
                    d.isRepairing = false;
                    d.progress = 0.0f;
                }
            }
            boolean needsRepair = false;
            float currentHealth = 0;
            float maxHealth = 0;
            
            if (targetTank != null) {
                currentHealth = targetTank.func_110143_aJ();
                maxHealth = targetTank.func_110138_aP();
                // A vehicle at 0 health is never repairable, even with health below max.
                needsRepair = currentHealth < maxHealth && targetTank.func_110143_aJ() > 0;
                
                // 如果是TP修理包，即使生命值满了，只要履带坏了也可以修复
                if (kitType == RepairKitType.LARGE_CRATE_TP) {
                    boolean hasBrokenTracks = targetTank.isLeftTrackBroken() || targetTank.isRightTrackBroken();
                    // With the TP crate, a full-health tank with a broken track still qualifies.
                    needsRepair = (currentHealth < maxHealth || hasBrokenTracks) && targetTank.func_110143_aJ() > 0;
                }
            } else if (targetMoto != null) {
                currentHealth = targetMoto.func_110143_aJ();
                maxHealth = targetMoto.func_110138_aP();
                needsRepair = currentHealth < maxHealth && targetMoto.func_110143_aJ() > 0;
            }
            
            // 计算修理速度倍率（根据修理套件类型调整）
            float progressPerTick = data.isPlayerInside 
                ? REPAIR_PROGRESS_PER_TICK_INSIDE 
                : REPAIR_PROGRESS_PER_TICK_BASE;
            // The rate follows whatever kit is in the off hand this tick, not the one saved at the
            // start. For example, TP outside gives 0.0075 per tick, about 134 ticks.
            if (kitType != null) {
                progressPerTick *= kitType.speedMultiplier;
            }
            
            // 检测是否应该修理
            boolean shouldRepair = isRightMouseDown && hasWrench && hasRepairKit && needsRepair && data.repairCooldown <= 0;
            
            if (shouldRepair) {
                // 开始或继续修理
                if (!data.isRepairing) {
                    // First tick of a repair. Progress is reset and the kit type is frozen for the
                    // check in performRepair.
                    data.isRepairing = true;
                    data.progress = 0.0f;
                    data.lastClickTime = System.currentTimeMillis();
                    data.currentKitType = kitType;  // 保存当前使用的修理套件类型
                    // 设置扳手修理状态
                    ItemWrench.setRepairing(true);
                }
                
                // 更新进度
                data.progress += progressPerTick;
                
                // 如果进度达到100%，执行修理
                if (data.progress >= 1.0f) {
                    // Whether or not performRepair sends the packet, the entry is then zeroed, the
                    // cooldown starts and the completion sound plays locally.
                    performRepair(data, player, data.currentKitType);
                    data.progress = 0.0f;
                    data.isRepairing = false;
                    data.repairCooldown = REPAIR_COOLDOWN_TICKS;
                    // 清除扳手修理状态
                    ItemWrench.setRepairing(false);
                    
                    // 播放修理完成音效
                    mc.field_71441_e.func_184148_a(mc.field_71439_g, mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v,
                        SoundEvents.field_187698_i, SoundCategory.PLAYERS, 1.0f, 1.0f);
                }
            } else {
                // 没有按住右键或不满足条件，取消修理
                if (data.isRepairing) {
                    // Cancels only an active repair, so an idle entry keeps its state untouched.
                    data.isRepairing = false;
                    data.progress = 0.0f;
                    // 清除扳手修理状态
                    ItemWrench.setRepairing(false);
                }
            }
            
            // 清理死亡的载具数据
            if ((targetTank != null && targetTank.field_70128_L) || 
                (targetMoto != null && targetMoto.field_70128_L)) {
                // Dead vehicles still targeted leave the map here. Other entries are dropped
                // at the start of the tick.
                repairDataMap.remove(targetId);
            }
            
            // 更新扳手修理状态
            boolean anyRepairing = false;
            for (RepairData d : repairDataMap.values()) {
                if (d.isRepairing) {
                    anyRepairing = true;
                    break;
                }
            }
            // Recomputed after the dead-vehicle removal so the wrench flag matches the entries
            // still in the map.
            ItemWrench.setRepairing(anyRepairing);
        } else {
            // 没有看到载具，停止所有修理
            for (RepairData d : repairDataMap.values()) {
                // Nothing repairable is targeted, so every repair in progress is dropped.
                d.isRepairing = false;
                d.progress = 0.0f;
            }
            ItemWrench.setRepairing(false);
        }
    }
    
    /**
     * 获取修理套件类型
     */
    private RepairKitType getRepairKitType(ItemStack stack) {
        // An empty off hand means "no kit" and gives null, which disables repairing.
        if (stack.func_190926_b()) {
            return null;
        }
        Item item = stack.func_77973_b();
        if (item == InitItems.MECHANICAL_PARTS) {
            return RepairKitType.MECHANICAL_PARTS;
        }
        // The crates are blocks, so they are compared through their item form.
        if (item == Item.func_150898_a(InitBlocks.LARGE_CRATE_SP)) {
            return RepairKitType.LARGE_CRATE_SP;
        }
        if (item == Item.func_150898_a(InitBlocks.LARGE_CRATE_TP)) {
            return RepairKitType.LARGE_CRATE_TP;
        }
        return null;
    }
    
    /**
     * 检查玩家是否乘坐在任意载具内
     */
    private boolean isPlayerInsideVehicle(EntityPlayer player) {
        if (player == null) return false;
        
        // 检查是否在载具内（乘坐状态）
        if (player.func_184218_aH()) {
            Entity riding = player.func_184187_bx();
            // Any tank or motocarette counts here, not just the one being targeted.
            return riding instanceof EntityTank || riding instanceof EntityMotocarette;
        }
        
        return false;
    }
    
    /**
     * 检查玩家是否在指定载具内
     */
    private boolean isPlayerInVehicle(EntityPlayer player, Object vehicle) {
        if (player == null || vehicle == null) return false;
        
        if (player.func_184218_aH()) {
            Entity riding = player.func_184187_bx();
            if (vehicle instanceof EntityTank) {
                // Identity comparison with the ridden entity; any other vehicle type falls through
                // to false.
                return riding == vehicle;
            } else if (vehicle instanceof EntityMotocarette) {
                return riding == vehicle;
            }
        }
        return false;
    }
    
    /**
     * 执行修理（发送数据包到服务器）
     */
    private void performRepair(RepairData data, EntityPlayer player, RepairKitType kitType) {
        // 检查副手中的修理套件
        ItemStack offHand = player.func_184592_cb();
        // Checked again at completion: swapping to a different kit type mid-repair cancels without
        // sending anything.
        if (offHand.func_190926_b() || getRepairKitType(offHand) != kitType) {
            // 如果没有修理套件或类型不匹配，取消修理
            data.isRepairing = false;
            data.progress = 0.0f;
            return;
        }
        
        // 获取载具ID并发送数据包到服务器
        int vehicleId = -1;
        if (data.currentTank != null) {
            // The packet carries the entity's numeric id, not the UUID used as the map key here.
            vehicleId = data.currentTank.func_145782_y();
        } else if (data.currentMoto != null) {
            vehicleId = data.currentMoto.func_145782_y();
        }
        
        // vehicleId stays -1 only when neither reference is set, and then nothing is sent.
        if (vehicleId != -1) {
            // 发送网络包到服务器，由服务器处理修理逻辑并同步
            PacketHandler.INSTANCE.sendToServer(
                new PacketRepairVehicle(vehicleId, kitType.ordinal())
            );
        }
    }
    
    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Text event) {
        // Runs every frame for the text overlay and only reads repairDataMap; all repair state
        // changes happen in onClientTick.
        if (mc.field_71476_x == null) return;
        if (mc.field_71476_x.field_72313_a != RayTraceResult.Type.ENTITY) return;
        
        EntityPlayer player = mc.field_71439_g;
        if (player == null) return;
        
        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand = player.func_184592_cb();
        
        EntityTank targetTank = null;
        EntityMotocarette targetMoto = null;
        
        // A tank wins over a motocarette. Anything else is either a wreckage, which gets its own
        // prompt, or is ignored.
        if (mc.field_71476_x.field_72308_g instanceof EntityTank) {
            targetTank = (EntityTank) mc.field_71476_x.field_72308_g;
        } else if (mc.field_71476_x.field_72308_g instanceof EntityMotocarette) {
            targetMoto = (EntityMotocarette) mc.field_71476_x.field_72308_g;
        } else {
            // Only a tank, a motocarette or a wreckage is handled
            if (!(mc.field_71476_x.field_72308_g instanceof EntityTankWreckage)
                    && !(mc.field_71476_x.field_72308_g instanceof EntityAncientTankWreckage))
                return;

            // If wreckage, render specific HUD and return
            renderWreckageHUD(event.getResolution(), player, mainHand, offHand);
            return;
        }

        // A bucket in either hand replaces the repair HUD with the water readout.
        boolean hasBucket = isBucket(mainHand) || isBucket(offHand);
        
        // If holding bucket on vehicle, show water info only
        if (hasBucket) {
            if (targetTank != null) {
                renderWaterHUD(event.getResolution(), I18n.func_135052_a("entity.colonial_tank.name"),
                        targetTank.getCurrentWater(), targetTank.getMaxWater());
                return;
            } else if (targetMoto != null) {
                renderWaterHUD(event.getResolution(), I18n.func_135052_a("entity.motocarette.name"),
                        targetMoto.getCurrentWater(), targetMoto.getMaxWater());
                return;
            }
        }

        // Health and repair info need the wrench in the main hand, matching the condition in
        // onClientTick.
        if (mainHand.func_190926_b() || mainHand.func_77973_b() != InitItems.WRENCH) return;

        // Exactly one of the two targets is non-null here, because every other case has already
        // returned.
        UUID targetId = targetTank != null ? targetTank.func_110124_au() : targetMoto.func_110124_au();
        // Can be null when onClientTick has not yet created an entry for this vehicle. The
        // progress and cooldown lines are then skipped.
        RepairData data = repairDataMap.get(targetId);
        
        float currentHealth = 0;
        float maxHealth = 0;
        String name = "";
        
        if (targetTank != null) {
            currentHealth = targetTank.func_110143_aJ();
            maxHealth = targetTank.func_110138_aP();
            name = I18n.func_135052_a("entity.colonial_tank.name");
        } else {
            currentHealth = targetMoto.func_110143_aJ();
            maxHealth = targetMoto.func_110138_aP();
            name = I18n.func_135052_a("entity.motocarette.name");
        }
        
        ScaledResolution res = event.getResolution();
        int screenWidth = res.func_78326_a();
        int screenHeight = res.func_78328_b();
        
        FontRenderer font = mc.field_71466_p;
        
        // Matrix push and blend enable are undone at the end of this method; a new early return
        // placed between them would leave GL state changed.
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        
        // Text is anchored right of the screen centre: a 480×270 scaled screen puts it at x = 250,
        // starting at y = 115.
        int x = screenWidth / 2 + 10;
        int y = screenHeight / 2 - 20;
        
        // 显示载具名称
        font.func_175063_a(name, x, y, 0xDEB887); // 米色
        // Each line moves down by the font height plus 2 pixels, so with a height of 9 the next
        // line is at y = 126.
        y += font.field_78288_b + 2;
        
        // 显示生命值
        String healthText = I18n.func_135052_a("tank.info.health_value") + ": " + 
            (int)currentHealth + "/" + (int)maxHealth;
        font.func_175063_a(healthText, x, y, 0xDEB887); // 米色
        y += font.field_78288_b + 2;

        // 检查修理套件类型
        RepairKitType kitType = getRepairKitType(offHand);
        boolean hasRepairKit = kitType != null;
        
        // 仅TP修理包显示履带状态
        if (targetTank != null && kitType == RepairKitType.LARGE_CRATE_TP) {
            boolean leftBroken = targetTank.isLeftTrackBroken();
            boolean rightBroken = targetTank.isRightTrackBroken();
            if (leftBroken || rightBroken) {
                StringBuilder tracksText = new StringBuilder(I18n.func_135052_a("tank.info.tracks") + ": ");
                if (leftBroken) {
                    tracksText.append(I18n.func_135052_a("tank.info.track_left_broken")).append(" ");
                }
                if (rightBroken) {
                    tracksText.append(I18n.func_135052_a("tank.info.track_right_broken"));
                }
                font.func_175063_a(tracksText.toString(), x, y, 0xFF8B0000);
                y += font.field_78288_b + 2;
            }
        }

        // 显示修理进度（如果有）
        if (data != null && data.isRepairing && data.progress > 0) {
            String insideText = data.isPlayerInside ? " (" + I18n.func_135052_a("tank.info.inside_vehicle") + ")" : "";
            String progressText = I18n.func_135052_a("tank.info.repair_progress") + ": " + 
                (int)(data.progress * 100) + "%" + insideText;
            font.func_175063_a(progressText, x, y, 0xFF606060); // 灰色
            y += font.field_78288_b + 2;
        } else if (data != null && data.repairCooldown > 0) {
            // 显示冷却状态
            String cooldownText = I18n.func_135052_a("tank.info.repair_cooldown") + ": " + 
                (data.repairCooldown / 20 + 1) + "s";
            font.func_175063_a(cooldownText, x, y, 0xFF5555); // 红色
            y += font.field_78288_b + 2;
        } else if (needsRepairCheck(currentHealth, maxHealth, targetTank, kitType) && hasRepairKit) {
            // 显示提示：长按右键修理（深红色）
            font.func_175063_a(I18n.func_135052_a("tank.info.repair_hint"), x, y, 0xFF8B0000);
            y += font.field_78288_b + 2;
        } else if (currentHealth >= maxHealth && (targetTank == null || !targetTank.isAnyTrackBroken())) {
            // 生命值满了且履带没坏
            font.func_175063_a(I18n.func_135052_a("tank.info.full_health"), x, y, 0xDEB887); // 米色
            y += font.field_78288_b + 2;
        } else if (!hasRepairKit) {
            font.func_175063_a(I18n.func_135052_a("tank.info.no_repair_parts"), x, y, 0xFF8B0000); // 深红色
            y += font.field_78288_b + 2;
        }
        
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    private void renderWreckageHUD(ScaledResolution res, EntityPlayer player, ItemStack mainHand, ItemStack offHand) {
        // Unlike the vehicle HUD, the wreckage prompt accepts a wrench in either hand.
        boolean hasWrench = isWrench(mainHand) || isWrench(offHand);
        
        FontRenderer font = mc.field_71466_p;
        
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        
        int x = res.func_78326_a() / 2 + 10;
        // Starts 15 pixels lower than the vehicle HUD because only one line is drawn.
        int y = res.func_78328_b() / 2 - 5;
        
        String text;
        int color;
        
        // Both branches use the same colour; only the translated text differs.
        if (hasWrench) {
            text = I18n.func_135052_a("wreckage.info.click_repair");
            color = 0xDEB887;
        } else {
            text = I18n.func_135052_a("wreckage.info.require_wrench");
            color = 0xDEB887;
        }
        
        font.func_175063_a(text, x, y, color); // 米色
        
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
    
    private boolean isWrench(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == InitItems.WRENCH;
    }
    
    /**
     * Draws two lines, the name and current / max water, inside the same push/blend bracket as the
     * other HUDs.
     */
    private void renderWaterHUD(ScaledResolution res, String name, int current, int max) {
        FontRenderer font = mc.field_71466_p;
        
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        
        int x = res.func_78326_a() / 2 + 10;
        int y = res.func_78328_b() / 2 - 20;
        
        font.func_175063_a(name, x, y, 0xDEB887); // 米色
        y += font.field_78288_b + 2;
        
        String waterText = I18n.func_135052_a("tank.info.water_value") + ": " + 
            current + " / " + max;
        font.func_175063_a(waterText, x, y, 0x606060); // 深灰色
        
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    private boolean isBucket(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        Item item = stack.func_77973_b();
        // Either of the two vanilla bucket items checked here switches the HUD to water mode.
        return item == Items.field_151133_ar || item == Items.field_151131_as;
    }
    
    /**
     * 检查是否需要修理（考虑履带状态）
     */
    private boolean needsRepairCheck(float currentHealth, float maxHealth, EntityTank tank, RepairKitType kitType) {
        // Broken tracks count only with the TP crate on a tank, matching the needsRepair rule in
        // onClientTick.
        if (kitType == RepairKitType.LARGE_CRATE_TP && tank != null) {
            // TP修理包：检查血量或履带状态
            return currentHealth < maxHealth || tank.isAnyTrackBroken();
        }
        // 其他修理包：只检查血量
        return currentHealth < maxHealth;
    }
}
