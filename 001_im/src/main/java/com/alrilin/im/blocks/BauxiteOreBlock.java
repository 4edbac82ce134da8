/*
 * Ore block that replaces the BlockBase defaults with its own mining values and drops an item
 * rather than its ItemBlock.
 */
package com.alrilin.im.blocks;

import com.alrilin.im.init.InitItems;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

/**
 * Ore that drops InitItems.BAUXITE_DUST instead of itself.
 */
public class BauxiteOreBlock extends BlockBase {

    public BauxiteOreBlock(String name, Material material) {
        super(name, material);
        // Hardness 3 and blast resistance 5 replace BlockBase's 5 and 10; the harvest level stays
        // at pickaxe 1.
        func_149711_c(3.0f);
        func_149752_b(5.0f);
        func_149672_a(SoundType.field_185851_d);
        setHarvestLevel("pickaxe", 1);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return InitItems.BAUXITE_DUST;
    }
}
