/*
 * Scatters five custom ores through overworld chunks as an IWorldGenerator. generate filters by
 * dimension, and generateOverworld reads each ore's height range, vein size and attempt count from
 * ModConfig.oreGen. generateOre then places one WorldGenMinable vein per attempt at a random spot
 * in the chunk column. Each ore replaces only the host blocks listed for it. Bauxite, copper and
 * tin use one vanilla host each, limestone uses two vanilla hosts, and sulfur uses a vanilla host
 * and limestone itself.
 */
package com.alrilin.im.worldgen;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.utils.ModConfig;
import com.google.common.base.Predicate;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class WorldGenCustomOre implements IWorldGenerator {

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Only dimension 0 is handled; every other dimension gets no ores from this generator.
        if (world.field_73011_w.getDimension() == 0) { // Overworld
            generateOverworld(world, random, chunkX, chunkZ);
        }
    }

    private void generateOverworld(World world, Random random, int chunkX, int chunkZ) {
        // Each call below multiplies chunk coordinates by 16 to get the chunk's minimum block
        // coordinate (chunk 3 gives x 48 to 63). Limestone is generated before sulfur, so sulfur
        // veins in this pass can replace freshly placed limestone.
        ModConfig.OreGeneration config = ModConfig.oreGen;
        
        // Bauxite
        generateOre(InitBlocks.BAUXITE_ORE_BLOCK.func_176223_P(), world, random, chunkX * 16, chunkZ * 16,
                config.bauxiteMinY, config.bauxiteMaxY, config.bauxiteVeinSize, config.bauxiteChances,
                Blocks.field_150348_b.func_176223_P());

        // Copper
        generateOre(InitBlocks.COPPER_ORE_BLOCK.func_176223_P(), world, random, chunkX * 16, chunkZ * 16,
                config.copperMinY, config.copperMaxY, config.copperVeinSize, config.copperChances,
                Blocks.field_150348_b.func_176223_P());

        // Tin
        generateOre(InitBlocks.TIN_ORE_BLOCK.func_176223_P(), world, random, chunkX * 16, chunkZ * 16,
                config.tinMinY, config.tinMaxY, config.tinVeinSize, config.tinChances,
                Blocks.field_150348_b.func_176223_P());

        // Limestone
        generateOre(InitBlocks.LIMESTONE.func_176223_P(), world, random, chunkX * 16, chunkZ * 16,
                config.limestoneMinY, config.limestoneMaxY, config.limestoneVeinSize, config.limestoneChances,
                Blocks.field_150348_b.func_176223_P(), Blocks.field_150322_A.func_176223_P());
        
        // Sulfur
        generateOre(InitBlocks.SULFUR_ORE_BLOCK.func_176223_P(), world, random, chunkX * 16, chunkZ * 16,
                config.sulfurMinY, config.sulfurMaxY, config.sulfurVeinSize, config.sulfurChances,
                Blocks.field_150322_A.func_176223_P(), InitBlocks.LIMESTONE.func_176223_P());
    }

    /**
     * chunkX and chunkZ here receive block origins, not chunk indices. Each of the chances
     * attempts picks its own position and builds its own generator.
     */
    private void generateOre(IBlockState ore, World world, Random random, int chunkX, int chunkZ, int minY, int maxY, int veinSize, int chances, IBlockState... replaceBlocks) {
        // random.nextInt(diff) needs maxY greater than minY, and it yields y from minY to maxY -
        // 1. For example, minY 10 and maxY 40 give y values 10 to 39.
        int diff = maxY - minY;
        for (int i = 0; i < chances; i++) {
            BlockPos pos = new BlockPos(chunkX + random.nextInt(16), minY + random.nextInt(diff), chunkZ + random.nextInt(16));
            WorldGenMinable generator;
            // The number of host blocks picks the matcher. None uses WorldGenMinable's default
            // replace rule, one uses a BlockMatcher, and more use the lambda below.
            if (replaceBlocks.length == 0) {
                generator = new WorldGenMinable(ore, veinSize);
            } else if (replaceBlocks.length == 1) {
                generator = new WorldGenMinable(ore, veinSize, BlockMatcher.func_177642_a(replaceBlocks[0].func_177230_c()));
            } else {
                // Compares blocks rather than full states, so any state of a listed host block is
                // replaceable.
                generator = new WorldGenMinable(ore, veinSize, (Predicate<IBlockState>) state -> {
                    for (IBlockState replace : replaceBlocks) {
                        if (state.func_177230_c() == replace.func_177230_c())
                            return true;
                    }
                    return false;
                });
            }
            // Places the vein around pos using the same Random, so vein shape follows the
            // world-generation seed.
            generator.func_180709_b(world, random, pos);
        }
    }
}
