/*
 * Lists the workbench kinds with the lowercase names used by the TYPE state property and by the
 * type name stored in the workbench tile entity.
 */
package com.alrilin.im.blocks.worktables;

import net.minecraft.util.IStringSerializable;

public enum WorkbenchType implements IStringSerializable {
    DEFAULT("default"),
    WATCHMAKER("watchmaker"),
    SEWING("sewing"),
    TURNER("turner"),
    MILLING("milling"),
    CHEMISTRY("chemistry"),
    GUNSMITH("gunsmith");
    
    private final String name;
    
    WorkbenchType(String name) {
        this.name = name;
    }
    
    @Override
    public String func_176610_l() {
        return name;
    }
    
    /**
     * The match is exact and case-sensitive; a null or unknown name gives DEFAULT.
     */
    public static WorkbenchType fromString(String type) {
        for (WorkbenchType t : values()) {
            if (t.name.equals(type)) return t;
        }
        return DEFAULT;
    }
}
