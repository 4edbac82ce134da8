package com.alrilin.im.blocks;

import net.minecraft.block.material.Material;

/**
 * Decorative metal block with the BlockBase defaults.
 */
public class ClockBlock extends BlockBase {

    public ClockBlock(String name, Material material) {
        super(name, material);
    }
}
