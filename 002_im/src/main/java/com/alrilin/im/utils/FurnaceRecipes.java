/*
 * Registers the mod's smelting recipes with Forge's GameRegistry; each turns one input item or
 * block into one output stack and gives the stated experience per smelt.
 */
package com.alrilin.im.utils;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class FurnaceRecipes {

    public static void registerRecipes() {

        // The third argument is experience; the alloy dusts and lens sand give more (1.0 to 2.5)
        // than the plain 0.5 entries.
        GameRegistry.addSmelting(new ItemStack(InitItems.BRONZE_DUST), new ItemStack(InitItems.BRONZE_INGOT), 1.0F);
        GameRegistry.addSmelting(new ItemStack(InitItems.COPPER_DUST), new ItemStack(InitItems.COPPER_INGOT), 0.5F);
        GameRegistry.addSmelting(new ItemStack(InitItems.FIREPROOF_CLAY),new ItemStack(InitItems.FIREPROOF_BRICK),0.5f);
        // Ore blocks are wrapped in ItemStack so they smelt from their item form, and copper ore
        // gives the same ingot as copper dust.
        GameRegistry.addSmelting(new ItemStack(InitBlocks.COPPER_ORE_BLOCK), new ItemStack(InitItems.COPPER_INGOT), 0.5F);
        GameRegistry.addSmelting(new ItemStack(InitBlocks.TIN_ORE_BLOCK), new ItemStack(InitItems.TIN_INGOT), 0.5F);
        GameRegistry.addSmelting(new ItemStack(InitBlocks.LIMESTONE), new ItemStack(InitItems.QUICKLIME), 0.5F);
        GameRegistry.addSmelting(new ItemStack(InitItems.DURABRONZE_DUST), new ItemStack(InitItems.DURABRONZE_INGOT), 2.5F);
        GameRegistry.addSmelting(new ItemStack(Items.field_151015_O), new ItemStack(InitItems.ASH), 0.5F);
        GameRegistry.addSmelting(new ItemStack(InitItems.LENS_SAND), new ItemStack(InitItems.OPTICAL_LENS), 2.5F);
    }
}
