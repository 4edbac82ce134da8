/*
 * Supplies the world, position, speed, turning, engine and occupant data a ram check reads, plus
 * overridable tuning defaults. The defaults are a 2.5 by 2.0 detection box, a 1.5 radius, a speed
 * damage multiplier of 40, a base turn damage of 3 and a 10-tick cooldown. Solo mode stays off
 * unless an implementer overrides it.
 */
package com.alrilin.im.utils.interfaces;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * 履带载具撞击接口
 * 提供撞击检测所需的基础数据获取方法
 */
public interface IRamVehicle {

    // 获取所在世界
    World getWorld();

    // 获取载具位置
    double getPosX();

    double getPosY();

    double getPosZ();

    // 获取当前速度（用于计算撞击伤害）
    float getCurrentSpeed();

    // 是否正在转向
    boolean isTurning();

    // 引擎是否运行
    boolean isEngineRunning();

    // 是否有驾驶员
    boolean hasDriver();

    // 获取驾驶员实体
    Entity getDriver();

    // 获取乘客实体
    Entity getPassenger();

    /**
     * 是否开启单人模式（默认为 false）
     */
    default boolean isSoloModeEnabled() {
        return false;
    }

    /**
     * 是否有乘客
     */
    default boolean hasPassenger() {
        // Derived from getPassenger, so implementers only need to return null when no passenger is
        // present.
        return getPassenger() != null;
    }

    // 撞击检测的宽度（默认 2.5）
    default float getRamWidth() {
        return 2.5f;
    }

    // 撞击检测的高度（默认 2.0）
    default float getRamHeight() {
        return 2.0f;
    }

    /**
     * 速度伤害倍率
     */
    default float getRamDamageMultiplier() {
        return 40.0f;
    }

    // 静止转弯基础伤害
    default float getRamBaseTurnDamage() {
        return 3.0f;
    }

    // 撞击冷却时间（tick）
    default int getRamCooldownTime() {
        return 10;
    }

    // 撞击检测半径
    default float getRamRadius() {
        return 1.5f;
    }
}
