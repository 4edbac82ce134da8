/*
 * Pairs a crafting recipe with the stacks it yields. The first stack is treated as primary, and
 * its item's registry name gives a string key, which is empty when there is no stack or no name.
 */
package com.alrilin.im.client.gui;

import com.alrilin.im.recipes.CraftingRecipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public class ToolRecipeEntry {
    public final List<ItemStack> results;
    public final CraftingRecipe recipe;

    public ToolRecipeEntry(List<ItemStack> results, CraftingRecipe recipe) {
        this.results = results;
        this.recipe = recipe;
    }

    public ItemStack getPrimaryResult() {
        return results.isEmpty() ? ItemStack.field_190927_a : results.get(0);
    }

    public String getPrimaryResultKey() {
        ItemStack s = getPrimaryResult();
        return s.func_190926_b() || s.func_77973_b().getRegistryName() == null ? "" : s.func_77973_b().getRegistryName().toString();
    }
}
