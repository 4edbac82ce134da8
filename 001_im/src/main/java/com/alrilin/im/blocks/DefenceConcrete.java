package com.alrilin.im.blocks;

import com.alrilin.im.utils.ModConfig;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * Hardened concrete that TileEntityWetConcrete leaves in place of FullWetConcrete. Like its slab,
 * it takes hardness, blast resistance and pickaxe level from the concrete config and drops nothing.
 */
public class DefenceConcrete extends BlockBase {

    public DefenceConcrete(String name, Material material) {
        super(name, material);
        func_149711_c(ModConfig.balance.concrete.concreteHardness);
        func_149752_b(ModConfig.balance.concrete.concreteBlastResistance);
        func_149672_a(SoundType.field_185851_d);
        setHarvestLevel("pickaxe", ModConfig.balance.concrete.concreteHarvestLevel);
    }

    @Override
    public int func_149745_a(Random rand) {
        return 0;
    }
}
