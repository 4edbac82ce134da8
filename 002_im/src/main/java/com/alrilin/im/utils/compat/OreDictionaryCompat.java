/*
 * Registers the mod's ore blocks, ingots, dusts, plate and rod under shared OreDictionary names,
 * so recipes that ask for a name accept these items. The InitBlocks and InitItems fields are read
 * when registerOres runs, so it has to run after they are assigned.
 */
package com.alrilin.im.utils.compat;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import net.minecraftforge.oredict.OreDictionary;

public class OreDictionaryCompat {
    public static void registerOres() {
        OreDictionary.registerOre("oreCopper",   InitBlocks.COPPER_ORE_BLOCK);
        // Bauxite ore and dust are filed under the aluminum names, so anything asking for
        // oreAluminum or dustAluminum accepts them.
        OreDictionary.registerOre("oreAluminum", InitBlocks.BAUXITE_ORE_BLOCK);
        OreDictionary.registerOre("oreTin",      InitBlocks.TIN_ORE_BLOCK);


        OreDictionary.registerOre("ingotCopper", InitItems.COPPER_INGOT);
        OreDictionary.registerOre("ingotTin",    InitItems.TIN_INGOT);
        OreDictionary.registerOre("ingotBronze", InitItems.BRONZE_INGOT);


        OreDictionary.registerOre("dustCopper",  InitItems.COPPER_DUST);
        OreDictionary.registerOre("dustTin",     InitItems.TIN_DUST);
        OreDictionary.registerOre("dustBronze",  InitItems.BRONZE_DUST);
        OreDictionary.registerOre("dustAluminum",InitItems.BAUXITE_DUST);

        OreDictionary.registerOre("plateIron",   InitItems.IRON_PLATE);
        OreDictionary.registerOre("stickIron",   InitItems.IRON_ROD);

    }
}
