/*
 * Places the ancient battlefield structure during world generation, trying at most once per
 * configured biome entry in each chunk. generate returns early for some worlds or when the
 * structure is disabled in config. Otherwise it resolves each configured biome name to a class
 * through getBiomeClass and calls generateStructure. That method picks a random column in the
 * chunk, finds the surface with calculateSurfaceHeight, and applies the biome, chance, per-biome
 * cap and spacing checks. Both static collections are shared by every instance and persist until
 * reset is called.
 */
package com.alrilin.im.worldgen.world;

import com.alrilin.im.utils.ModConfig;
import com.alrilin.im.worldgen.WorldGenStructure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDesert;
import net.minecraft.world.biome.BiomeForest;
import net.minecraft.world.biome.BiomeJungle;
import net.minecraft.world.biome.BiomeMesa;
import net.minecraft.world.biome.BiomeMushroomIsland;
import net.minecraft.world.biome.BiomePlains;
import net.minecraft.world.biome.BiomeSavanna;
import net.minecraft.world.biome.BiomeSwamp;
import net.minecraft.world.biome.BiomeTaiga;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class WorldGenCustomStructures implements IWorldGenerator {
    public static final WorldGenStructure ANCIENTBATTLEFIELD = new WorldGenStructure("ancientbattlefield");
    /**
     * Counts successful placements per Biome object across all chunks, so maxPerBiome caps a biome
     * worldwide rather than per contiguous area.
     */
    private static final Map<Biome, Integer> structuresInBiome = new HashMap<>();
    /**
     * Holds every placed origin for the spacing test; it grows until reset, and isTooClose scans
     * all of it on each attempt.
     */
    private static final List<BlockPos> generatedPositions = new ArrayList<>();

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {

        if (world.field_72995_K) return;

        // Only dimension 0 receives the structure.
        if (world.field_73011_w.getDimension() != 0) return;

        if(!ModConfig.structureGen.enableAncientBattlefield) return;

        ModConfig.StructureGeneration struct = ModConfig.structureGen;
        // Each entry is tried on its own, so two entries naming the same biome give a chunk two
        // chances; a name that resolves to null is skipped.
        for (ModConfig.StructureGeneration.BiomeSpecificSettings settings : struct.biomeSpecific) {
            Class<?> biomeClass = getBiomeClass(settings.biomeName);
            if (biomeClass != null) {
                generateStructure(
                    ANCIENTBATTLEFIELD,
                    world, random, chunkX, chunkZ,
                    settings.chance,
                    settings.yOffset,
                    settings.maxPerBiome,
                    settings.minDistance,
                    biomeClass
                );
            }
        }
    }

    private void generateStructure(WorldGenerator generator,
                                   World world, Random random, int chunkX, int chunkZ,
                                   int chance, int yOffset, int maxPerBiome,
                                   int minDistance, Class<?>... classes) {

        List<Class<?>> allowedBiomes = Arrays.asList(classes);
        // The chunk coordinate times 16 plus an offset of 0 to 15 gives a block coordinate; for
        // example, chunkX 3 gives x in 48..63.
        int x = chunkX * 16 + random.nextInt(16);
        int z = chunkZ * 16 + random.nextInt(16);
        int surfaceY = calculateSurfaceHeight(world, x, z);
        // A result of -1 means no matching block was found in the column.
        if (surfaceY < 1) return;

        // yOffset shifts the origin relative to the surface block, and a negative value sinks it.
        BlockPos pos = new BlockPos(x, surfaceY + yOffset, z);
        Biome biome = world.func_180494_b(pos);


        if (world.func_175624_G() == WorldType.field_77138_c) return;

        // The class must match exactly, so a biome whose class subclasses an allowed class is
        // rejected.
        if (!allowedBiomes.contains(biome.getClass())) return;

        // Passes one time in chance: a chance of 1 always passes, and a chance of 0 or less makes
        // nextInt throw IllegalArgumentException.
        if (random.nextInt(chance) != 0) return;

        int countInBiome = structuresInBiome.getOrDefault(biome, 0);
        if (countInBiome >= maxPerBiome) return;

        if (isTooClose(pos, minDistance)) return;

        // Counters change only when the generator reports success.
        boolean result = generator.func_180709_b(world, random, pos);

        // Обновление счетчиков
        if (result) {
            structuresInBiome.put(biome, countInBiome + 1);
            generatedPositions.add(pos);
            System.out.println("[WorldGen] Generated " + generator + " at " + pos +
                " in " + biome.func_185359_l() +
                " (" + (countInBiome + 1) + "/" + maxPerBiome + " in biome)");
        }
    }

    private Class<?> getBiomeClass(String biomeName) {
        try {
            switch (biomeName) {
                case "BiomePlains": return BiomePlains.class;
                case "BiomeForest": return BiomeForest.class;
                case "BiomeSavanna": return BiomeSavanna.class;
                case "BiomeTaiga": return BiomeTaiga.class;
                case "BiomeSwamp": return BiomeSwamp.class;
                case "BiomeDesert": return BiomeDesert.class;
                case "BiomeMesa": return BiomeMesa.class;
                case "BiomeJungle": return BiomeJungle.class;
                case "BiomeMushroomIsland": return BiomeMushroomIsland.class;
                // Any other name is looked up as a class in the vanilla biome package, so the
                // config must use the simple class name.
                default: return Class.forName("net.minecraft.world.biome." + biomeName);
            }
        } catch (ClassNotFoundException e) {
            System.out.println("[WorldGen] Biome class not found: " + biomeName);
            return null;
        }
    }

    private static int calculateSurfaceHeight(World world, int x, int z) {
        // Scans down from 255 to 1 and returns the highest block of the three listed types,
        // passing over every other block above it; y 0 is never checked.
        for (int y = 255; y > 0; y--) {
            BlockPos pos = new BlockPos(x, y, z);
            Block block = world.func_180495_p(pos).func_177230_c();
            if (block == Blocks.field_150349_c || block == Blocks.field_150354_m || block == Blocks.field_150346_d) {
                return y;
            }
        }
        return -1;
    }

    private boolean isTooClose(BlockPos pos, int minDistance) {
        // The threshold is squared before comparison, so a minDistance of 32 gives 1024.
        int minDistanceSq = minDistance * minDistance;
        for (BlockPos existing : generatedPositions) {
            if (existing.func_177951_i(pos) < minDistanceSq) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears both shared collections; without this call, counts and positions from an earlier
     * world keep limiting placement.
     */
    public static void reset() {
        structuresInBiome.clear();
        generatedPositions.clear();
    }
}
