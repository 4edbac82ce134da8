/*
 * Holds the mod's tunable values as static fields grouped into three category objects (balance,
 * ore generation, structure generation), which Forge's annotation config reads and writes under
 * mod id "im". Each @Config.Range limits what the file or the config GUI can set. init must run
 * first to store a separate Configuration for the given file; until then syncConfig returns at
 * once. When the config GUI reports a change for "im", ConfigHandler first pulls the edited values
 * into these static fields through ConfigManager.sync, then calls syncConfig, which saves the
 * Configuration only if it reports changes.
 */
package com.alrilin.im.utils;

import java.io.File;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = "im")
public class ModConfig {

    @Config.Comment("Balance")
    public static Balance balance = new Balance();

    @Config.Comment("Ore Generation")
    public static OreGeneration oreGen = new OreGeneration();

    @Config.Comment("Structure Generation")
    public static StructureGeneration structureGen = new StructureGeneration();

    /**
     * Set only by init; together with configuration it stays null until init runs.
     */
    private static File configFile;
    /**
     * syncConfig tests this for null, so calls made before init do nothing.
     */
    private static Configuration configuration;

    /**
     * Call once with the config file before relying on syncConfig; it builds the Configuration
     * and, through syncConfig, saves it at once if it already reports changes.
     */
    public static void init(File file) {
        configFile = file;
        configuration = new Configuration(configFile);
        syncConfig();
    }

    /**
     * Writes the Configuration to disk only when hasChanged is true, so repeated calls with no
     * edits cause no file write.
     */
    public static void syncConfig() {
        if (configuration == null) {
            return;
        }
        if (configuration.hasChanged()) {
            configuration.save();
        }
    }

    /**
     * Tool and concrete numbers, split into two sub-categories under the balance category.
     */
    public static class Balance {
        @Config.Comment("Tools Parameters")
        public ToolArmorSettings toolsArmor = new ToolArmorSettings();

        @Config.Comment("Concrete Parameters")
        public ConcreteSettings concrete = new ConcreteSettings();

        public static class ToolArmorSettings {
            /**
             * Harvest levels are capped at 0 to 4; bronze defaults one level below mechanic, 2
             * against 3.
             */
            @Config.Comment("Bronze Tool")
            @Config.Name("bronze_tool_harvest_level")
            @Config.RangeInt(min = 0, max = 4)
            public int bronzeHarvestLevel = 2;

            @Config.Name("bronze_tool_durability")
            @Config.RangeInt(min = 50, max = 1000)
            public int bronzeDurability = 200;

            @Config.Name("bronze_tool_mining_speed")
            @Config.RangeDouble(min = 1.0, max = 12.0)
            public float bronzeMiningSpeed = 4.0F;

            @Config.Name("bronze_tool_damage")
            @Config.RangeDouble(min = 1.0, max = 10.0)
            public float bronzeDamage = 2.5F;

            @Config.Comment("Mechanic Tool")
            @Config.Name("mechanic_tool_harvest_level")
            @Config.RangeInt(min = 0, max = 4)
            public int mechanicHarvestLevel = 3;

            /**
             * Mechanic durability allows 100 to 2000, with a default of 500 against bronze's 200.
             */
            @Config.Name("mechanic_tool_durability")
            @Config.RangeInt(min = 100, max = 2000)
            public int mechanicDurability = 500;

            @Config.Name("mechanic_tool_mining_speed")
            @Config.RangeDouble(min = 2.0, max = 15.0)
            public float mechanicMiningSpeed = 6.0F;

            @Config.Name("mechanic_tool_damage")
            @Config.RangeDouble(min = 1.0, max = 10.0)
            public float mechanicDamage = 3.0F;
        }

        public static class ConcreteSettings {
            /**
             * Read as game ticks, the default 24000 lasts 20 minutes at the standard 20 ticks per
             * second; the allowed span is 100 to 120000.
             */
            @Config.Comment("Wet Concrete Harden Time Ticks")
            @Config.Name("wet_concrete_harden_time_ticks")
            @Config.RangeInt(min = 100, max = 120000)
            public int hardenTimeTicks = 24000;

            @Config.Comment("Defence Concrete Hardness")
            @Config.Name("defence_concrete_hardness")
            @Config.RangeDouble(min = 1.0, max = 200.0)
            public float concreteHardness = 60.0F;

            @Config.Comment("Defence Concrete Blast Resistance")
            @Config.Name("defence_concrete_blast_resistance")
            @Config.RangeDouble(min = 1.0, max = 20000.0)
            public float concreteBlastResistance = 8000.0F;

            /**
             * Capped at 3, one below the cap of 4 used for tool harvest levels.
             */
            @Config.Comment("Tool Level")
            @Config.Name("defence_concrete_harvest_level")
            @Config.RangeInt(min = 0, max = 3)
            public int concreteHarvestLevel = 3;
        }
    }

    /**
     * Each of the five resources has the same four keys: minimum height, maximum height, vein size
     * and chances, with minimum heights capped at 128 and maximum heights at 256.
     */
    public static class OreGeneration {
        @Config.Comment("Bauxite Ore")
        @Config.Name("bauxite_ore_min_height")
        @Config.RangeInt(min = 0, max = 128)
        public int bauxiteMinY = 10;

        @Config.Name("bauxite_ore_max_height")
        @Config.RangeInt(min = 0, max = 256)
        public int bauxiteMaxY = 80;

        @Config.Name("bauxite_ore_vein_size")
        @Config.RangeInt(min = 1, max = 20)
        public int bauxiteVeinSize = 5;

        @Config.Name("bauxite_ore_chances")
        @Config.RangeInt(min = 1, max = 50)
        public int bauxiteChances = 15;

        @Config.Comment("Copper Ore")
        @Config.Name("copper_ore_min_height")
        @Config.RangeInt(min = 0, max = 128)
        public int copperMinY = 20;

        @Config.Name("copper_ore_max_height")
        @Config.RangeInt(min = 0, max = 256)
        public int copperMaxY = 80;

        @Config.Name("copper_ore_vein_size")
        @Config.RangeInt(min = 1, max = 20)
        public int copperVeinSize = 6;

        @Config.Name("copper_ore_chances")
        @Config.RangeInt(min = 1, max = 50)
        public int copperChances = 20;

        @Config.Comment("Tin Ore")
        @Config.Name("tin_ore_min_height")
        @Config.RangeInt(min = 0, max = 128)
        public int tinMinY = 15;

        @Config.Name("tin_ore_max_height")
        @Config.RangeInt(min = 0, max = 256)
        public int tinMaxY = 96;

        @Config.Name("tin_ore_vein_size")
        @Config.RangeInt(min = 1, max = 20)
        public int tinVeinSize = 5;

        @Config.Name("tin_ore_chances")
        @Config.RangeInt(min = 1, max = 50)
        public int tinChances = 15;

        /**
         * Limestone allows larger veins (5 to 40) than the ores (1 to 20), with a default vein of
         * 15.
         */
        @Config.Comment("Limestone")
        @Config.Name("limestone_min_height")
        @Config.RangeInt(min = 0, max = 128)
        public int limestoneMinY = 10;

        @Config.Name("limestone_max_height")
        @Config.RangeInt(min = 0, max = 256)
        public int limestoneMaxY = 128;

        @Config.Name("limestone_vein_size")
        @Config.RangeInt(min = 5, max = 40)
        public int limestoneVeinSize = 15;

        @Config.Name("limestone_chances")
        @Config.RangeInt(min = 1, max = 50)
        public int limestoneChances = 20;

        /**
         * Sulfur has tighter limits than the other ores: veins up to 15 and chances up to 30.
         */
        @Config.Comment("Sulfur Ore")
        @Config.Name("sulfur_ore_min_height")
        @Config.RangeInt(min = 0, max = 128)
        public int sulfurMinY = 10;

        @Config.Name("sulfur_ore_max_height")
        @Config.RangeInt(min = 0, max = 256)
        public int sulfurMaxY = 128;

        @Config.Name("sulfur_ore_vein_size")
        @Config.RangeInt(min = 1, max = 15)
        public int sulfurVeinSize = 4;

        @Config.Name("sulfur_ore_chances")
        @Config.RangeInt(min = 1, max = 30)
        public int sulfurChances = 10;
    }

    public static class StructureGeneration {
        /**
         * A single switch for the whole ancient battlefield feature, on by default.
         */
        @Config.Comment("Switch On|Off AncientBattlefield")
        @Config.Name("enable_ancient_battlefield")
        public boolean enableAncientBattlefield = true;


        /**
         * This comment attaches to the yOffset key below, a structure-wide offset kept separate
         * from the yOffset in each BiomeSpecificSettings row.
         */
        @Config.Comment("--- AncientBattlefield ---")

        @Config.Name("ancient_battlefield_y_offset")
        @Config.RangeInt(min = -5, max = 5)
        public int yOffset = 0;

        /**
         * Default rows give, in constructor order, biome name, structure name, spawn chance, max
         * per biome, minimum distance and y offset; for example, the swamp row uses structure
         * "ancientbattlefield" with chance 200 and y offset 1.
         */
        @Config.Comment("Biome Settings")
        @Config.Name("biome_specific_settings")
        public BiomeSpecificSettings[] biomeSpecific = new BiomeSpecificSettings[] {
                new BiomeSpecificSettings("BiomePlains", "ancientbattlefield_plain", 100, 20, 250, -1),
                new BiomeSpecificSettings("BiomeForest", "ancientbattlefield_forest", 60, 20, 200, -1),
                new BiomeSpecificSettings("BiomeTaiga", "ancientbattlefield_taiga", 60, 20, 200, -1),
                new BiomeSpecificSettings("BiomeDesert", "ancientbattlefield_desert", 400, 10, 700, 0),
                new BiomeSpecificSettings("BiomeSwamp", "ancientbattlefield", 200, 10, 300, 1)
        };

        /**
         * One row of per-biome structure settings; the constructor fills every field, which the
         * default array above relies on.
         */
        public static class BiomeSpecificSettings {
            @Config.Name("biome_name")
            public String biomeName;
            @Config.Comment("Structure .nbt file name (without extension) from assets/<modid>/structures/")
            @Config.Name("structure_name")
            public String structureName;
            @Config.Name("spawn_chance")
            @Config.RangeInt(min = 10, max = 10000)
            public int chance;

            @Config.Name("max_per_biome")
            @Config.RangeInt(min = 1, max = 10)
            public int maxPerBiome;

            @Config.Name("min_distance")
            @Config.RangeInt(min = 50, max = 500)
            public int minDistance;

            @Config.Name("y_offset")
            @Config.RangeInt(min = -5, max = 5)
            public int yOffset;

            /**
             * Arguments are stored as given, with no check against the declared ranges.
             */
            public BiomeSpecificSettings(String biomeName, String structureName, int chance, int maxPerBiome, int minDistance, int yOffset) {
                this.biomeName = biomeName;
                this.structureName = structureName;
                this.chance = chance;
                this.maxPerBiome = maxPerBiome;
                this.minDistance = minDistance;
                this.yOffset = yOffset;
            }
        }
    }

    /**
     * The annotation registers this class on the Forge event bus for mod id "im", so
     * onConfigChanged runs without manual registration.
     */
    @Mod.EventBusSubscriber(modid = "im")
    public static class ConfigHandler {
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // Config change events for other mods pass through untouched; for "im",
            // ConfigManager.sync must run before syncConfig so the static fields hold the edited
            // values first.
            if (event.getModID().equals("im")) {
                ConfigManager.sync("im", Config.Type.INSTANCE);
                syncConfig();
            }
        }
    }
}
