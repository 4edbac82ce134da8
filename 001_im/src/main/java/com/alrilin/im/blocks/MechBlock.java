package com.alrilin.im.blocks;

import net.minecraft.block.material.Material;

/**
 * Decorative metal block with the BlockBase defaults.
 */
public class MechBlock extends BlockBase {

    public MechBlock(String name, Material material) {
        super(name, material);
    }
}
