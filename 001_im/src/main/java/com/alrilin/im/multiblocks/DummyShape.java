/*
 * Three shapes, each serialised under a lowercase name; assembly sets the dummy block's SHAPE to
 * FULL.
 */
package com.alrilin.im.multiblocks;

import net.minecraft.util.IStringSerializable;

public enum DummyShape implements IStringSerializable {
    FULL("full"), SLAB("slab"), FENCE("fence");
    private final String name;
    DummyShape(String name){this.name=name;}
    @Override public String func_176610_l(){return name;}
}
