/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * World generators (run for each new chunk by generateWorld, lowest weight first), tile entity
 * classes by name, and smelting recipes.
 */
public class GameRegistry {
    public static final class Smelting {
        public final ItemStack input;
        public final ItemStack output;
        public final float experience;

        Smelting(ItemStack input, ItemStack output, float experience) {
            this.input = input;
            this.output = output;
            this.experience = experience;
        }
    }

    private static final class WeightedGenerator {
        final IWorldGenerator generator;
        final int weight;

        WeightedGenerator(IWorldGenerator generator, int weight) {
            this.generator = generator;
            this.weight = weight;
        }
    }

    /** The damage value that matches any damage. */
    private static final int WILDCARD = 32767;

    private static final List<WeightedGenerator> WORLD_GENERATORS = new ArrayList<>();
    private static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();
    private static final List<Smelting> SMELTING = new ArrayList<>();

    public static synchronized void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        WORLD_GENERATORS.add(new WeightedGenerator(generator, modGenerationWeight));
        // Stable sort: equal weights keep registration order.
        WORLD_GENERATORS.sort((a, b) -> Integer.compare(a.weight, b.weight));
    }

    public static synchronized List<IWorldGenerator> getWorldGenerators() {
        List<IWorldGenerator> list = new ArrayList<>();
        for (WeightedGenerator g : WORLD_GENERATORS) {
            list.add(g.generator);
        }
        return list;
    }

    /** Runs every world generator for a newly generated chunk, each with a random seeded from the chunk position. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        long seed = chunkX * 341873128712L + chunkZ * 132897987541L;
        for (IWorldGenerator generator : getWorldGenerators()) {
            generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static synchronized void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        String name = key.toString();
        if (TILE_ENTITIES.containsKey(name)) {
            throw new IllegalArgumentException("Tile entity name " + name + " already registered");
        }
        TILE_ENTITIES.put(name, tileEntityClass);
    }

    public static synchronized Map<String, Class<? extends TileEntity>> getTileEntities() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(TILE_ENTITIES));
    }

    /** The name a tile entity class was registered under, or null. */
    public static synchronized String getTileEntityName(Class<? extends TileEntity> tileEntityClass) {
        for (Map.Entry<String, Class<? extends TileEntity>> e : TILE_ENTITIES.entrySet()) {
            if (e.getValue() == tileEntityClass) {
                return e.getKey();
            }
        }
        return null;
    }

    public static synchronized void addSmelting(ItemStack input, ItemStack output, float xp) {
        SMELTING.add(new Smelting(input, output, xp));
    }

    public static synchronized List<Smelting> getSmeltingRecipes() {
        return Collections.unmodifiableList(new ArrayList<>(SMELTING));
    }

    /** A copy of what the stack smelts into, or the empty stack. */
    public static synchronized ItemStack getSmeltingResult(ItemStack stack) {
        for (Smelting s : SMELTING) {
            if (s.input.func_77973_b() == stack.func_77973_b()
                    && (s.input.func_77952_i() == WILDCARD || s.input.func_77952_i() == stack.func_77952_i())) {
                return s.output.func_77946_l();
            }
        }
        return ItemStack.field_190927_a;
    }
}
