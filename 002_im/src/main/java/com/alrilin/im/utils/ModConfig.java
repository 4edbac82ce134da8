/*
 * Declares the mod's settings through Forge's annotation-driven config for mod id "im". The public
 * static fields become top-level categories, nested objects become sub-categories, and the Name,
 * Comment and Range annotations set each key, its description and its allowed bounds.
 * ConfigHandler listens for in-game config edits for this mod id and copies them into those static
 * fields through ConfigManager. A separate Configuration object, built by init from a supplied
 * file, is saved by syncConfig only when it reports changes.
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
     * Groups the tool and concrete numbers; its members are instance fields, so they are reached
     * through ModConfig.balance.
     */
    public static class Balance {
        @Config.Comment("Tools Parameters")
        public ToolArmorSettings toolsArmor = new ToolArmorSettings();

        public static class ToolArmorSettings {
            /**
             * This Comment annotation attaches to bronzeHarvestLevel, the next field, despite the
             * blank line; the other section headers in this file work the same way.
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
            public float bronzeMiningSpeed = 4.0f;

            @Config.Name("bronze_tool_damage")
            @Config.RangeDouble(min = 1.0, max = 10.0)
            public float bronzeDamage = 2.5f;

            @Config.Comment("Mechanic Tool")

            @Config.Name("mechanic_tool_harvest_level")
            @Config.RangeInt(min = 0, max = 4)
            public int mechanicHarvestLevel = 3;

            @Config.Name("mechanic_tool_durability")
            @Config.RangeInt(min = 100, max = 2000)
            public int mechanicDurability = 500;

            @Config.Name("mechanic_tool_mining_speed")
            @Config.RangeDouble(min = 2.0, max = 15.0)
            public float mechanicMiningSpeed = 6.0f;

            @Config.Name("mechanic_tool_damage")
            @Config.RangeDouble(min = 1.0, max = 10.0)
            public float mechanicDamage = 3.0f;
        }

        @Config.Comment("Concrete Parameters")
        public ConcreteSettings concrete = new ConcreteSettings();

        public static class ConcreteSettings {
            /**
             * 24000 ticks is 1200 seconds at the standard 20 ticks per second; the allowed range
             * runs from 5 to 6000 seconds.
             */
            @Config.Comment("Wet Concrete Harden Time Ticks")
            @Config.Name("wet_concrete_harden_time_ticks")
            @Config.RangeInt(min = 100, max = 120000)
            public int hardenTimeTicks = 24000;

            @Config.Comment("Defence Concrete Hardness")
            @Config.Name("defence_concrete_hardness")
            @Config.RangeDouble(min = 1.0, max = 200.0)
            public float concreteHardness = 60.0f;

            @Config.Comment("Defence Concrete Blast Resistance")
            @Config.Name("defence_concrete_blast_resistance")
            @Config.RangeDouble(min = 1.0, max = 20000.0)
            public float concreteBlastResistance = 8000.0f;

            /**
             * Concrete's harvest level is capped at 3, while the tool harvest levels above allow
             * up to 4.
             */
            @Config.Comment("Tool Level")
            @Config.Name("defence_concrete_harvest_level")
            @Config.RangeInt(min = 0, max = 3)
            public int concreteHarvestLevel = 3;
        }
    }

    /**
     * Each ore has a min height, max height, vein size and chance count. Min heights allow 0 to
     * 128 and max heights 0 to 256. Bounds are checked per key, so a min height above its max
     * height is not rejected here.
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

        @Config.Comment("Sulfur Ore")

        @Config.Name("sulfur_ore_min_height")
        @Config.RangeInt(min = 0, max = 128)
        public int sulfurMinY = 10;

        @Config.Name("sulfur_ore_max_height")
        @Config.RangeInt(min = 0, max = 256)
        public int sulfurMaxY = 128;

        /**
         * Sulfur has tighter caps than the other ores: vein size up to 15 and chances up to 30.
         */
        @Config.Name("sulfur_ore_vein_size")
        @Config.RangeInt(min = 1, max = 15)
        public int sulfurVeinSize = 4;

        @Config.Name("sulfur_ore_chances")
        @Config.RangeInt(min = 1, max = 30)
        public int sulfurChances = 10;
    }

    /**
     * Holds the global battlefield switch and offset, plus a list of per-biome settings.
     */
    public static class StructureGeneration {
        @Config.Comment("Switch On|Off AncientBattlefield")
        @Config.Name("enable_ancient_battlefield")
        public boolean enableAncientBattlefield = true;

        /**
         * This header comment becomes yOffset's description; the global offset and each biome
         * entry's y_offset share the range -5 to 5.
         */
        @Config.Comment("--- AncientBattlefield ---")

        @Config.Name("ancient_battlefield_y_offset")
        @Config.RangeInt(min = -5, max = 5)
        public int yOffset = 0;

        /**
         * The five default entries follow the constructor order name, spawn chance, max per biome,
         * min distance, y offset. For example, the taiga entry allows 2 per biome at chance 300,
         * distance 200 and offset -1, and savanna has the largest chance value, 3000.
         */
        @Config.Comment("Biome Settings")
        @Config.Name("biome_specific_settings")
        public BiomeSpecificSettings[] biomeSpecific = new BiomeSpecificSettings[] {
                new BiomeSpecificSettings("BiomePlains", 400, 1, 250, 0),
                new BiomeSpecificSettings("BiomeForest", 400, 1, 200, -1),
                new BiomeSpecificSettings("BiomeSavanna", 3000, 1, 500, -1),
                new BiomeSpecificSettings("BiomeTaiga", 300, 2, 200, -1),
                new BiomeSpecificSettings("BiomeSwamp", 1000, 1, 200, -1)
        };

        public static class BiomeSpecificSettings {
            @Config.Name("biome_name")
            public String biomeName;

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
             * The empty constructor leaves the name null and every number 0, which is below the
             * minimums for chance, maxPerBiome and minDistance.
             */
            public BiomeSpecificSettings() {}

            public BiomeSpecificSettings(String biomeName, int chance, int maxPerBiome, int minDistance, int yOffset) {
                this.biomeName = biomeName;
                this.chance = chance;
                this.maxPerBiome = maxPerBiome;
                this.minDistance = minDistance;
                this.yOffset = yOffset;
            }
        }
    }

    /**
     * Only init and syncConfig use these two fields; the annotated settings above are not read or
     * written through them in this class.
     */
    private static File configFile;
    private static Configuration configuration;

    /**
     * Must run before syncConfig can do anything; it wraps the given file in a Configuration and
     * saves it at once if that object reports changes.
     */
    public static void init(File file) {
        configFile = file;
        configuration = new Configuration(configFile);
        syncConfig();
    }

    public static void syncConfig() {
        // Before init the configuration is null and the call returns without effect, so the event
        // handler below can fire before init without error.
        if (configuration == null) return;
        if (configuration.hasChanged()) {
            configuration.save();
        }
    }

    /**
     * The annotation registers this class on the Forge event bus for "im", so no manual
     * registration is needed.
     */
    @Mod.EventBusSubscriber(modid = "im")
    public static class ConfigHandler {
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // The id check skips edits made to other mods' configs; ConfigManager.sync then
            // reloads the INSTANCE-type values into the static fields before syncConfig runs.
            if (event.getModID().equals("im")) {
                ConfigManager.sync("im", Config.Type.INSTANCE);
                ModConfig.syncConfig();
            }
        }
    }
}
