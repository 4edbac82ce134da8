/*
 * Sets up the block entirely in its constructor on top of BlockBase. It adds two float values, a
 * sound and a pickaxe harvest level.
 */
package com.alrilin.im.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * Limestone building block.
 */
public class Limestone extends BlockBase {

    public Limestone(String name, Material material) {
        super(name, material);
        func_149711_c(1.5f);
        func_149752_b(10.0f);
        func_149672_a(SoundType.field_185851_d);
        // Level 0 is the lowest tier, so any pickaxe can harvest it.
        setHarvestLevel("pickaxe", 0);
    }
}
