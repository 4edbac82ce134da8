/*
 * Looks up crafting recipes by registry id or by output item, and draws a recipe as a 3x3 grid of
 * icons with its result beside it. init fills two static maps from the Forge recipe registry, one
 * keyed by recipe id and one by the output item's registry name. findRecipeById finds nothing
 * until init has run. findRecipeByResult reads the result map and, on a miss, scans the registry
 * and caches what it finds. renderCraftingGrid draws through the client's item renderer.
 */
package com.alrilin.im.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class RecipeHelper {
    /**
     * Keys are full recipe ids in the "namespace:path" form.
     */
    private static Map<String, IRecipe> recipeCache = new HashMap<>();
    /**
     * Keyed by the output item's registry name only, so metadata, count and NBT are ignored.
     * Recipes for two variants of one item share a key.
     */
    private static Map<String, IRecipe> resultCache = new HashMap<>();

    public static void init() {
        // Clears both maps first, so calling init again rebuilds them rather than merging.
        recipeCache.clear();
        resultCache.clear();
        
        // 遍历所有注册的配方
        for (IRecipe recipe : ForgeRegistries.RECIPES) {
            // 获取配方ID
            ResourceLocation id = recipe.getRegistryName();
            // A recipe without an id is left out of both maps, even if it has an output.
            if (id != null) {
                recipeCache.put(id.toString(), recipe);
            
                // 获取配方结果
                ItemStack output = recipe.func_77571_b();
                // Recipes with an empty output are indexed by id only.
                if (!output.func_190926_b()) {
                    String itemKey = output.func_77973_b().getRegistryName().toString();
                    // 同一物品的后续配方会覆盖之前的
                    resultCache.put(itemKey, recipe);
                }
            }
        }
        
        // The count printed is the id map's size, not the result map's.
        System.out.println("[PatentBook] Loaded " + recipeCache.size() + " recipes");
    }

    /**
     * Returns null for an empty stack or when no recipe outputs that item. Misses are not cached,
     * so each repeated miss scans the whole registry again. Keys set by init hold the last
     * matching recipe, while the scan stores the first match it meets.
     */
    public static IRecipe findRecipeByResult(ItemStack result) {
        if (result.func_190926_b()) return null;
        
        // 先尝试从缓存获取
        String itemKey = result.func_77973_b().getRegistryName().toString();
        if (resultCache.containsKey(itemKey)) {
            return resultCache.get(itemKey);
        }
        
        // 缓存未命中，遍历所有配方
        for (IRecipe recipe : ForgeRegistries.RECIPES) {
            ItemStack output = recipe.func_77571_b();
            // Compares the item only, so any stack of the same item matches regardless of
            // metadata.
            if (!output.func_190926_b() && output.func_77973_b() == result.func_77973_b()) {
                resultCache.put(itemKey, recipe);
                return recipe;
            }
        }
        
        return null;
    }

    public static IRecipe findRecipeById(String id) {
        // Needs the exact id string and returns null when it is absent.
        return recipeCache.get(id);
    }

    /**
     * Draws up to nine ingredient icons in 16-pixel slots from (x, y), then the result to the
     * right. A recipe that is neither shaped nor shapeless gets only its result drawn.
     */
    public static void renderCraftingGrid(int x, int y, IRecipe recipe) {
        if (recipe == null) return;
        
        RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
        int slotSize = 16;
        
        // 渲染合成网格
        if (recipe instanceof ShapedRecipes) {
            ShapedRecipes shaped = (ShapedRecipes) recipe;
            NonNullList<Ingredient> ingredients = shaped.field_77574_d;
            
            // Uses the recipe's own width for the row*width+col index, so narrower recipes keep
            // their shape, e.g. a 2-wide recipe's third ingredient appears at row 1, col 0.
            int width = shaped.field_77576_b;
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    int idx = row * width + col;
                    // col < width keeps row * width + col from spilling into the next row, and idx
                    // < size leaves rows below the recipe's height empty.
                    if (col < width && idx < ingredients.size()) {
                        ItemStack[] stacks = ingredients.get(idx).func_193365_a();
                        // Only the first stack an ingredient accepts is drawn. An ingredient with
                        // no stacks, or an empty first stack, leaves its slot blank.
                        if (stacks.length > 0 && !stacks[0].func_190926_b()) {
                            int slotX = x + col * slotSize;
                            int slotY = y + row * slotSize;
                            renderItem.func_180450_b(stacks[0], slotX, slotY);
                        }
                    }
                }
            }
        }
        else if (recipe instanceof ShapelessRecipes) {
            ShapelessRecipes shapeless = (ShapelessRecipes) recipe;
            NonNullList<Ingredient> ingredients = shapeless.field_77579_b;
            
            // Fills the grid three per row. For example, ingredient 4 lands at row 1, col 1, 16
            // pixels right of and below (x, y). Ingredients past the ninth are not drawn.
            for (int i = 0; i < ingredients.size() && i < 9; i++) {
                int row = i / 3;
                int col = i % 3;
                ItemStack[] stacks = ingredients.get(i).func_193365_a();
                if (stacks.length > 0 && !stacks[0].func_190926_b()) {
                    int slotX = x + col * slotSize;
                    int slotY = y + row * slotSize;
                    renderItem.func_180450_b(stacks[0], slotX, slotY);
                }
            }
        }
        
        // 渲染结果槽位
        ItemStack result = recipe.func_77571_b();
        if (!result.func_190926_b()) {
            // The grid is 48 pixels wide, so the result sits 16 pixels past it at x + 64, level
            // with the middle row at y + 16.
            int resultX = x + 3 * slotSize + 16;
            int resultY = y + slotSize;
            renderItem.func_180450_b(result, resultX, resultY);
            // The overlay draws the result count as text, so a recipe yielding 4 shows "4".
            renderItem.func_180453_a(Minecraft.func_71410_x().field_71466_p, result, resultX, resultY, String.valueOf(result.func_190916_E()));
        }
    }
}
