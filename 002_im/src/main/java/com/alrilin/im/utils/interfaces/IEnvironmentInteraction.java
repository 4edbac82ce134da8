/*
 * Exposes an entity's size, position, yaw, world, id, speed and engine or driver state. The
 * pass-count methods default to no-ops, and getPassCount returns 0 unless overridden.
 */
package com.alrilin.im.utils.interfaces;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * 环境交互接口：提供实体在世界中的基础物理与状态信息
 */
public interface IEnvironmentInteraction {
    float getWidth();
    float getHeight();
    double getPosX();
    double getPosY();
    double getPosZ();
    float getRotationYaw();
    World getWorld();
    int getEntityId();
    float getCurrentSpeed();

    boolean isEngineRunning();
    boolean hasDriver();

    default int getPassCount(BlockPos pos) { return 0; }
    default void incrementPassCount(BlockPos pos) {}
    default void resetPassCount(BlockPos pos) {}
}
