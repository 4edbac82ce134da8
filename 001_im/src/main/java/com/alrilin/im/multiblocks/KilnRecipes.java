/*
 * Holds a static recipe list that init rebuilds and that match tests against kiln input stacks.
 * Each ingredient claims a different slot holding at least its count, searched in slot order.
 * Counts are taken from a simulated array, so the result only reports the output and how much to
 * take from each slot. The first matching recipe in list order wins.
 */
package com.alrilin.im.multiblocks;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class KilnRecipes {

    public static class Ingredient {
        public final ItemStack stack;
        /**
         * Each constructor sets exactly one of stack and oreName; matchesIngredient checks oreName
         * first.
         */
        public final String oreName;
        public final int count;

        public Ingredient(ItemStack stack, int count) {
            this.stack = stack;
            this.oreName = null;
            this.count = count;
        }

        public Ingredient(String oreName, int count) {
            this.stack = null;
            this.oreName = oreName;
            this.count = count;
        }
    }

    public static class Recipe {
        public final List<Ingredient> ingredients;
        public final ItemStack output;
        /**
         * When false, every input left non-empty after claiming must still match one of the
         * recipe's ingredients, or the recipe fails.
         */
        public final boolean ignoreExtra;

        public Recipe(ItemStack output, boolean ignoreExtra, Ingredient... ingredients) {
            this.output = output;
            this.ignoreExtra = ignoreExtra;
            this.ingredients = new ArrayList<>();
            for (Ingredient i : ingredients) this.ingredients.add(i);
        }
    }



    public static class MatchResult {
        public final ItemStack output;
        /**
         * Indexed like the inputs array; slots the recipe did not claim stay 0.
         */
        public final int[] consumeAmounts;

        public MatchResult(ItemStack output, int[] consumeAmounts) {
            this.output = output;
            this.consumeAmounts = consumeAmounts;
        }
    }

    private static final List<Recipe> RECIPES = new ArrayList<>();

    public static void init() {
        // Clearing first lets init run again without duplicating recipes.
        RECIPES.clear();

        // бронза: 1 + 1 + 1 + 1, при этом в слоте 0 может быть >1
        addRecipe(
                new ItemStack(InitItems.BRONZE_INGOT, 4),
                true,
                new Ingredient("ingotCopper", 1),
                new Ingredient("ingotCopper", 1),
                new Ingredient("ingotCopper", 1),
                new Ingredient("ingotTin", 1)
        );

        addRecipe(
                new ItemStack(InitItems.DURABRONZE_INGOT, 3),
                true,
                new Ingredient("ingotCopper", 1),
                new Ingredient("ingotCopper", 1),
                new Ingredient("dustAluminum", 1),
                new Ingredient(new ItemStack(Items.field_151042_j), 1)
        );

        addRecipe(
                new ItemStack(InitItems.QUICKLIME, 3),
                true,
                new Ingredient(new ItemStack(InitBlocks.LIMESTONE), 1)
        );
    }

    private static void addRecipe(ItemStack output, boolean ignoreExtra, Ingredient... ingredients) {
        RECIPES.add(new Recipe(output, ignoreExtra, ingredients));
    }

    /**
     * Returns null when no recipe fits.
     */
    public static MatchResult match(ItemStack[] inputs) {
        for (Recipe recipe : RECIPES) {
            MatchResult result = tryMatch(recipe, inputs);
            if (result != null) return result;
        }
        return null;
    }

    private static MatchResult tryMatch(Recipe recipe, ItemStack[] inputs) {
        // Every input must be non-null, because each one is copied; empty slots must hold the
        // empty stack.
        ItemStack[] simulated = new ItemStack[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            simulated[i] = inputs[i].func_77946_l();
        }

        int[] consumeAmounts = new int[inputs.length];
        boolean[] usedSlots = new boolean[inputs.length];

        // Greedy with no backtracking: each ingredient takes the first unclaimed slot that matches
        // and holds enough. For bronze with copper in slots 0 to 2 and tin in slot 3, the copper
        // ingredients claim slots 0, 1 and 2 and the tin claims slot 3, each taking 1. A slot is
        // claimed once, so three copper in one slot covers only one copper ingredient.
        for (Ingredient ing : recipe.ingredients) {
            int neededCount = ing.count;
            boolean foundSlot = false;

            for (int i = 0; i < simulated.length; i++) {
                if (usedSlots[i]) continue;
                if (simulated[i].func_190926_b()) continue;
                if (!matchesIngredient(ing, simulated[i])) continue;
                if (simulated[i].func_190916_E() < neededCount) continue;

                simulated[i].func_190918_g(neededCount);
                consumeAmounts[i] += neededCount;
                usedSlots[i] = true;
                foundSlot = true;
                break;
            }

            if (!foundSlot) return null;
        }

        // For strict recipes, leftover copper next to bronze inputs still passes, but a stray item
        // that matches no ingredient rejects the recipe.
        if (!recipe.ignoreExtra) {
            for (int i = 0; i < simulated.length; i++) {
                if (simulated[i].func_190926_b()) continue;
                boolean isKnownIngredient = false;
                for (Ingredient ing : recipe.ingredients) {
                    if (matchesIngredient(ing, simulated[i])) {
                        isKnownIngredient = true;
                        break;
                    }
                }
                if (!isKnownIngredient) return null;
            }
        }

        return new MatchResult(recipe.output.func_77946_l(), consumeAmounts);
    }

    /**
     * Ore-name ingredients accept any stack that OreDictionary.itemMatches pairs with an entry for
     * that name, in non-strict mode. Stack ingredients must pass both ItemStack comparisons
     * against the given stack.
     */
    private static boolean matchesIngredient(Ingredient ing, ItemStack actual) {
        if (ing.oreName != null) {
            List<ItemStack> ores = OreDictionary.getOres(ing.oreName);
            for (ItemStack ore : ores) {
                if (OreDictionary.itemMatches(ore, actual, false)) {
                    return true;
                }
            }
            return false;
        } else if (ing.stack != null) {
            return ItemStack.func_179545_c(ing.stack, actual)
                    && ItemStack.func_77970_a(ing.stack, actual);
        }
        return false;
    }

    /**
     * Read-only view of the live list, so a later init shows through it.
     */
    public static List<Recipe> getAllRecipes() {
        return Collections.unmodifiableList(RECIPES);
    }
}
