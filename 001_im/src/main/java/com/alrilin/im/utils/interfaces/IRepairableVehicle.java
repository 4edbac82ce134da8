/*
 * Repair contract for vehicles; by default repair is allowed only above 0 health and below the
 * maximum.
 */
package com.alrilin.im.utils.interfaces;

public interface IRepairableVehicle {
    float getMaxHealth();
    float getHealth();

    boolean applyRepair(float amount);

    default boolean canBeRepaired() {
        return getHealth() > 0 && getHealth() < getMaxHealth();
    }

    default void playRepairSound() {
        // 默认实现，子类可覆盖
    }
}
