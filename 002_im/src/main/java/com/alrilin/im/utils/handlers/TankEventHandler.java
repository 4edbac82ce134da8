/*
 * Adds effects to EntityTank through Forge events. An attack whose func_76346_g is not the tank
 * itself plays a sound at a pitch between 0.8 and 1.2 and five CRIT particles around the tank.
 * Each living update compares the tank's current water state with the last one stored under its
 * UUID, plays a splash on entering (volume 1.0, pitch 0.8) or on leaving (0.5, 1.2), stores the
 * new state and passes it to setInWater. On a world with field_72995_K set, it also spawns bubbles
 * every fifth tick while the tank is in water. Entries are removed when func_70089_S is false or
 * the tank's chunk unloads.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.entity.EntityTank;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ClassInheritanceMultiMap;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TankEventHandler {
    // 跟踪坦克是否在水中的状态
    private final Map<UUID, Boolean> wasInWaterMap = new HashMap<>();
    // 随机数生成器
    private final Random random = new Random();
    
    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        // 判断实体是否为坦克
        if (!(event.getEntity() instanceof EntityTank)) {
            return;
        }
        EntityTank tank = (EntityTank) event.getEntity();
        DamageSource source = event.getSource();
        // 攻击者不是坦克自己时才播放效果
        if (source.func_76346_g() != tank) {
            // 播放受击音效
            tank.field_70170_p.func_184148_a(null,
                tank.field_70165_t, tank.field_70163_u, tank.field_70161_v,
                SoundEvents.field_187689_f,
                SoundCategory.HOSTILE,
                0.5f,   // 音量
                0.8f + random.nextFloat() * 0.4f  // 音高：稍微随机
            );

            // 攻击时的火花粒子效果
            for (int i = 0; i < 5; i++) {
                // Offsets keep the sparks within ±1.25 blocks on x and z, and from 0 to 2 blocks
                // above the tank's y.
                tank.field_70170_p.func_175688_a(EnumParticleTypes.CRIT,
                    tank.field_70165_t + (random.nextDouble() - 0.5) * 2.5,
                    tank.field_70163_u + random.nextDouble() * 2.0,
                    tank.field_70161_v + (random.nextDouble() - 0.5) * 2.5,
                    0, 0, 0);
            }
        }
    }
    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        // 只处理坦克
        if (!(event.getEntity() instanceof EntityTank)) {
            return;
        }
        EntityTank tank = (EntityTank) event.getEntity();
        UUID tankId = tank.func_110124_au();
        // 死亡中的坦克：清理记录并跳过
        if (!tank.func_70089_S()) {
            // The entry is dropped here so the map keeps no record for a tank once func_70089_S is
            // false.
            wasInWaterMap.remove(tankId);
            return;
        }
        // 检查坦克是否在水中
        boolean currentlyInWater = isTankInWater(tank);
        Boolean wasInWater = wasInWaterMap.get(tankId);
        // 如果之前没有记录，则初始化为false
        if (wasInWater == null) {
            // A tank first seen already in water therefore plays the entering splash on its first
            // update.
            wasInWater = false;
        }
        // 水花飞溅音效逻辑
        // 检查状态是否改变（从陆地到水中）
        if (currentlyInWater && !wasInWater) {
            // 播放水花飞溅音效
            tank.field_70170_p.func_184148_a(null,
                tank.field_70165_t, tank.field_70163_u, tank.field_70161_v,
                SoundEvents.field_187547_bF,
                SoundCategory.AMBIENT,
                1.0f,  // 最大音量
                0.8f   // 音调稍低
            );
        }
        // 离开水面时也播放水花音效
        if (!currentlyInWater && wasInWater) {
            tank.field_70170_p.func_184148_a(null,
                tank.field_70165_t, tank.field_70163_u, tank.field_70161_v,
                SoundEvents.field_187547_bF,
                SoundCategory.AMBIENT,
                0.5f,
                1.2f  // 音调稍高
            );
        }
        // 更新跟踪状态
        wasInWaterMap.put(tankId, currentlyInWater);
        // 标记坦克是否在水中
        tank.setInWater(currentlyInWater);
        // With the counter field_70173_aa, this runs at values 0, 5, 10 and so on, and only on a
        // world with field_72995_K set.
        if (tank.field_70170_p.field_72995_K && tank.field_70173_aa % 5 == 0) {
            // 在客户端，每5tick产生一些水花粒子（如果在水中）
            if (currentlyInWater) {
                spawnWaterParticles(tank);
            }
        }
    }
    @SubscribeEvent
    public void onChunkUnload(ChunkEvent.Unload event) {
        // 区块卸载时清理其中坦克的记录
        for (ClassInheritanceMultiMap<Entity> entities : event.getChunk().func_177429_s()) {
            // Unloaded tanks get no death update, so without this their UUID entries would stay in
            // the map.
            for (EntityTank unloaded : entities.func_180215_b(EntityTank.class)) {
                wasInWaterMap.remove(unloaded.func_110124_au());
            }
        }
    }
    /**
     * 检查坦克是否在水中
     */
    private boolean isTankInWater(EntityTank tank) {
        // 检查坦克底部位置
        BlockPos pos = new BlockPos(tank.field_70165_t, tank.field_70163_u + 0.5, tank.field_70161_v);
        // 检查坦克上方的两个方块
        for (int y = 0; y < 2; y++) {
            BlockPos checkPos = pos.func_177982_a(0, y, 0);
            if (tank.field_70170_p.func_180495_p(checkPos).func_185904_a() == Material.field_151586_h) {
                return true;
            }
        }
        // 检查坦克中心下方
        BlockPos belowPos = new BlockPos(tank.field_70165_t, tank.field_70163_u - 0.5, tank.field_70161_v);
        if (tank.field_70170_p.func_180495_p(belowPos).func_185904_a() == Material.field_151586_h) {
            return true;
        }
        return false;
    }
    /**
     * 生成水花粒子效果（客户端）
     */
    private void spawnWaterParticles(EntityTank tank) {
        // 在坦克底部周围生成一些水花
        for (int i = 0; i < 3; i++) {
            // x and z spread ±1.5 blocks around the tank, and y from 0.5 to 2.0 above its base.
            // Each bubble is given an upward speed of 0.1.
            double offsetX = (random.nextDouble() - 0.5) * 3.0;
            double offsetY = random.nextDouble() * 1.5;
            double offsetZ = (random.nextDouble() - 0.5) * 3.0;
            // 生成水花粒子
            tank.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE,
                tank.field_70165_t + offsetX,
                tank.field_70163_u + 0.5 + offsetY,
                tank.field_70161_v + offsetZ,
                0, 0.1, 0);
        }
    }
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof EntityTank)) {
            return;
        }
        EntityTank tank = (EntityTank) event.getEntity();
        if (event.getSource().func_94541_c()) {
        }
    }
}
