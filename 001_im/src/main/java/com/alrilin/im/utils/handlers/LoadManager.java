/*
 * Computes a load score for each player from large crate block items carried in the inventory and
 * from guard armor mods, and on the server turns it into a capped multiplicative penalty modifier
 * on the attribute SharedMonsterAttributes.field_111263_d. The tick handler recomputes a player at
 * most once per 10 ticks, using loadCache as the shared record of when each player was last
 * computed. Logout, death, container events and clearCache drop that record, so the next tick
 * recomputes at once. Riding a horse subtracts 10 from the load before the penalty is applied. A
 * separate group of static methods recomputes load and armor without the cache to decide whether a
 * player may mount a tank.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.blocks.large_crates.BlockLargeCrateBase;
import com.alrilin.im.utils.ArmorModUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The event handlers are instance methods and loadCache is an instance field, so each registered
 * instance keeps its own cache; the static tank checks need no instance.
 */
public class LoadManager
   {
      // Уникальный ID для модификатора скорости (чтобы не конфликтовать с другими эффектами)
      private static final UUID LOAD_SPEED_UUID = UUID.fromString("bbbbbbbb-cccc-dddd-eeee-ffffffffffff");
        
         //  Настройки системы нагрузки
           private static final float PENALTY_PER_LOAD = 0.02f;      //  2% за каждую единицу нагрузки
           /**
            * The cap is reached at load 30, since 30 × 0.02 = 0.6, so every load above 30 gives
            * the same 60% penalty.
            */
           private static final float MAX_PENALTY = 0.6f;           //  до 60%
           private static final int HEAVY_LOAD_THRESHOLD = 10;      // начиная с какой нагрузки включается тяжеловесность
           private static final int EXTREME_LOAD_THRESHOLD = 20;    // начиная с какой нагрузки включается экстремальная нагрузка
           private static final int IMMOBILIZE_THRESHOLD = 30;      // начиная с какой нагрузки наступает обездвиживание
           // Настройки предметов
           private static final int EMPTY_CRATE_LOAD = 6;           //  Пустой ящик
           private static final int FILLED_CRATE_LOAD = 10;         //  Ящик с содержимым
           /**
            * Zero, so a guard helmet mod adds nothing to the load and on its own never makes the
            * tank load check fail.
            */
           private static final int GUARD_HELMET_LOAD = 0  ;        //  Рыцарский шлем
           private static final int GUARD_CHEST_LOAD = 10;          //  Рыцарский нагрудник
           /**
            * With these values the three armor mods together add at most 16 (10 + 0 + 6).
            */
           private static final int GUARD_LEGS_LOAD = 6  ;          //  Рыцарские ноги
           /**
            * Subtracted after the total is computed and floored at zero, so a rider carrying 16 is
            * charged 6, and one carrying 8 gets no penalty.
            */
           private static final int RIDING_LOAD_REDUCTION = 10;     // Снижение нагрузки при езде на лошади
           //  Настройки производительности
           private static final int UPDATE_INTERVAL_TICKS = 10;     //  Обновлять каждые 10 тиков
           /**
            * Compared against getTotalArmorValue, which sums field_77879_b of each ItemArmor in
            * the armor slots; pieces worth 6, 5 and 2 total 13 and fail the check.
            */
           private static final int MAX_ARMOR_FOR_TANK = 12;        //  Макс. суммарная броня для танка
           //  Настройки анализа для танка
           private static final int MAX_LOAD_FOR_TANK = 5;          //  Макс. нагрузка для самого танка
           // Система кэширования для оптимизации
           private final Map<UUID, CachedLoadData> loadCache = new HashMap<UUID, CachedLoadData>();
   // Ограничение размера кэша
   private static final int MAX_CACHE_SIZE = 100;
        
        /**
         * Cache entry for one player: the load from the last recomputation and the value of
         * currentTick at that moment.
         */
        public static class CachedLoadData
           {
                 /**
                  * Total load before any riding reduction, as stored by onPlayerTick.
                  */
                 int lastLoad;
                 /**
                  * Tick of the last recomputation; both the interval check and cache trimming
                  * compare this value.
                  */
                 long lastUpdateTick;
                        
                 CachedLoadData(int load, long tick) {
                        this.lastLoad = load;
                        this.lastUpdateTick = tick;
                     }
            }
           /**
              Отслеживает изменение нагрузки каждый игровой тик
           */
           @SubscribeEvent
           public void onPlayerTick(TickEvent.PlayerTickEvent event) {
                    // Проверяем фазу тика
                    if (event.phase != TickEvent.Phase.END) return;
                    
                    // Пропускаем клиентскую сторону
                    if (event.player.field_70170_p.field_72995_K) return;
                    
                    EntityPlayer player = event.player;
                    long currentTick = player.field_70170_p.func_82737_E();
                    UUID playerId = player.func_110124_au();
                    
                    // Очищаем кэш от старых записей
                    cleanCacheIfNeeded();
                    
                    // Проверяем кэш (не вычисляем если недавно обновляли)
                    CachedLoadData cached = loadCache.get(playerId);
                    // Skips the pass while fewer than 10 ticks have elapsed: with lastUpdateTick
                    // 100, ticks 101 to 109 return here and tick 110 recomputes. With no entry,
                    // the pass runs at once.
                    if (cached != null && (currentTick - cached.lastUpdateTick) < UPDATE_INTERVAL_TICKS) {
                             return;
                     }
                    
                    // Вычисляем текущую нагрузку
                    int totalLoad = calculateTotalLoad(player);
                    // Starts equal to the total; only the horse case lowers it, and the cache
                    // still stores the unreduced total.
                    int effectiveLoad = totalLoad;
                    
                    // Учитываем особенности верховой езды
                    boolean isRiding = player.func_184218_aH() && isRidingHorse(player);
                    // isRiding is true only when the mount is an AbstractHorse, so any other mount
                    // gives no reduction.
                    if (isRiding) {
                            // Floored at zero: a total of 7 while riding gives 0, and
                            // applySpeedPenalty then only removes the old modifier.
                            effectiveLoad = Math.max(0, totalLoad - RIDING_LOAD_REDUCTION);
                     }
                    // Применяем эффект замедления
                    applySpeedPenalty(player, effectiveLoad);
                    // Кэшируем результат
                    loadCache.put(playerId, new CachedLoadData(totalLoad, currentTick));
             }
            
            /**
               Применяет штраф к скорости
            */
            private void applySpeedPenalty(EntityPlayer player, int effectiveLoad) {
                IAttributeInstance attr = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
                
                // The old modifier must go first: the attribute rejects a second modifier with the
                // same UUID, and a new load has to replace the old penalty, not add to it.
                AttributeModifier existingModifier = attr.func_111127_a(LOAD_SPEED_UUID);
                if (existingModifier != null) {
                    attr.func_111124_b(existingModifier);
                }
                
                // A zero or negative load ends here with no modifier left, which is how dropping
                // the load lifts the penalty entirely.
                if (effectiveLoad <= 0) return;
                
                // Рассчитываем процент замедления (не более 60%)
                float penalty = Math.min(effectiveLoad * PENALTY_PER_LOAD, MAX_PENALTY);
                
                // Создаем и применяем модификатор
                AttributeModifier modifier = new AttributeModifier(
                    LOAD_SPEED_UUID,
                    "Load penalty",
                    -penalty,
                    2); // мультипликативный модификатор
                
                // Operation 2 multiplies the final value by (1 + amount), so load 15 gives penalty
                // 0.3 and keeps 70% of the value; load 40 gives 0.8, which the cap clips to 0.6,
                // keeping 40%.
                attr.func_111121_a(modifier);
            }
           /**
              Убирает штраф к скорости
           */
           private void removeSpeedPenalty(EntityPlayer player) {
                        // The same removal as the first step of applySpeedPenalty, without adding
                        // anything back; nothing happens when no modifier is present.
                        IAttributeInstance attr = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
                        AttributeModifier existingModifier = attr.func_111127_a(LOAD_SPEED_UUID);
                        if (existingModifier != null) {
                                 attr.func_111124_b(existingModifier);
                        }
                }
           /**
              Очищаем загрузку игрока
           */
           @SubscribeEvent
           public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
                        if (event.player != null) {
                             // Takes the penalty off and drops the cache entry, so after the next
                             // login the first END tick recomputes at once instead of relying on
                             // an old entry.
                             removeSpeedPenalty(event.player);
                             loadCache.remove(event.player.func_110124_au());
                     }
                }
           /**
              Очищаем при смерти игрока
           */
           @SubscribeEvent
           public void onPlayerDeath(LivingDeathEvent event) {
                        // The event fires for every living entity, so anything that is not a
                        // player is ignored.
                        if (event.getEntity() instanceof EntityPlayer) {
                             EntityPlayer player = (EntityPlayer) event.getEntity();
                             // With the cache entry gone, the next server tick for this UUID
                             // rebuilds the penalty from whatever is carried then.
                             removeSpeedPenalty(player);
                             loadCache.remove(player.func_110124_au());
                     }
                }
           /**
              Обновляем кэш при изменении инвентаря
           */
           @SubscribeEvent
           public void onInventoryChanged(PlayerContainerEvent event) {
                        // Only invalidates. The recomputation happens on the player's next END
                        // tick on the server, so a container interaction takes effect within one
                        // tick instead of after up to 10.
                        if (event.getEntityPlayer() != null) {
                             // Очищаем кэш для этого игрока, чтобы пересчитать нагрузку
                             loadCache.remove(event.getEntityPlayer().func_110124_au());
                     }
                }
           /**
              Очищаем кэш если он стал слишком большим
           */
           private void cleanCacheIfNeeded() {
                        // Runs on every server tick of every player but acts only when more than
                        // 100 entries are held; it then picks the 50 entries with the smallest
                        // lastUpdateTick for removal.
                        if (loadCache.size() > MAX_CACHE_SIZE) {
                                 // Удаляем 50% старых записей
                                 loadCache.entrySet().stream()
                                 .sorted((e1, e2) -> Long.compare(
                                         e1.getValue().lastUpdateTick,
                                         e2.getValue().lastUpdateTick))
                                 .limit(MAX_CACHE_SIZE / 2)
                                 .forEach(entry -> {
                                         loadCache.remove(entry.getKey());
                                 });
                         }
                }
           /**
              Публичный метод для принудительного очищения кэша
           */
           public void clearCache() {
                        // Drops only the cached timestamps; modifiers already applied stay until
                        // each player's next tick replaces or removes them.
                        loadCache.clear();
                }
            /**
                Вычисляет общую нагрузку игрока
               */
               private int calculateTotalLoad(EntityPlayer player) {
                        // Both parts are recomputed from the inventory on every call; crates here
                        // are charged by content.
                        return calculateCratesLoad(player) + calculateArmorLoad(player);
                     }
            /**
                Вычисляет нагрузку от ящиков в инвентаре
               */
               private int calculateCratesLoad(EntityPlayer player) {
                        int load = 0;
                        
                        // Проверяем основной инвентарь
                        for (ItemStack stack : player.field_71071_by.field_70462_a) {
                        load += getCrateLoad(stack);
                                 }
                        
                        // Проверяем вторую руку
                        for (ItemStack stack : player.field_71071_by.field_184439_c) {
                                 // The second list is walked the same way; armor slots are never
                                 // scanned for crates.
                                 load += getCrateLoad(stack);
                                             }
                        
                        // Example: a stack of 3 empty crates in the main inventory and 1 filled
                        // crate in the second list give 3 × 6 + 1 × 10 = 28.
                        return load;
                     }
            /**
               Возвращает нагрузку для конкретного ящика
            */
           private int getCrateLoad(ItemStack stack) {
                         // Empty stacks, and any item that is not a block item for a
                         // BlockLargeCrateBase block, contribute 0.
                         if (stack.func_190926_b()) return 0;
                         
                         // Проверяем наш ящик
                         Item item = stack.func_77973_b();
                         if (!(item instanceof ItemBlock)) return 0;
                         
                         ItemBlock itemBlock = (ItemBlock) item;
                         if (!(itemBlock.func_179223_d() instanceof BlockLargeCrateBase)) return 0;
                         
                         // Load scales with stack size, so each crate in the stack is counted at
                         // the same rate.
                         int count = stack.func_190916_E();
                         
                         // Проверяем наличие содержимого
                         if (hasCrateContents(stack)) {
                                            // The whole stack takes the filled rate when its tag
                                            // marks contents: 2 filled crates give 20, and 2 empty
                                            // ones give 12.
                                            return FILLED_CRATE_LOAD * count;
                           } else {
                                            return EMPTY_CRATE_LOAD * count;
                            }
                 }
           /**
               Проверяет есть ли у ящика сохраненное содержимое
            */
           private boolean hasCrateContents(ItemStack stack) {
                         // A stack without a tag counts as empty.
                         if (!stack.func_77942_o()) return false;
                         
                         // Only the presence of one of these keys is checked, not its value, so a
                         // key that holds an empty list still counts as filled.
                         return stack.func_77978_p().func_74764_b("Inventory") ||
                                stack.func_77978_p().func_74764_b("Items") ||
                                stack.func_77978_p().func_74764_b("crate_contents");
                 }
           /**
               Вычисляет нагрузку от брони с модами
            */
           private int calculateArmorLoad(EntityPlayer player) {
                         int load = 0;
                         
                                        // Проверяем каждый слот брони на моды
                         if (ArmorModUtils.hasGuardChestMod(player)) {
                                             // The three checks are independent, so all three mods
                                             // together add 16.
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
           /**
               Проверяет, сидит ли игрок на лошади
            */
           private boolean isRidingHorse(EntityPlayer player) {
                         if (!player.func_184218_aH()) return false;
                         
                         Entity ride = player.func_184187_bx();
                         // Any entity that is an AbstractHorse qualifies; any other mount returns
                         // false.
                         return ride instanceof AbstractHorse;
                 }
            /**
                Проверяет, может ли игрок сесть в танк
                @param player игрок для проверки
                @return true если нагрузка <= 5 и броня <= 12
               */
               public static boolean canPlayerMountTank(EntityPlayer player) {
                        // Both values are recomputed without the cache. On the client
                        // getCurrentLoad returns 0, so there only the armor limit can deny.
                        int currentLoad = getCurrentLoad(player);
                        int totalArmor = getTotalArmorValue(player);
                        
                        // Both limits are inclusive, so load 5 and armor 12 pass. One empty crate
                        // already weighs 6, so any crate, the guard chest mod or the guard legs
                        // mod alone fails the load limit.
                        return currentLoad <= MAX_LOAD_FOR_TANK && totalArmor <= MAX_ARMOR_FOR_TANK;
                     }
            /**
                Возвращает сообщение об отказе для локализации
               */
               public static String getMountDenyMessage(EntityPlayer player) {
                        // Используем ключ локализации
                        return I18n.func_74838_a("message.tank.mount.deny");
                     }
           /**
               Проверяет, отказано ли по причине нагрузки
            */
           public static boolean isDenyDueToLoad(EntityPlayer player) {
                         // The negated load half of canPlayerMountTank; it can be true together
                         // with isDenyDueToArmor.
                         return getCurrentLoad(player) > MAX_LOAD_FOR_TANK;
                 }
            /**
               Проверяет, отказано ли по причине брони
            */
           public static boolean isDenyDueToArmor(EntityPlayer player) {
                         // The negated armor half of canPlayerMountTank.
                         return getTotalArmorValue(player) > MAX_ARMOR_FOR_TANK;
                 }
           /**
               Вычисляет суммарное значение брони
            */
           public static int getTotalArmorValue(EntityPlayer player) {
                         int totalArmor = 0;
                         
                         for (ItemStack stack : player.field_71071_by.field_70460_b) {
                                             // Empty slots and non-armor items in armor slots add
                                             // nothing.
                                             if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemArmor) {
                                                                     // Reads a field of the item, not of the stack, so
                                                                     // damage, enchantments and the stack tag do not
                                                                     // change the sum.
                                                                     totalArmor += ((ItemArmor) stack.func_77973_b()).field_77879_b;
                                             }
                               }
                         
                         return totalArmor;
                 }
           /**
               Вычисляет текущую нагрузку от ящиков + броня с модами
            */
           public static int getCurrentLoad(EntityPlayer player) {
                         // Returns 0 on the client without scanning anything.
                         if (player.field_70170_p.field_72995_K) return 0;
                         
                         int load = 0;
                         
                         // 1. Нагрузка от ящиков
                         for (ItemStack stack : player.field_71071_by.field_70462_a) {
                                             // The same crate filter as getCrateLoad, written
                                             // inline; hasCrateContents is not consulted.
                                             if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemBlock) {
                                                                     ItemBlock itemBlock = (ItemBlock) stack.func_77973_b();
                                                                     if (itemBlock.func_179223_d() instanceof BlockLargeCrateBase) {
                                                                                             // Every crate stack here is charged the empty rate,
                                                                                             // in the main inventory and the offhand. The result
                                                                                             // can therefore be lower than calculateTotalLoad for
                                                                                             // the same player.
                                                                                             int crateLoad = EMPTY_CRATE_LOAD * stack.func_190916_E();
                                                                                             load += crateLoad;
                                                                     }
                                             }
                               }
                         
                         // The second list at the empty rate, with the nested checks above folded
                         // into one condition.
                         for (ItemStack stack : player.field_71071_by.field_184439_c) {
                                             if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemBlock
                                                     && ((ItemBlock) stack.func_77973_b()).func_179223_d() instanceof BlockLargeCrateBase) {
                                                                     load += EMPTY_CRATE_LOAD * stack.func_190916_E();
                                             }
                               }
                         
                         // 2. Нагрузка от брони с модами
                         if (ArmorModUtils.hasGuardChestMod(player)) {
                                             // The armor mod part matches calculateArmorLoad, so
                                             // this method and calculateTotalLoad differ only in
                                             // how crates are charged.
                                             load += GUARD_CHEST_LOAD;
                           }
                         
                         if (ArmorModUtils.hasGuardHelmetMod(player)) {
                                             load += GUARD_HELMET_LOAD;
                           }
                         
                         if (ArmorModUtils.hasGuardLegsMod(player)) {
                                             load += GUARD_LEGS_LOAD;
                           }
                         
                         // Never reads or writes loadCache, so the result reflects the inventory
                         // at the moment of the call.
                         return load;
                 }
}
