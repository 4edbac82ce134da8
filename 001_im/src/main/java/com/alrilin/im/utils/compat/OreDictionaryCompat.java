/*
 * Registers this mod's ore blocks and items under Forge ore dictionary names, so any recipe that
 * asks for a name such as ingotCopper or dustTin accepts these stacks. registerOres is one static
 * pass with no state of its own. It reads the block and item fields of InitBlocks and InitItems at
 * call time, so those fields need to be set before it runs.
 */
package com.alrilin.im.utils.compat;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import net.minecraftforge.oredict.OreDictionary;

public class OreDictionaryCompat {
    public static void registerOres() {
        OreDictionary.registerOre("oreCopper", InitBlocks.COPPER_ORE_BLOCK);
        // The bauxite block is filed under the aluminum name, so recipes that ask for oreAluminum
        // accept it.
        OreDictionary.registerOre("oreAluminum", InitBlocks.BAUXITE_ORE_BLOCK);
        OreDictionary.registerOre("oreTin", InitBlocks.TIN_ORE_BLOCK);

        OreDictionary.registerOre("ingotCopper", InitItems.COPPER_INGOT);
        OreDictionary.registerOre("ingotTin", InitItems.TIN_INGOT);
        OreDictionary.registerOre("ingotBronze", InitItems.BRONZE_INGOT);
        OreDictionary.registerOre("ingotDurabronze", InitItems.DURABRONZE_INGOT);

        OreDictionary.registerOre("dustCopper", InitItems.COPPER_DUST);
        OreDictionary.registerOre("dustTin", InitItems.TIN_DUST);
        OreDictionary.registerOre("dustBronze", InitItems.BRONZE_DUST);
        // Bauxite dust likewise answers to dustAluminum.
        OreDictionary.registerOre("dustAluminum", InitItems.BAUXITE_DUST);

        OreDictionary.registerOre("plateIron", InitItems.IRON_PLATE);
        OreDictionary.registerOre("plateBronze", InitItems.BRONZE_PLATE);
        OreDictionary.registerOre("plateDurabronze", InitItems.DURABRONZE_PLATE);

        // These names have no shared prefix scheme, so only recipes that use exactly these strings
        // will match.
        OreDictionary.registerOre("gunpartBasic", InitItems.SIMPLE_SHUTTER);
        OreDictionary.registerOre("gunbarrelIron", InitItems.GUN_BARREL);
        OreDictionary.registerOre("dustSaltpeter", InitItems.SALTPETER);
        OreDictionary.registerOre("dustSulfur", InitItems.SULFUR);
        OreDictionary.registerOre("stickIron", InitItems.IRON_ROD);
        OreDictionary.registerOre("lens", InitItems.OPTICAL_LENS);
    }
}
