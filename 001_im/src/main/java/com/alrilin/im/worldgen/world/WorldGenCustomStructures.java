/*
 * Places configured structures during chunk generation, only in dimension 0 and only while the
 * config flag is on. Each biome-specific entry with a structure name and resolvable biome class
 * gets one attempt per chunk. An attempt picks a random column, finds its surface, and places a
 * cached WorldGenStructure there only if all four checks pass: the biome class matches exactly,
 * the 1-in-chance roll succeeds, the per-biome cap isn't reached, and no earlier structure lies
 * within minDistance. Successful placements update static counts and positions shared by all
 * instances until reset clears them.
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
import net.minecraft.world.biome.BiomeHills;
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

    /**
     * One generator per structure name, built on first use and reused across chunks and worlds.
     */
    private static final Map<String, WorldGenStructure> STRUCTURE_CACHE = new HashMap<>();
    /**
     * Per-biome count of successful placements, keyed by Biome instance; counts persist across
     * worlds until reset.
     */
    private static final Map<Biome, Integer> structuresInBiome = new HashMap<>();
    /**
     * Every successful placement position; isTooClose scans it linearly, so each check costs one
     * distance test per structure placed so far.
     */
    private static final List<BlockPos> generatedPositions = new ArrayList<>();

    /**
     * Every config entry draws from the same Random in list order, so reordering entries changes
     * which rolls each one sees.
     */
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // 检查是否在服务端
        if (world.field_72995_K) return;

        // 检查维度（只在主世界生成）
        if (world.field_73011_w.getDimension() != 0) return;

        // 检查是否启用战场结构
        if (!ModConfig.structureGen.enableAncientBattlefield) return;

        // 使用配置文件中的生物群系特定设置
        ModConfig.StructureGeneration struct = ModConfig.structureGen;

        // 直接遍历 biomeSpecific 列表
        for (ModConfig.StructureGeneration.BiomeSpecificSettings settings : struct.biomeSpecific) {
            // Entries with null or empty structure names are skipped before any biome lookup.
            if (settings.structureName == null || settings.structureName.isEmpty()) continue;

            // 将字符串生物群系名称转换为 Class<?> 对象
            Class<?> biomeClass = getBiomeClass(settings.biomeName);
            // An unresolvable biome name skips the entry; the lookup, and its printed message,
            // repeat on every chunk.
            if (biomeClass == null) {
                continue; // 跳过无法识别的生物群系
            }

            WorldGenStructure generator = getOrCreateStructure(settings.structureName);
            generateStructure(generator, world, random, chunkX, chunkZ,
                    settings.chance, settings.yOffset, settings.maxPerBiome,
                    settings.minDistance, biomeClass);
        }
    }

    /**
     * 获取或创建结构生成器（带缓存）
     */
    private WorldGenStructure getOrCreateStructure(String name) {
        // computeIfAbsent builds a generator only on a cache miss, so each name is constructed
        // once.
        return STRUCTURE_CACHE.computeIfAbsent(name, n -> new WorldGenStructure(n));
    }

    /**
     * 生成结构
     */
    private void generateStructure(WorldGenerator generator, World world, Random random,
                                   int chunkX, int chunkZ, int chance, int yOffset,
                                   int maxPerBiome, int minDistance, Class<?>... classes) {
        // Varargs accepts one or more biome classes; generate passes exactly one.
        List<Class<?>> allowedBiomes = Arrays.asList(classes);

        // 1. 获取区块内的随机位置
        int x = (chunkX * 16) + random.nextInt(16);
        // Both coordinates fall inside the chunk, e.g. chunkX 2 gives x in 32..47.
        int z = (chunkZ * 16) + random.nextInt(16);

        // 2. 计算地表Y坐标
        int surfaceY = calculateSurfaceHeight(world, x, z);
        // A column with no matching surface block yields -1 and is skipped.
        if (surfaceY < 1) {
            return; // 无有效地表，跳过生成
        }

        // 3. 构建目标坐标
        BlockPos pos = new BlockPos(x, surfaceY + yOffset, z);

        // 4. 直接获取生物群系实例
        Biome biome = world.func_180494_b(pos);

        // 5. 超平坦世界跳过
        if (world.func_175624_G() == WorldType.field_77138_c) {
            return;
        }

        // 6. 生物群系匹配检查（精确类匹配）
        Class<?> currentBiomeClass = biome.getClass();
        // Exact class equality: a biome whose class only extends an allowed class does not match.
        if (!allowedBiomes.contains(currentBiomeClass)) {
            return; // 当前生物群落不在允许列表中
        }

        // 7. 概率检查
        if (random.nextInt(chance) != 0) {
            // Reached on a nonzero roll; chance must be positive because Random.nextInt throws for
            // 0 or less, and e.g. chance 20 passes about one attempt in twenty.
            return;
        }

        // 8. 最大数量检查
        int countInBiome = structuresInBiome.getOrDefault(biome, 0);
        // The cap counts placements in that biome anywhere, not per area; with maxPerBiome 3 the
        // fourth success is refused until reset.
        if (countInBiome >= maxPerBiome) {
            return;
        }

        // 9. 最小距离检查
        if (isTooClose(pos, minDistance)) {
            return;
        }

        // 10. 执行生成
        boolean result = generator.func_180709_b(world, random, pos);
        // Counts and positions are recorded only when the generator reports success, so failed
        // placements neither use up the cap nor block nearby spots.
        if (result) {
            // 记录生成信息
            structuresInBiome.put(biome, countInBiome + 1);
            generatedPositions.add(pos);

            String biomeName = biome.getRegistryName() != null ?
                    biome.getRegistryName().toString() : "unknown";
        }
    }

    /**
     * 根据字符串名称获取生物群系Class
     */
    private Class<?> getBiomeClass(String biomeName) {
        // Listed names map straight to classes; any other name X is tried as
        // net.minecraft.world.biome.X, so it must be a simple class name.
        try {
            // 常用生物群系直接映射
            switch (biomeName) {
                case "BiomePlains":
                    return BiomePlains.class;
                case "BiomeForest":
                    return BiomeForest.class;
                case "BiomeSavanna":
                    return BiomeSavanna.class;
                case "BiomeHills":
                    return BiomeHills.class;
                case "BiomeTaiga":
                    return BiomeTaiga.class;
                case "BiomeSwamp":
                    return BiomeSwamp.class;
                case "BiomeDesert":
                    return BiomeDesert.class;
                case "BiomeMesa":
                    return BiomeMesa.class;
                case "BiomeJungle":
                    return BiomeJungle.class;
                case "BiomeMushroomIsland":
                    return BiomeMushroomIsland.class;
                default:
                    // 尝试通过反射获取
                    return Class.forName("net.minecraft.world.biome." + biomeName);
            }
        } catch (ClassNotFoundException e) {
            // 记录未找到的情况
            System.out.println("[WorldGen] Biome class not found: " + biomeName);
            // Null tells generate to skip this entry.
            return null;
        }
    }

    /**
     * 计算指定位置的地表Y坐标
     */
    private static int calculateSurfaceHeight(World world, int x, int z) {
        // 从世界最高点向下扫描
        for (int y = 255; y > 0; y--) {
            // Scans from 255 down to 1, returning the first of the three listed blocks; unlisted
            // blocks above are passed over, and y = 0 is never checked.
            BlockPos pos = new BlockPos(x, y, z);
            Block block = world.func_180495_p(pos).func_177230_c();

            // 匹配草地、沙地、泥土等常见地表
            if (block == Blocks.field_150349_c ||
                block == Blocks.field_150354_m ||
                block == Blocks.field_150346_d) {
                return y;
            }
        }
        return -1; // 无有效地表
    }

    /**
     * 检查是否过于接近已生成的结构
     */
    private boolean isTooClose(BlockPos pos, int minDistance) {
        // Compares squared distances, e.g. minDistance 100 rejects any existing position with
        // squared distance under 10000, i.e. closer than 100.
        int minDistanceSq = minDistance * minDistance;
        for (BlockPos existing : generatedPositions) {
            if (existing.func_177951_i(pos) < minDistanceSq) {
                return true;
            }
        }
        return false;
    }

    /**
     * 重置统计数据
     */
    public static void reset() {
        // Clears counts and positions but keeps the structure cache.
        structuresInBiome.clear();
        generatedPositions.clear();
    }
}
