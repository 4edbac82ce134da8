package com.alrilin.im.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * Ore that drops itself; it is smelted into an ingot.
 */
public class CopperOreBlock extends BlockBase {

    public CopperOreBlock(String name, Material material) {
        super(name, material);
        func_149711_c(3.0f);
        func_149752_b(5.0f);
        func_149672_a(SoundType.field_185851_d);
        setHarvestLevel("pickaxe", 1);
    }
}
