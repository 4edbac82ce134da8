package com.alrilin.im.utils.handlers;

import com.alrilin.im.utils.ModTrigger;

/**
 * Holds the mod's advancement triggers: repairing the ancient tank, repairing a tank wreck and
 * assembling from a large crate.
 */
public class RegisterHandler {
    private static final ModTrigger REPAIR_ANCIENT_TANK = new ModTrigger("repair_ancient_tank");
    private static final ModTrigger REPAIR_TANK_WRECKAGE = new ModTrigger("repair_tank_wreckage");
    private static final ModTrigger ASSEMBLING = new ModTrigger("assembling");

    public static ModTrigger getAncientTrigger() {
        return REPAIR_ANCIENT_TANK;
    }

    public static ModTrigger getWreckageTrigger() {
        return REPAIR_TANK_WRECKAGE;
    }

    public static ModTrigger getAssemblingTrigger() {
        return ASSEMBLING;
    }
}
