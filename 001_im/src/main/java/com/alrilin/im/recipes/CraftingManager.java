/*
 * Loads tool-based crafting recipes from JSON files under assets/im/crafting and answers which
 * recipe a held tool can make from a list of item stacks. loadRecipes walks a fixed list of files
 * through loadRecipe, which parses each with parseRecipe and files the recipe in allRecipes and in
 * one of two tool-keyed maps. Lookups key on the tool's registry name and use the gunsmith map
 * only for im:gunsmith_tool. Ingredients are tested by summing matching stack sizes, by exact item
 * id or by ore dictionary name. All state lives in one lazily created instance, and loadRecipes
 * must run before any lookup can find anything.
 */
package com.alrilin.im.recipes;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class CraftingManager {
    private static CraftingManager instance;
    /**
     * Non-gunsmith recipes keyed by tool registry name, each list in load order, which decides
     * which recipe getMatchingRecipe picks first.
     */
    private final Map<String, List<CraftingRecipe>> recipesByTool = new HashMap<>();
    /**
     * Gunsmith-flagged recipes keyed the same way; lookups read this map only for the
     * im:gunsmith_tool key.
     */
    private final Map<String, List<CraftingRecipe>> gunsmithRecipesByTool = new HashMap<>();
    /**
     * Every parsed recipe in load order; its emptiness also serves as the "not yet loaded" test in
     * loadRecipes.
     */
    private final List<CraftingRecipe> allRecipes = new ArrayList<>();

    public static CraftingManager getInstance() {
        if (instance == null) {
            instance = new CraftingManager();
        }
        return instance;
    }

    public void loadRecipes() {
        // Once anything has loaded, later calls do nothing until clearCache empties the list. If
        // every file failed, the list stays empty and the next call retries.
        if (!allRecipes.isEmpty()) return;

        allRecipes.clear();
        recipesByTool.clear();
        gunsmithRecipesByTool.clear();

        try {
            // Load all available recipes
            loadRecipe("crafting/bearing.json");
            loadRecipe("crafting/mechanical_parts.json");
            loadRecipe("crafting/simple_shutter.json");
            loadRecipe("crafting/wheel_lock.json");
            loadRecipe("crafting/gun_barrel.json");
            loadRecipe("crafting/bronze_spring.json");
            loadRecipe("crafting/iron_rod.json");
            loadRecipe("crafting/large_crate_bpp.json");
            loadRecipe("crafting/large_crate_c2m.json");
            loadRecipe("crafting/large_crate_dap.json");
            loadRecipe("crafting/large_crate_sep.json");
            loadRecipe("crafting/large_crate_tp.json");
            loadRecipe("crafting/large_crate_sp.json");
            loadRecipe("crafting/cloth.json");
            loadRecipe("crafting/string.json");
            loadRecipe("crafting/explosive_charge.json");
            loadRecipe("crafting/saltpeter.json");
            loadRecipe("crafting/gunsmith_grenade.json");
            loadRecipe("crafting/AID_kit.json");
            loadRecipe("crafting/mech_block.json");
            loadRecipe("crafting/gunsmith_rifle_ammo.json");
            loadRecipe("crafting/gunsmith_cannon_ammo.json");
            // Counts only files that parsed, since loadRecipe logs and skips missing or failing
            // ones.
            System.out.println("[IM] Loaded " + allRecipes.size() + " total recipes");

        } catch (Exception e) {
            System.err.println("[IM] Failed to load crafting recipes!");
            e.printStackTrace();
        }
    }

    /**
     * Looks the path up under assets/im/ through the class loader, so a missing file gives a null
     * stream that is logged and skipped. Any parse error, such as a missing required key, is
     * caught here, so one bad file never stops the remaining loads.
     */
    private void loadRecipe(String path) {
        try {
            InputStream inputStream = getClass().getClassLoader().getResourceAsStream("assets/im/" + path);
            if (inputStream == null) {
                System.err.println("[IM] Recipe file not found: " + path);
                return;
            }

            try (InputStreamReader reader = new InputStreamReader(inputStream)) {
            new GsonBuilder().setPrettyPrinting().create();
            JsonParser parser = new JsonParser();
            JsonObject json = parser.parse(reader).getAsJsonObject();

            CraftingRecipe recipe = parseRecipe(json);
            if (recipe != null) {
                allRecipes.add(recipe);

                String toolKey = recipe.getTool();
                // Each recipe goes into exactly one map, chosen by its gunsmith flag, under its
                // tool id.
                if (recipe.isGunsmithRecipe()) {
                    if (!gunsmithRecipesByTool.containsKey(toolKey)) {
                        gunsmithRecipesByTool.put(toolKey, new ArrayList<>());
                    }
                    gunsmithRecipesByTool.get(toolKey).add(recipe);
                } else {
                    if (!recipesByTool.containsKey(toolKey)) {
                        recipesByTool.put(toolKey, new ArrayList<>());
                    }
                    recipesByTool.get(toolKey).add(recipe);
                }
            }

            }
        } catch (Exception e) {
            System.err.println("[IM] Error loading recipe: " + path);
            e.printStackTrace();
        }
    }

    /**
     * "tool", "results" and "ingredients" are required: Gson returns null for absent members, so a
     * missing one throws and loadRecipe skips the file. "mode" falls back to "default".
     */
    private CraftingRecipe parseRecipe(JsonObject json) {
        CraftingRecipe recipe = new CraftingRecipe();

        recipe.setTool(json.get("tool").getAsString());

        if (json.has("mode")) {
            recipe.setMode(json.get("mode").getAsString());
        } else {
            recipe.setMode("default");
        }

        List<ItemStack> results = new ArrayList<>();
        JsonArray resultsArray = json.getAsJsonArray("results");
        for (int i = 0; i < resultsArray.size(); i++) {
            JsonObject resultObj = resultsArray.get(i).getAsJsonObject();
            String itemId = resultObj.get("item").getAsString();
            int count = resultObj.get("count").getAsInt();

            // When the registry lookup returns null, the id is logged and left out. A recipe can
            // then have fewer results than listed, even none, and is still registered.
            Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(itemId));

            if (item != null) {
                ItemStack resultStack = new ItemStack(item, count);
                results.add(resultStack);
            } else {
                System.err.println("[IM] Unknown item: " + itemId);
            }
        }
        recipe.setResults(results);

        List<CraftingRecipe.Ingredient> ingredients = new ArrayList<>();
        JsonArray ingredientsArray = json.getAsJsonArray("ingredients");
        for (int i = 0; i < ingredientsArray.size(); i++) {
            JsonObject ingObj = ingredientsArray.get(i).getAsJsonObject();
            CraftingRecipe.Ingredient ingredient = new CraftingRecipe.Ingredient();

            // Two JSON forms give the same ore dictionary ingredient: "type":"forge:ore_dict" with
            // "ore", or an "oreDict" key. Anything else is read as a plain item id with a null
            // type. "count" is required in every form.
            if (ingObj.has("type") && ingObj.get("type").getAsString().equals("forge:ore_dict")) {
                ingredient.setType("forge:ore_dict");
                ingredient.setOre(ingObj.get("ore").getAsString());
                ingredient.setCount(ingObj.get("count").getAsInt());
            } else if (ingObj.has("oreDict")) {
                ingredient.setType("forge:ore_dict");
                ingredient.setOre(ingObj.get("oreDict").getAsString());
                ingredient.setCount(ingObj.get("count").getAsInt());
            } else {
                ingredient.setType(null);
                ingredient.setItem(ingObj.get("item").getAsString());
                ingredient.setCount(ingObj.get("count").getAsInt());
            }
            ingredients.add(ingredient);
        }
        recipe.setIngredients(ingredients);

        return recipe;
    }

    // Check for item in resource list
    private boolean hasItemInResources(String itemId, List<ItemStack> resources, int neededCount) {
        int foundCount = 0;
        for (ItemStack stack : resources) {
            if (stack.func_190926_b()) continue;
            String stackId = stack.func_77973_b().getRegistryName().toString();
            if (stackId.equals(itemId)) {
                foundCount += stack.func_190916_E();
                if (foundCount >= neededCount) {
                    return true;
                }
            }
        }
        return foundCount >= neededCount;
    }

    // Check for ore dict entry in resource list
    private boolean hasOreDictInResources(String oreDictName, List<ItemStack> resources, int neededCount) {
        int foundCount = 0;
        List<ItemStack> oreDictItems = OreDictionary.getOres(oreDictName);
        if (oreDictItems.isEmpty()) {
            return false; // No items found for this ore dict
        }

        for (ItemStack resource : resources) {
            if (resource.func_190926_b()) continue;

            // Check if this resource matches any item in the ore dict category
            for (ItemStack oreItem : oreDictItems) {
                // Non-strict matching lets an ore entry with the wildcard damage value match any
                // metadata. The break keeps a stack that matches several entries from being
                // counted twice.
                if (OreDictionary.itemMatches(oreItem, resource, false)) {
                    foundCount += resource.func_190916_E();
                    if (foundCount >= neededCount) {
                        return true;
                    }
                    break; // Move to next resource after matching one ore item
                }
            }
        }
        return foundCount >= neededCount;
    }

    /**
     * Each ingredient is checked against the whole inventory on its own, so ingredients do not
     * share counts: ingredients of 2 and 3 of the same item both pass with 3 in stock. Nothing is
     * consumed, and a recipe with no ingredients matches any inventory.
     */
    public boolean matchesRecipe(CraftingRecipe recipe, List<ItemStack> inventory) {
        for (CraftingRecipe.Ingredient ingredient : recipe.getIngredients()) {
            int needed = ingredient.getCount();

            if (ingredient.isOreDict()) {
                if (!hasOreDictInResources(ingredient.getOre(), inventory, needed)) {
                    return false;
                }
            } else {
                if (!hasItemInResources(ingredient.getItem(), inventory, needed)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the first recipe in load order whose ingredients are all present, or null.
     */
    public CraftingRecipe getMatchingRecipe(ItemStack tool, List<ItemStack> inventory) {
        List<CraftingRecipe> recipes = getRecipesForTool(tool);
        for (CraftingRecipe recipe : recipes) {
            if (matchesRecipe(recipe, inventory)) {
                return recipe;
            }
        }
        return null;
    }

    /**
     * When a list exists, the stored list itself is returned, so a caller's changes alter the
     * registry. An empty stack or unknown tool gets a fresh empty list.
     */
    public List<CraftingRecipe> getRecipesForTool(ItemStack tool) {
        if (tool.func_190926_b()) return new ArrayList<>();

        String toolKey = tool.func_77973_b().getRegistryName().toString();


        if (toolKey.equals("im:gunsmith_tool")) {
            return gunsmithRecipesByTool.getOrDefault(toolKey, new ArrayList<>());
        }

        return recipesByTool.getOrDefault(toolKey, new ArrayList<>());
    }

    public List<ItemStack> getRecipeResults(ItemStack tool, List<ItemStack> inventory) {
        CraftingRecipe recipe = getMatchingRecipe(tool, inventory);
        if (recipe != null) {
            // The returned list is a copy, but the ItemStack objects in it are the recipe's own.
            return new ArrayList<>(recipe.getResults());
        }
        return new ArrayList<>();
    }

    public int getRecipeCountForTool(ItemStack tool) {
        if (tool.func_190926_b()) return 0;

        String toolKey = tool.func_77973_b().getRegistryName().toString();

        if (toolKey.equals("im:gunsmith_tool")) {
            return gunsmithRecipesByTool.getOrDefault(toolKey, new ArrayList<>()).size();
        }

        return recipesByTool.getOrDefault(toolKey, new ArrayList<>()).size();
    }

    public List<CraftingRecipe> getAllRecipes() {
        // A live read-only view: later loads or clears show through it.
        return Collections.unmodifiableList(allRecipes);
    }

    /**
     * Emptying allRecipes lets the next loadRecipes call load again.
     */
    public void clearCache() {
        allRecipes.clear();
        recipesByTool.clear();
        gunsmithRecipesByTool.clear();
    }
}
