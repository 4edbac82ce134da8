package com.alrilin.im.recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * One workbench recipe read from JSON by CraftingManager: the tool it is listed under, its mode,
 * the result stacks and the ingredients. A recipe in mode "gunsmith" is a gunsmith recipe.
 */
public class CraftingRecipe {
    private String tool;
    private String mode = "default";
    private List<ItemStack> results = new ArrayList<>();
    private List<Ingredient> ingredients = new ArrayList<>();

    public CraftingRecipe() {
    }

    public String getTool() {
        return tool;
    }

    public void setTool(String tool) {
        this.tool = tool;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public boolean isGunsmithRecipe() {
        return "gunsmith".equals(mode);
    }

    public List<ItemStack> getResults() {
        return results;
    }

    public void setResults(List<ItemStack> results) {
        this.results = results;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    /**
     * Either an ore dictionary name (type "forge:ore_dict") or an item registry name, with the
     * count needed.
     */
    public static class Ingredient {
        private String type;
        private String ore;
        private String item;
        private int count;

        public Ingredient() {
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isOreDict() {
            return "forge:ore_dict".equals(type);
        }

        public String getOre() {
            return ore;
        }

        public void setOre(String ore) {
            this.ore = ore;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
