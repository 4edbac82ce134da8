/*
 * Defines a sand-material slab, built on BlockModSlab, with low hardness, raised blast resistance
 * and no light opacity. When an explosion destroys it, the server sets sand at its position and
 * requests twenty crack particles. When a non-creative player harvests it, the server drops one
 * sand item. Both hooks then call the parent's handler.
 */
package com.alrilin.im.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Parapet slab that turns into sand when destroyed by an explosion
 * and drops sand when harvested by a non-creative player.
 */
public class BlockParapet extends BlockModSlab {

    public BlockParapet(String name) {
        super(name, Material.field_151595_p, SoundType.field_185855_h);
        func_149711_c(0.5f); // hardness
        func_149752_b(15.0f); // blast resistance
        setHarvestLevel("shovel", 0);
        func_149713_g(0); // light opacity
        // Together with light opacity 0, these two flags let light and brightness pass through the
        // partial block instead of darkening it.
        field_149785_s = true; // translucent
        field_149783_u = true; // use neighbour brightness
    }

    @Override
    public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
        if (!world.field_72995_K) {
            // Crumble into sand
            world.func_175656_a(pos, Blocks.field_150354_m.func_176223_P());
            // Spawn particles for destruction effect
            for (int i = 0; i < 20; i++) {
                world.func_175688_a(EnumParticleTypes.BLOCK_CRACK,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 0.5,
                    pos.func_177952_p() + 0.5,
                    (world.field_73012_v.nextDouble() - 0.5) * 1.5,
                    (world.field_73012_v.nextDouble()) * 0.5,
                    (world.field_73012_v.nextDouble() - 0.5) * 1.5,
                    new int[0]
                );
            }
        }
        // The parent handler runs outside the isRemote check, so it runs on both client and
        // server.
        super.func_180652_a(world, pos, explosion);
    }

    @Override
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        // Creative players get no sand drop; survival players get exactly one sand item per
        // harvest.
        if (!world.field_72995_K && !player.field_71075_bZ.field_75098_d) {
            // Drop sand
            func_180635_a(world, pos, new ItemStack(Blocks.field_150354_m, 1));
        }
        super.func_176208_a(world, pos, state, player);
    }
}
