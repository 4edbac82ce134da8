/*
 * A concrete slab whose hardness, blast resistance and pickaxe harvest level are all read from
 * ModConfig.balance.concrete when it is built. Its func_149745_a returns 0.
 */
package com.alrilin.im.blocks.slabs;

import com.alrilin.im.blocks.BlockModSlab;
import com.alrilin.im.utils.ModConfig;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDefenceConcreteSlab extends BlockModSlab {

	public BlockDefenceConcreteSlab(String name) {
		super(name, Material.field_151576_e, SoundType.field_185851_d);
		this.func_149711_c(ModConfig.balance.concrete.concreteHardness);
		this.func_149752_b(ModConfig.balance.concrete.concreteBlastResistance);
		this.setHarvestLevel("pickaxe", ModConfig.balance.concrete.concreteHarvestLevel);
	}

    /**
     * Returns 0 whatever the random source gives.
     */
    public int func_149745_a(Random rand) {
    	return 0;
    }

    /**
     * Only forwards to the superclass and adds nothing of its own.
     */
    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        super.func_176208_a(worldIn, pos, state, player);
    }
}
