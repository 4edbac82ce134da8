/*
 * Computes a server-side carrying load for each player from large-crate items and ArmorModUtils
 * armor mods, maps it to a LoadLevel and applies or removes matching potion effects.
 * onPlayerUpdate drives the flow: calculateTotalLoad, then a horse-riding reduction, then
 * getLoadLevel, then applyEffects, and the result is stored in loadCache keyed by player UUID. The
 * cache lets most ticks end early, and the logout, death and container events drop a player's
 * entry so the next update recomputes. The static methods answer tank-mount checks, adding armor
 * values from the equipped ItemArmor stacks to a second load count.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.blocks.large_crates.BlockLargeCrateBase;
import com.alrilin.im.utils.ArmorModUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class LoadManager {
    
    // 负重阈值
    private static final int HEAVY_LOAD_THRESHOLD = 10;
    /**
     * Thresholds are inclusive lower bounds tested from the highest down in getLoadLevel, so a
     * load of exactly 20 is EXTREME and 29 is still EXTREME.
     */
    private static final int EXTREME_LOAD_THRESHOLD = 20;
    private static final int IMMOBILIZE_THRESHOLD = 30;
    
    // 载荷值
    private static final int EMPTY_CRATE_LOAD = 6;
    /**
     * Both crate rates are multiplied by the stack count in getCrateLoad, so a stack of two filled
     * crates weighs 20.
     */
    private static final int FILLED_CRATE_LOAD = 10;
    private static final int GUARD_HELMET_LOAD = 0;
    private static final int GUARD_CHEST_LOAD = 10;
    private static final int GUARD_LEGS_LOAD = 6;
    /**
     * Subtracted only when isRidingHorse holds, and floored at zero, so a load of 7 on a horse
     * becomes 0 rather than -3.
     */
    private static final int RIDING_LOAD_REDUCTION = 10;
    
    // 更新间隔（40刻 = 2秒）
    private static final int UPDATE_INTERVAL_TICKS = 40;
    
    // 效果时长（60刻 = 3秒，确保下次更新前不会消失）
    private static final int EFFECT_DURATION = 60;
    
    // 装载坦克的装甲和负重限制
    private static final int MAX_ARMOR_FOR_TANK = 12;
    /**
     * Both tank limits are inclusive: a load of 5 or armor of 12 still allows mounting, while 6 or
     * 13 is refused.
     */
    private static final int MAX_LOAD_FOR_TANK = 5;
    
    // 缓存大小限制
    private static final int MAX_CACHE_SIZE = 100;
    
    // 缓存结构
    private final Map<UUID, CachedLoadData> loadCache = new HashMap<>();
    
    // 负重等级枚举
    public enum LoadLevel {
        NORMAL,     // 0-9 负重
        HEAVY,      // 10-19 负重
        EXTREME,    // 20-29 负重
        IMMOBILIZED // 30+ 负重
    }
    
    // 缓存数据结构
    public static class CachedLoadData {
        /**
         * lastUpdateTick holds the world time from func_82737_E and is compared against the
         * current time to enforce UPDATE_INTERVAL_TICKS; lastLevel is what isEffectStillActive
         * verifies.
         */
        int lastLoad;
        long lastUpdateTick;
        LoadLevel lastLevel;
        int lastArmorValue; // 缓存装甲值
        
        CachedLoadData(int load, long tick, LoadLevel level, int armor) {
            this.lastLoad = load;
            this.lastUpdateTick = tick;
            this.lastLevel = level;
            this.lastArmorValue = armor;
        }
    }

    
    /**
     * Runs for every living entity update, but only players on the side where field_72995_K is
     * false get past the first two checks.
     */
    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }
        
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        // getCurrentLoad treats this same flag as the client side, so effects are applied only
        // where it is false.
        if (player.field_70170_p.field_72995_K) {
            return;
        }
        
        long currentTick = player.field_70170_p.func_82737_E();
        UUID playerId = player.func_110124_au();
        
        // 检查缓存大小并清理
        cleanCacheIfNeeded();
        
        // 检查缓存是否需要更新
        CachedLoadData cached = loadCache.get(playerId);
        // Example: cached at tick 100, an update at tick 130 is 30 ticks later, under 40, so it
        // returns if the effect still looks right; at tick 140 it recomputes. A missing or altered
        // effect forces recomputation even inside the interval.
        if (cached != null && (currentTick - cached.lastUpdateTick) < UPDATE_INTERVAL_TICKS) {
            // 验证效果是否还在，如果效果消失了就需要重新应用
            if (cached.lastLevel != null && isEffectStillActive(player, cached.lastLevel)) {
                return; // 效果还在，不需要更新
            }
        }
        
        // 计算当前负重
        int totalLoad = calculateTotalLoad(player);
        // The cache stores totalLoad, but the level and the effects use effectiveLoad.
        int effectiveLoad = totalLoad;
        
        // 如果骑乘生物，减少计算负重
        boolean isRiding = player.func_184218_aH() && isRidingHorse(player);
        // Example: guard chest 10, guard legs 6 and one empty crate 6 give 22, which is EXTREME on
        // foot; on a horse 22 - 10 = 12, which is HEAVY.
        if (isRiding) {
            effectiveLoad = Math.max(0, totalLoad - RIDING_LOAD_REDUCTION);
        }
        
        // 确定负重等级
        LoadLevel newLevel = getLoadLevel(effectiveLoad);
        
        // 应用效果
        applyEffects(player, effectiveLoad, newLevel);
        
        // 更新缓存
        loadCache.put(playerId, new CachedLoadData(totalLoad, currentTick, newLevel, getTotalArmorValue(player)));
    }
    
    // 玩家退出游戏时清理缓存
    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.player != null) {
            // Dropping the entry means the next update for this UUID skips the interval check and
            // recomputes.
            loadCache.remove(event.player.func_110124_au());
        }
    }
    
    // 玩家死亡时清理缓存
    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof EntityPlayer) {
            // Only players are matched; removing the entry forces a fresh calculation after
            // respawn.
            loadCache.remove(event.getEntity().func_110124_au());
        }
    }
    
    // 物品栏变化时清理缓存
    @SubscribeEvent
    public void onInventoryChanged(net.minecraftforge.event.entity.player.PlayerContainerEvent event) {
        if (event.getEntityPlayer() != null) {
            // Any container event for the player clears the entry, so inventory changes take
            // effect on the next update instead of waiting up to 40 ticks.
            loadCache.remove(event.getEntityPlayer().func_110124_au());
        }
    }
    
    // 清理过大的缓存
    private void cleanCacheIfNeeded() {
        // Runs only once the map holds more than 100 entries (101 or more), then removes the 50
        // entries with the smallest lastUpdateTick.
        if (loadCache.size() > MAX_CACHE_SIZE) {
            // 移除最旧的一半缓存
            loadCache.entrySet().stream()
                .sorted((e1, e2) -> Long.compare(e1.getValue().lastUpdateTick, e2.getValue().lastUpdateTick))
                .limit(MAX_CACHE_SIZE / 2)
                .forEach(entry -> {
                    CachedLoadData data = loadCache.remove(entry.getKey());
                });
        }
    }

    // 清理缓存
    public void clearCache() {
        loadCache.clear();
    }
    
    // 检查是否骑乘马类
    private boolean isRidingHorse(EntityPlayer player) {
        // The ride returned by func_184187_bx counts if it is any AbstractHorse subclass, not only
        // the plain horse.
        if (!player.func_184218_aH()) {
            return false;
        }
        
        net.minecraft.entity.Entity ride = player.func_184187_bx();
        return ride instanceof net.minecraft.entity.passive.AbstractHorse;
    }
    
    // 检查效果是否还在应用
    private boolean isEffectStillActive(EntityPlayer player, LoadLevel expectedLevel) {
        // For NORMAL, "still active" means neither load effect is present, so a slowness from any
        // source makes the update recompute.
        if (expectedLevel == LoadLevel.NORMAL) {
            return !player.func_70644_a(MobEffects.field_76421_d) && 
                   !player.func_70644_a(MobEffects.field_76430_j);
        }
        
        PotionEffect currentSlow = player.func_70660_b(MobEffects.field_76421_d);
        if (currentSlow == null) {
            return false;
        }
        
        // 检查效果等级和剩余时间
        int expectedAmplifier = getAmplifierForLevel(expectedLevel);
        // With EFFECT_DURATION 60, this stays true for the first 30 ticks after an application;
        // after that the cached shortcut fails and the update reapplies.
        return currentSlow.func_76458_c() == expectedAmplifier && 
               currentSlow.func_76459_b() > 30; // 剩余时间少于1.5秒时重新应用
    }
    
    // 应用效果
    private void applyEffects(EntityPlayer player, int effectiveLoad, LoadLevel level) {
        // NORMAL clears the effects and does not zero motion or add anything.
        if (level == LoadLevel.NORMAL) {
            // 普通负重，移除减速和跳跃禁止效果
            removeSlownessEffects(player);
            return;
        }
    
        // 应用减速效果 - 调整减速等级
        int amplifier = getAmplifierForLevel(level); // HEAVY=1, EXTREME=5, IMMOBILIZED=10
        
        // Only IMMOBILIZED zeroes the three motion fields and adds the second effect with
        // amplifier 128, the value removeSlownessEffects looks for before removing it.
        boolean immobilize = level == LoadLevel.IMMOBILIZED;
        
        if (immobilize) {
            // 对于完全无法移动的状态，给予跳跃禁止效果并完全停止玩家
            player.field_70159_w = 0;
            player.field_70181_x = 0;
            player.field_70179_y = 0;
            player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, EFFECT_DURATION, 128, false, false));
        }
        
        PotionEffect currentSlow = player.func_70660_b(MobEffects.field_76421_d);
        // Reapplies only when the slowness is missing, has a different amplifier, or has under 20
        // ticks left, so repeated calls do not reset a fresh effect every time.
        if (currentSlow == null || currentSlow.func_76458_c() != amplifier || currentSlow.func_76459_b() < 20) {
            player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, EFFECT_DURATION, amplifier, false, false));
        }
    }
    
    // 获取指定负重等级的效果等级
    private int getAmplifierForLevel(LoadLevel level) {
        // NORMAL falls to the default of 0, but applyEffects returns before reaching this for
        // NORMAL.
        switch (level) {
            case HEAVY:
                return 1;    // 中等减速
            case EXTREME:
                return 5;    // 高等减速
            case IMMOBILIZED:
                return 10;   // 极高减速（几乎无法移动）
            default:
                return 0;
        }
    }
    
    // 计算总负重
    private int calculateTotalLoad(EntityPlayer player) {
        return calculateCratesLoad(player) + calculateArmorLoad(player);
    }
    
    // 计算集装箱负重
    private int calculateCratesLoad(EntityPlayer player) {
        // Scans the main inventory list and the offhand list; the armor slots are not scanned
        // here.
        int load = 0;
        
        // 检查主物品栏
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            load += getCrateLoad(stack);
        }
        
        // 检查副手
        for (ItemStack stack : player.field_71071_by.field_184439_c) {
            load += getCrateLoad(stack);
        }
        
        return load;
    }
    
    // 获取单个集装箱的负重
    private int getCrateLoad(ItemStack stack) {
        // Empty stacks, non-block items and blocks that are not BlockLargeCrateBase all weigh 0.
        if (stack.func_190926_b()) {
            return 0;
        }
        
        Item item = stack.func_77973_b();
        if (!(item instanceof net.minecraft.item.ItemBlock)) {
            return 0;
        }
        
        net.minecraft.item.ItemBlock itemBlock = (net.minecraft.item.ItemBlock) item;
        if (!(itemBlock.func_179223_d() instanceof BlockLargeCrateBase)) {
            return 0;
        }
        
        // Example: three filled crates in one stack give 30, enough for IMMOBILIZED with no armor
        // at all.
        int count = stack.func_190916_E();
        
        // 检查箱子是否有内容物
        if (hasCrateContents(stack)) {
            return FILLED_CRATE_LOAD * count;  // 有内容物的箱子
        } else {
            return EMPTY_CRATE_LOAD * count;   // 空箱子
        }
    }
    
    // 检查箱子是否有内容物
    private boolean hasCrateContents(ItemStack stack) {
        // A stack with a tag that holds none of the three keys still counts at the empty rate.
        if (!stack.func_77942_o()) {
            return false;
        }
        
        // 检查常见的箱子内容物标签
        return stack.func_77978_p().func_74764_b("Inventory") || 
               stack.func_77978_p().func_74764_b("Items") ||
               stack.func_77978_p().func_74764_b("crate_contents");
    }
    
    // 计算盔甲负重
    private int calculateArmorLoad(EntityPlayer player) {
        // Each mod adds a fixed amount once, whatever else is worn; chest and legs together give
        // 16, and the helmet adds 0 at its current value.
        int load = 0;
        
        // 使用ArmorModUtils方法检查护甲模组
        if (ArmorModUtils.hasGuardChestMod(player)) {
            load += GUARD_CHEST_LOAD;
        }
        
        if (ArmorModUtils.hasGuardHelmetMod(player)) {
            load += GUARD_HELMET_LOAD;
        }
        
        if (ArmorModUtils.hasGuardLegsMod(player)) {
            load += GUARD_LEGS_LOAD;
        }
        
        return load;
    }
    
    // 移除减速和跳跃禁止效果
    private void removeSlownessEffects(EntityPlayer player) {
        if (player.func_70644_a(MobEffects.field_76421_d)) {
            PotionEffect effect = player.func_70660_b(MobEffects.field_76421_d);
            // Removes only slowness matching what applyEffects adds: a load amplifier, no particles
            // and no more than the load effect duration.
            int amp = effect == null ? -1 : effect.func_76458_c();
            // Example: a slowness with amplifier 2 matches none of 1, 5 or 10 and is left in
            // place, as is one with more than 60 ticks left.
            boolean loadAmp = amp == getAmplifierForLevel(LoadLevel.HEAVY)
                    || amp == getAmplifierForLevel(LoadLevel.EXTREME)
                    || amp == getAmplifierForLevel(LoadLevel.IMMOBILIZED);
            if (effect != null && loadAmp && !effect.func_188418_e()
                    && effect.func_76459_b() <= EFFECT_DURATION) { // 只移除负重系统添加的减速效果
                player.func_184589_d(MobEffects.field_76421_d);
            }
        }
        if (player.func_70644_a(MobEffects.field_76430_j)) {
            PotionEffect effect = player.func_70660_b(MobEffects.field_76430_j);
            // Amplifier 128 is the marker set only by applyEffects for IMMOBILIZED, so jump
            // effects with other amplifiers are kept.
            if (effect != null && effect.func_76458_c() == 128) { // 只移除负重系统添加的跳跃禁止效果
                player.func_184589_d(MobEffects.field_76430_j);
            }
        }
    }
    
    // 根据负重值确定负重等级
    private LoadLevel getLoadLevel(int load) {
        // Checked from the top down, so the first threshold met wins.
        if (load >= IMMOBILIZE_THRESHOLD) {
            return LoadLevel.IMMOBILIZED;
        } else if (load >= EXTREME_LOAD_THRESHOLD) {
            return LoadLevel.EXTREME;
        } else if (load >= HEAVY_LOAD_THRESHOLD) {
            return LoadLevel.HEAVY;
        } else {
            return LoadLevel.NORMAL;
        }
    }
    
    // 检查是否可以装载坦克
    public static boolean canPlayerMountTank(EntityPlayer player) {
        // Both limits must hold; a load of 4 with armor 14 is still refused.
        return getCurrentLoad(player) <= MAX_LOAD_FOR_TANK && 
               getTotalArmorValue(player) <= MAX_ARMOR_FOR_TANK;
    }
    
    // 获取装载坦克拒绝的本地化消息
    public static String getMountDenyMessage(EntityPlayer player) {
        // Returns the translated text for the key message.tank.mount.deny.
        return net.minecraft.util.text.translation.I18n.func_74838_a("message.tank.mount.deny");
    }
    
    // 检查是否因为负重而拒绝
    public static boolean isDenyDueToLoad(EntityPlayer player) {
        // This and isDenyDueToArmor test the two conditions separately, so both can be true for
        // one player.
        return getCurrentLoad(player) > MAX_LOAD_FOR_TANK;
    }
    
    // 检查是否因为装甲而拒绝
    public static boolean isDenyDueToArmor(EntityPlayer player) {
        return getTotalArmorValue(player) > MAX_ARMOR_FOR_TANK;
    }
    
    // 获取玩家总装甲值
    public static int getTotalArmorValue(EntityPlayer player) {
        // Sums field_77879_b of each ItemArmor in field_70460_b; empty slots and non-ItemArmor
        // items add nothing.
        int totalArmor = 0;
        
        // 检查所有盔甲槽
        for (ItemStack armorStack : player.field_71071_by.field_70460_b) {
            if (!armorStack.func_190926_b() && armorStack.func_77973_b() instanceof net.minecraft.item.ItemArmor) {
                net.minecraft.item.ItemArmor armor = (net.minecraft.item.ItemArmor) armorStack.func_77973_b();
                totalArmor += armor.field_77879_b; // 获取盔甲的防御值
            }
        }
        
        return totalArmor;
    }
    
    // 获取当前负重
    public static int getCurrentLoad(EntityPlayer player) {
        // Unlike the update path, this returns 0 instead of computing on that side.
        if (player.field_70170_p.field_72995_K) {
            return 0; // 客户端始终返回0
        }
        
        int load = 0;
        
        // 检查主物品栏
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            // Every crate in the main inventory counts at EMPTY_CRATE_LOAD here whatever its tag
            // holds, and the offhand is not scanned, so a filled crate adds 6 here but 10 in
            // calculateCratesLoad.
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof net.minecraft.item.ItemBlock) {
                net.minecraft.item.ItemBlock itemBlock = (net.minecraft.item.ItemBlock) stack.func_77973_b();
                if (itemBlock.func_179223_d() instanceof BlockLargeCrateBase) {
                    load += EMPTY_CRATE_LOAD * stack.func_190916_E();
                }
            }
        }
        
        // 使用ArmorModUtils方法计算盔甲负重
        if (ArmorModUtils.hasGuardChestMod(player)) {
            load += GUARD_CHEST_LOAD;
        }
        
        if (ArmorModUtils.hasGuardHelmetMod(player)) {
            load += GUARD_HELMET_LOAD;
        }
        
        if (ArmorModUtils.hasGuardLegsMod(player)) {
            load += GUARD_LEGS_LOAD;
        }
        
        return load;
    }
    
}
