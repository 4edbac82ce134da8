/*
 * Writes an edited config file before the game starts, so the start-up read takes the test values
 * instead of the defaults, and deletes the file once the class is done. One test checks that the
 * values reach the bronze tool durability, the defence concrete's hardness, blast resistance and
 * harden time, copper vein placement and the structure chosen for the first biome entry. The other
 * changes the file on disk and checks that a config-changed event reloads it only when the event
 * names this mod.
 */
package com.alrilin.im.world;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.blocks.tileentity.TileEntityWetConcrete;
import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.utils.ModConfig;
import com.alrilin.im.worldgen.world.WorldGenCustomStructures;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Job 1: values edited in config/im.cfg before the start reach the tools, concrete, ores and structures. */
class ConfigTest {
    /**
     * A path relative to the working directory, so the test has to run from the directory the game
     * reads config from.
     */
    private static final File CONFIG = new File("config/im.cfg");

    @BeforeAll
    static void editConfigAndStart() throws Exception {
        CONFIG.getParentFile().mkdirs();
        // The file holds only the keys under test; the empty last element ends the text with a
        // newline.
        Files.write(CONFIG.toPath(), String.join("\n",
            "balance {",
            "    toolsArmor {",
            "        bronze_tool_durability=321",
            "    }",
            "    concrete {",
            "        wet_concrete_harden_time_ticks=200",
            "        defence_concrete_hardness=75.0",
            "        defence_concrete_blast_resistance=9000.0",
            "    }",
            "}",
            "oreGen {",
            "    copper_ore_min_height=40",
            "    copper_ore_max_height=41",
            "    copper_ore_vein_size=1",
            "}",
            "structureGen {",
            "    biome_specific_settings {",
            "        0 {",
            "            structure_name=ancientbattlefield_desert",
            "            spawn_chance=10",
            "            y_offset=0",
            "        }",
            "    }",
            "}", "").getBytes(StandardCharsets.UTF_8));
        // Started only after the file is written, since the values are read at start.
        Game.start(Side.SERVER);
    }

    /** The next test class starts from the default file again. */
    @AfterAll
    static void dropEditedConfig() {
        CONFIG.delete();
    }

    @Test
    void editedConfigReachesToolsConcreteOresAndStructures() {
        // Tool material, read at start.
        assertEquals(321, InitItems.BRONZE_PICKAXE.getMaxDamage(new ItemStack(InitItems.BRONZE_PICKAXE)));

        // Concrete: hardness, blast resistance and harden time.
        WorldServer world = Game.serverWorld();
        Block concrete = InitBlocks.DEFENCE_CONCRETE;
        // The hardness is read at an arbitrary position, because the config value holds for the
        // block at any position.
        assertEquals(75.0F, concrete.func_176195_g(concrete.func_176223_P(), world, new BlockPos(0, 64, 0)));
        assertEquals(9000.0F, concrete.getExplosionResistance());
        BlockPos wet = new BlockPos(3, 64, 3);
        // Placed at world time 1000, so with a harden time of 200 ticks the block should harden
        // from time 1200 on.
        world.totalWorldTime = 1000;
        world.func_175656_a(wet, InitBlocks.FULLWETCONCRETE.func_176223_P());
        TileEntityWetConcrete te = (TileEntityWetConcrete) world.func_175625_s(wet);
        // At 1199, 199 ticks after placing, twenty updates still leave the block wet, so the
        // number of updates alone does not harden it.
        world.totalWorldTime = 1199;
        for (int i = 0; i < 20; i++) te.func_73660_a();
        assertSame(InitBlocks.FULLWETCONCRETE, world.func_180495_p(wet).func_177230_c());
        world.totalWorldTime = 1200;
        // The same twenty updates at 1200, exactly 200 ticks on, turn it into defence concrete.
        for (int i = 0; i < 20; i++) te.func_73660_a();
        assertSame(InitBlocks.DEFENCE_CONCRETE, world.func_180495_p(wet).func_177230_c());

        // Ore veins: copper of vein size 1 only at height 40.
        WorldGenTest.fill(world, 2, 2, 0, 127, Blocks.field_150348_b);
        WorldGenTest.generate(world, 2, 2);
        int copper = 0;
        for (BlockPos pos : WorldGenTest.blocksIn(world, 2, 2, InitBlocks.COPPER_ORE_BLOCK)) {
            // With min 40, max 41 and vein size 1, every copper block has to sit at y 40.
            assertEquals(40, pos.func_177956_o());
            copper++;
        }
        // Makes sure the loop checked something; a chunk with no copper at all would otherwise
        // pass.
        assertTrue(copper > 0);

        // Structures: the plains entry now places the desert template at the surface.
        WorldGenCustomStructures.reset();
        EntityAncientTankWreckage wreck = WorldGenTest.exploreUntilWreck(world, Blocks.field_150349_c, 10, 400);
        assertNotNull(wreck);
        BlockPos corner = new BlockPos(wreck.field_70165_t - 2.5, 63, wreck.field_70161_v - 2.5);
        // y 64 with the corner checked at 63 fits the desert template's y_offset 0, not the
        // one-block-down plains placement.
        assertEquals(64.0, wreck.field_70163_u, 1e-9);
        assertSame(Blocks.field_150354_m, world.func_180495_p(corner).func_177230_c());
        // The yaw of 300 matches the wreck in the desert template, confirming that the plains
        // entry now points at that template.
        assertEquals(300.0F, wreck.field_70177_z);
    }

    @Test
    void configScreenChangeIsTakenForThisModOnly() throws Exception {
        String text = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
        // Only the line as written on disk is changed; the flag in memory stays true until a
        // reload.
        Files.write(CONFIG.toPath(), text.replace("enable_ancient_battlefield=true", "enable_ancient_battlefield=false")
            .getBytes(StandardCharsets.UTF_8));
        try {
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
            // An event naming another mod leaves the value unchanged.
            assertTrue(ModConfig.structureGen.enableAncientBattlefield);
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("im"));
            assertFalse(ModConfig.structureGen.enableAncientBattlefield);
        } finally {
            // Restores the flag in memory; the file itself is deleted after the class.
            ModConfig.structureGen.enableAncientBattlefield = true;
        }
    }
}
