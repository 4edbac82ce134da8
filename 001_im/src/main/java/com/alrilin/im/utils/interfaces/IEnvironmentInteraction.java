/*
 * Exposes a vehicle's size, position, yaw, world, id, speed, engine and driver state to
 * environment code, with defaults for weight (light) and ram radius (1.5).
 */
package com.alrilin.im.utils.interfaces;

import com.alrilin.im.environment.TerrainRules;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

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

    default TerrainRules.VehicleWeight getVehicleWeight() {
        return TerrainRules.VehicleWeight.LIGHT;
    }

    default float getRamRadius() {
        return 1.5f;
    }

    /**
     * Default pass tracking stores nothing: the count stays 0 whatever incrementPassCount or
     * resetPassCount receive.
     */
    default int getPassCount(BlockPos pos) {
        return 0;
    }

    default void incrementPassCount(BlockPos pos) {}

    default void resetPassCount(BlockPos pos) {}
}
