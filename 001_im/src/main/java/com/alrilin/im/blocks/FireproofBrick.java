package com.alrilin.im.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * Fireproof brick block; the kiln multiblock is built from it.
 */
public class FireproofBrick extends BlockBase {

    public FireproofBrick(String name, Material material) {
        super(name, material);
        func_149711_c(2.0f);
        func_149752_b(10.0f);
        func_149672_a(SoundType.field_185851_d);
        setHarvestLevel("pickaxe", 0);
    }
}
