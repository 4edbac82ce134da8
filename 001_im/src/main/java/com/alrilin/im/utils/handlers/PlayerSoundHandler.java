package com.alrilin.im.utils.handlers;

import com.alrilin.im.init.InitSounds;
import com.alrilin.im.utils.ArmorModUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Обработчик звуков шагов игрока в разных позах
 */
public class PlayerSoundHandler {
    
    // Счетчик для оптимизации проверок (не проверяем каждый тик)
    private int tickCounter = 0;
    /**
     * The counter is shared by every player entity this client updates. Each update of any player
     * advances it, and the player whose update reaches 10 is the one checked.
     */
    private static final int TICK_INTERVAL = 10; // Проверяем каждые 10 тиков
    
    /**
     * Обработчик обновления игрока
     * @param event событие обновления сущности-живого
     */
    @SubscribeEvent
    public void onPlayerTick(LivingEvent.LivingUpdateEvent event)   {
        // Проверяем, что это игрок
        if (!(event.getEntity() instanceof EntityPlayer)) return;
        
        EntityPlayer player = (EntityPlayer) event.getEntity();
        
        // Работаем только на клиентской стороне (для звуков)
        if (!player.field_70170_p.field_72995_K) return;
        
        // Увеличиваем счетчик и проверяем интервал
        tickCounter++;
        // Resets only after reaching 10, even when a later check below returns early.
        if (tickCounter < TICK_INTERVAL) return;
        tickCounter = 0; // Сбрасываем счетчик
        
        // Проверяем, надет ли гвардейский доспех
        if (!hasGuardArmor(player)) return;

        // Проверяем, находится ли игрок в состоянии покоя (не двигается)
        boolean isMoving = player.field_191988_bg != 0 || player.field_70702_br != 0;
        // A nonzero value in either direction counts as moving.
        if (!isMoving) return;
        
        // Верхом звук не играет
        if (player.func_184218_aH()) return;
        
        // Генерируем громкость и питч в зависимости от позы игрока
        float pitch = 0.7F + player.func_70681_au().nextFloat() * 0.6F; // диапазон 0.7-1.3
        
        float volume = 0.5F; // Средняя громкость по умолчанию
        
        // Определяем позу игрока и соответствующие параметры звука
        if (player.func_70051_ag()) {
            // Бег - более громкие и резкие звуки
            volume = 0.8F;
            // Sprinting narrows the pitch to 0.8–1.2, replacing the default range of 0.7–1.3.
            pitch = 0.8F + player.func_70681_au().nextFloat() * 0.4F;
        } else if (player.func_70093_af()) {
            // Присед - тихие и глухие звуки
            volume = 0.3F;
            // Sneaking uses pitch 0.5–0.8.
            pitch = 0.5F + player.func_70681_au().nextFloat() * 0.3F;
        }
        // В стандартной позе - средние значения
        
        // Воспроизводим звук с учетом вероятности
        if (player.func_70681_au().nextFloat() < 0.8F) { // 80% шанс воспроизведения
            // Plays on 80% of checks. With one moving player checked every 10 ticks, that averages
            // one sound per 12.5 ticks.
            player.field_70170_p.func_184134_a(
                player.field_70165_t, player.field_70163_u, player.field_70161_v,
                InitSounds.PLATE_NOISE,
                SoundCategory.PLAYERS,
                volume,
                pitch,
                false
            );
        }
    }
    
    /**
     * Проверяет, надета ли на игроке Рыцарская броня
     * @param player игрок для проверки
     * @return true если хотя бы одна часть Рыцарской брони надета
     */
    private boolean hasGuardArmor(EntityPlayer player) {
        // Проверяем все слоты брони на наличие Рыцарской брони
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                // Every armor slot is tested against all three mod names, so any guard mod on any
                // piece counts. That includes the helmet mod, which adds no load.
                if (ArmorModUtils.hasMod(player.func_184582_a(slot), "guard_chest") ||
                    ArmorModUtils.hasMod(player.func_184582_a(slot), "guard_helmet") ||
                    ArmorModUtils.hasMod(player.func_184582_a(slot), "guard_legs")) {
                    return true; // Броня найдена, можно выходить
                }
            }
        }
        return false; // Рыцарская броня не обнаружена
    }
}
