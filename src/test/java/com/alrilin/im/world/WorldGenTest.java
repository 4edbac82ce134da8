package com.alrilin.im.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.utils.ModConfig;
import com.alrilin.im.worldgen.world.WorldGenCustomStructures;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeDesert;
import net.minecraft.world.biome.BiomeJungle;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 3 and 4: new chunks get the mod's ores and, in the configured biomes, the ancient battlefield. */
class WorldGenTest {
    @BeforeAll
    static void start() {
        Game.start(Side.SERVER);
    }

    @BeforeEach
    void forgetPlacedStructures() {
        WorldGenCustomStructures.reset();
    }

    @Test
    void newOverworldChunkGetsEveryOreInItsBand() {
        WorldServer world = newOverworld();
        fill(world, 1, 1, 0, 127, Blocks.field_150348_b);
        generate(world, 1, 1);
        ModConfig.OreGeneration c = ModConfig.oreGen;
        assertInBand(world, InitBlocks.BAUXITE_ORE_BLOCK, c.bauxiteMinY, c.bauxiteMaxY, c.bauxiteVeinSize);
        assertInBand(world, InitBlocks.COPPER_ORE_BLOCK, c.copperMinY, c.copperMaxY, c.copperVeinSize);
        assertInBand(world, InitBlocks.TIN_ORE_BLOCK, c.tinMinY, c.tinMaxY, c.tinVeinSize);
        assertInBand(world, InitBlocks.LIMESTONE, c.limestoneMinY, c.limestoneMaxY, c.limestoneVeinSize);
    }

    @Test
    void oresFollowTheirHostRockAndTheOverworldOnly() {
        // Sandstone takes limestone and sulfur, but none of the metal ores.
        WorldServer world = newOverworld();
        fill(world, 3, 1, 0, 127, Blocks.field_150322_A);
        generate(world, 3, 1);
        assertFalse(blocksIn(world, 3, 1, InitBlocks.LIMESTONE).isEmpty());
        assertFalse(blocksIn(world, 3, 1, InitBlocks.SULFUR_ORE_BLOCK).isEmpty());
        for (Block ore : new Block[] {InitBlocks.BAUXITE_ORE_BLOCK, InitBlocks.COPPER_ORE_BLOCK, InitBlocks.TIN_ORE_BLOCK}) {
            assertTrue(blocksIn(world, 3, 1, ore).isEmpty(), ore.getRegistryName().toString());
        }
        // The nether gets nothing.
        WorldServer nether = new WorldServer(FMLCommonHandler.instance().getMinecraftServerInstance(), -1);
        fill(nether, 0, 0, 0, 127, Blocks.field_150348_b);
        generate(nether, 0, 0);
        assertTrue(blocksIn(nether, 0, 0, InitBlocks.COPPER_ORE_BLOCK).isEmpty());
        assertTrue(blocksIn(nether, 0, 0, InitBlocks.LIMESTONE).isEmpty());
    }

    @Test
    void plainsChunksGetTheAncientBattlefieldWithItsWreck() {
        WorldServer world = newOverworld();
        EntityAncientTankWreckage wreck = exploreUntilWreck(world, Blocks.field_150349_c, 10, 2000);
        assertNotNull(wreck, "no battlefield in 2000 plains chunks");
        // The plains template sits one block down (y_offset -1): its ground replaces the layer under
        // the grass, its structure void keeps the grass, and the wreck stands in the surface layer.
        BlockPos corner = new BlockPos(wreck.field_70165_t - 2.5, 62, wreck.field_70161_v - 2.5);
        assertEquals(63.0, wreck.field_70163_u, 1e-9);
        assertEquals(45.0F, wreck.field_70177_z);
        assertSame(Blocks.field_150351_n, world.func_180495_p(corner.func_177982_a(2, 0, 2)).func_177230_c());
        assertSame(Blocks.field_150349_c, world.func_180495_p(corner.func_177982_a(1, 1, 1)).func_177230_c());
        assertSame(Blocks.field_150351_n, world.func_180495_p(corner.func_177982_a(0, 1, 4)).func_177230_c());
    }

    @Test
    void battlefieldNeedsItsBiomeANormalOverworldTheSwitchAndRoom() {
        // The desert takes its own template, level with the sand.
        WorldServer desert = newOverworld();
        desert.biome = new BiomeDesert();
        EntityAncientTankWreckage wreck = exploreUntilWreck(desert, Blocks.field_150354_m, 10, 6000);
        assertNotNull(wreck, "no battlefield in 6000 desert chunks");
        int hitChunk = (int) Math.floor(wreck.field_70165_t / 16);
        assertEquals(64.0, wreck.field_70163_u, 1e-9);
        assertEquals(300.0F, wreck.field_70177_z);

        // Within min_distance (500 in the desert) the same lucky chunk gets no second one.
        WorldServer again = newOverworld();
        again.biome = desert.biome;
        surface(again, hitChunk, 0, Blocks.field_150354_m);
        generate(again, hitChunk, 0);
        assertEquals(0, wrecks(again).size());

        // The same chunk gets nothing in a superflat world, in another dimension, in a biome with no
        // entry, or with the switch off.
        WorldGenCustomStructures.reset();
        WorldServer flat = newOverworld();
        flat.biome = new BiomeDesert();
        flat.worldType = WorldType.field_77138_c;
        WorldServer end = new WorldServer(FMLCommonHandler.instance().getMinecraftServerInstance(), 1);
        end.biome = new BiomeDesert();
        WorldServer jungle = newOverworld();
        jungle.biome = new BiomeJungle();
        for (World w : new World[] {flat, end, jungle}) {
            surface(w, hitChunk, 0, Blocks.field_150354_m);
            generate(w, hitChunk, 0);
            assertEquals(0, wrecks(w).size());
        }
        WorldServer off = newOverworld();
        off.biome = new BiomeDesert();
        ModConfig.structureGen.enableAncientBattlefield = false;
        try {
            surface(off, hitChunk, 0, Blocks.field_150354_m);
            generate(off, hitChunk, 0);
            assertEquals(0, wrecks(off).size());
        } finally {
            ModConfig.structureGen.enableAncientBattlefield = true;
        }
        // Back on, the chunk gets its battlefield again.
        surface(off, hitChunk, 0, Blocks.field_150354_m);
        generate(off, hitChunk, 0);
        assertEquals(1, wrecks(off).size());
    }

    // ---- helpers shared with ConfigTest ----

    /** A fresh overworld (it becomes the server's dimension 0, whose template manager is used). */
    static WorldServer newOverworld() {
        return new WorldServer(FMLCommonHandler.instance().getMinecraftServerInstance(), 0);
    }

    /** The host's call for a newly generated chunk: every registered world generator runs. */
    static void generate(World world, int chunkX, int chunkZ) {
        GameRegistry.generateWorld(chunkX, chunkZ, world, null, null);
    }

    static void fill(World world, int chunkX, int chunkZ, int minY, int maxY, Block block) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = minY; y <= maxY; y++) {
                    world.func_175656_a(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z), block.func_176223_P());
                }
            }
        }
    }

    /** A one-block surface layer at y 63. */
    static void surface(World world, int chunkX, int chunkZ, Block block) {
        fill(world, chunkX, chunkZ, 63, 63, block);
    }

    static List<BlockPos> blocksIn(World world, int chunkX, int chunkZ, Block block) {
        List<BlockPos> found = new ArrayList<>();
        // Veins may reach a few blocks past the chunk's edge.
        for (int x = -20; x < 36; x++) {
            for (int z = -20; z < 36; z++) {
                for (int y = 0; y < 160; y++) {
                    BlockPos pos = new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z);
                    if (world.func_180495_p(pos).func_177230_c() == block) found.add(pos);
                }
            }
        }
        return found;
    }

    /** Walks east over new chunks with the given surface until a battlefield's wreck appears. */
    static EntityAncientTankWreckage exploreUntilWreck(World world, Block surface, int firstChunkX, int maxChunks) {
        for (int cx = firstChunkX; cx < firstChunkX + maxChunks; cx++) {
            surface(world, cx, 0, surface);
            generate(world, cx, 0);
            List<EntityAncientTankWreckage> found = wrecks(world);
            if (!found.isEmpty()) {
                assertEquals(1, found.size());
                return found.get(0);
            }
        }
        return null;
    }

    static List<EntityAncientTankWreckage> wrecks(World world) {
        List<EntityAncientTankWreckage> found = new ArrayList<>();
        for (Entity e : world.field_72996_f) {
            if (e instanceof EntityAncientTankWreckage) found.add((EntityAncientTankWreckage) e);
        }
        return found;
    }

    private static void assertInBand(World world, Block ore, int minY, int maxY, int veinSize) {
        List<BlockPos> found = blocksIn(world, 1, 1, ore);
        assertFalse(found.isEmpty(), ore.getRegistryName().toString());
        for (BlockPos pos : found) {
            assertTrue(pos.func_177956_o() > minY - veinSize && pos.func_177956_o() < maxY + veinSize, ore.getRegistryName() + " at " + pos);
        }
    }
}
