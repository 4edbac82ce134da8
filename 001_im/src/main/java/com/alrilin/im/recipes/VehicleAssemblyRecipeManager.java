/*
 * Builds a static registry of multi-stage vehicle assembly recipes and answers lookups against it.
 * loadRecipes names three recipes, and loadRecipe reads each one's JSON from the classpath, hands
 * it to parseRecipe and stores the result under its recipe id. When a file is missing, it builds a
 * hard-coded tank or motocarette recipe instead. Other code then finds a recipe by the entity it
 * is built on or by its id. Only loadRecipes and the fallbacks fill the map, so lookups made
 * before loading return null, and loading again replaces entries that have the same id.
 */
package com.alrilin.im.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class VehicleAssemblyRecipeManager {

    /**
     * Keyed by recipe id and shared by every static method. getAllRecipes returns this same map,
     * so changes made through it are seen by all lookups.
     */
    private static final Map<ResourceLocation, VehicleAssemblyRecipe> RECIPES = new HashMap<>();

    /**
     * Must run before any lookup. Each name is a file name under
     * assets/im/recipes/vehicle_assembly, so a new recipe needs both a file and a call here.
     */
    public static void loadRecipes() {
        System.out.println("[IM] === LOADING VEHICLE ASSEMBLY RECIPES ===");

        // Список всех рецептов
        loadRecipe("ancient_tank");
        loadRecipe("repair_tank");
        loadRecipe("motocarette");

        System.out.println("[IM] Total recipes loaded: " + RECIPES.size());
    }

    /**
     * Exceptions are caught and logged, so one bad file does not stop the others from loading. A
     * parse failure makes parseRecipe return null, and that recipe is not registered; the
     * hard-coded defaults are used only when the file is absent.
     */
    private static void loadRecipe(String name) {
        try {
            // The leading slash makes the lookup start at the classpath root rather than at this
            // class's package.
            String path = "/assets/im/recipes/vehicle_assembly/" + name + ".json";
            InputStream stream = VehicleAssemblyRecipeManager.class.getResourceAsStream(path);

            if (stream != null) {
                System.out.println("[IM] Found recipe file at: " + path);
                JsonObject json = new JsonParser().parse(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
                VehicleAssemblyRecipe recipe = parseRecipe(json);
                if (recipe != null) {
                    RECIPES.put(recipe.getRecipeId(), recipe);
                    System.out.println("[IM] ✓ Loaded recipe: " + recipe.getRecipeId());
                    System.out.println("[IM]   Stages: " + recipe.getStages().size());
                    System.out.println("[IM]   Has repair stage: " + recipe.hasRepairStage());
                }
                stream.close();
            } else {
                System.out.println("[IM] Recipe file NOT found: " + path);
                // fallback для tank и motocarette
                if (name.equals("ancient_tank")) {
                    createDefaultRecipe();
                } else if (name.equals("motocarette")) {
                    createDefaultMotocaretteRecipe();
                }
            }
        } catch (Exception e) {
            System.err.println("[IM] Failed to load recipe " + name + ": " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Fallback built on im:large_crate_sp that produces im:motocarette. A stage is added only if
     * every crate block it needs resolves by name; a missing block drops that stage, so the logged
     * count can be below four. With all blocks present the stages total 500+500+500+1000 = 2500
     * assembly points.
     */
    private static void createDefaultMotocaretteRecipe() {
        ResourceLocation recipeId = new ResourceLocation("im", "motocarette");
        ResourceLocation resultEntity = new ResourceLocation("im", "motocarette");
        ResourceLocation baseEntity = new ResourceLocation("im", "large_crate_sp");

        VehicleAssemblyRecipe recipe = new VehicleAssemblyRecipe(recipeId, resultEntity, baseEntity);

        // Stage 1: 1 large_crate_sp + 5 large_crate_bpp
        Block sp = Block.func_149684_b("im:large_crate_sp");
        Block bpp = Block.func_149684_b("im:large_crate_bpp");
        Block sep = Block.func_149684_b("im:large_crate_sep");

        Map<Block, Integer> resources1 = new HashMap<>();
        if (sp != null && bpp != null) {
            resources1.put(sp, 1);
            resources1.put(bpp, 5);
            recipe.addStage(1, "assembling_motocarette_stage1", 500, resources1);
        }

        // Stage 2: 4 large_crate_sp
        Map<Block, Integer> resources2 = new HashMap<>();
        if (sp != null) {
            resources2.put(sp, 4);
            recipe.addStage(2, "assembling_motocarette_stage2", 500, resources2);
        }

        // Stage 3: + large_crate_bpp + large_crate_sep
        Map<Block, Integer> resources3 = new HashMap<>();
        if (bpp != null && sep != null) {
            resources3.put(bpp, 1);
            resources3.put(sep, 1);
            recipe.addStage(3, "assembling_motocarette_stage3", 500, resources3);
        }

        // Stage 4: 4 large_crate_sp
        Map<Block, Integer> resources4 = new HashMap<>();
        if (sp != null) {
            resources4.put(sp, 4);
            recipe.addStage(4, "assembling_motocarette_stage4", 1000, resources4);
        }

        RECIPES.put(recipeId, recipe);
        System.out.println("[IM] Default motocarette recipe created with " + recipe.getStages().size() + " stages");
    }

    /**
     * Fallback stored under im:ancient_tank: it is built on im:ancient_tank_wreckage and produces
     * im:colonial_tank. Stage 0 is the only stage passed the repair flag, and stages 0–5 each take
     * 1000 points. As with the motocarette, a stage whose blocks do not all resolve is left out.
     */
    private static void createDefaultRecipe() {
        ResourceLocation recipeId = new ResourceLocation("im", "ancient_tank");
        ResourceLocation resultEntity = new ResourceLocation("im", "colonial_tank");
        ResourceLocation baseEntity = new ResourceLocation("im", "ancient_tank_wreckage");

        VehicleAssemblyRecipe recipe = new VehicleAssemblyRecipe(recipeId, resultEntity, baseEntity);

        // Repair stage (stage 0)
        Map<Block, Integer> repairResources = new HashMap<>();
        Block dap = Block.func_149684_b("im:large_crate_dap");
        Block tp = Block.func_149684_b("im:large_crate_tp");
        Block sp = Block.func_149684_b("im:large_crate_sp");

        if (dap != null && tp != null && sp != null) {
            repairResources.put(dap, 4);
            repairResources.put(tp, 2);
            repairResources.put(sp, 4);
            recipe.addStage(0, "tank_wreckage", 1000, repairResources, true);
        }

        // Stage 1
        Map<Block, Integer> resources1 = new HashMap<>();
        if (sp != null && dap != null) {
            resources1.put(sp, 2);
            resources1.put(dap, 10);
            recipe.addStage(1, "ancient_tank_wreckage", 1000, resources1);
        }

        // Stage 2
        Map<Block, Integer> resources2 = new HashMap<>();
        if (sp != null) {
            resources2.put(sp, 6);
            recipe.addStage(2, "assembling_tank_stage2", 1000, resources2);
        }

        // Stage 3
        Map<Block, Integer> resources3 = new HashMap<>();
        Block c2m = Block.func_149684_b("im:large_crate_c2m");
        if (dap != null && c2m != null) {
            resources3.put(dap, 2);
            resources3.put(c2m, 1);
            recipe.addStage(3, "assembling_tank_stage3", 1000, resources3);
        }

        // Stage 4
        Map<Block, Integer> resources4 = new HashMap<>();
        if (sp != null && tp != null) {
            resources4.put(sp, 4);
            resources4.put(tp, 4);
            recipe.addStage(4, "assembling_tank_stage4", 1000, resources4);
        }

        // Stage 5
        Map<Block, Integer> resources5 = new HashMap<>();
        Block bpp = Block.func_149684_b("im:large_crate_bpp");
        Block sep = Block.func_149684_b("im:large_crate_sep");
        if (bpp != null && sep != null) {
            resources5.put(bpp, 2);
            resources5.put(sep, 2);
            recipe.addStage(5, "assembling_tank_stage5", 1000, resources5);
        }

        RECIPES.put(recipeId, recipe);
        System.out.println("[IM] Default tank recipe created with " + recipe.getStages().size() + " stages");
    }

    /**
     * Required keys are result, base and stages, plus stage, model, assembly_points and resources
     * inside each stage. If one is missing, get returns null and the following getAs call throws,
     * and the catch turns that into a null result. is_repair defaults to false and next_stage to
     * -1.
     */
    private static VehicleAssemblyRecipe parseRecipe(JsonObject json) {
        try {
            // Читаем recipe_id, имеющий формат "namespace:path"
            ResourceLocation recipeId = new ResourceLocation(json.has("recipe_id") ? json.get("recipe_id").getAsString() : "im:ancient_tank");
            ResourceLocation resultEntity = new ResourceLocation(json.get("result").getAsString());
            ResourceLocation baseEntity = new ResourceLocation(json.get("base").getAsString());

            VehicleAssemblyRecipe recipe = new VehicleAssemblyRecipe(recipeId, resultEntity, baseEntity);

            JsonArray stagesArray = json.getAsJsonArray("stages");
            for (JsonElement element : stagesArray) {
                JsonObject stageObj = element.getAsJsonObject();
                int stage = stageObj.get("stage").getAsInt();
                String modelName = stageObj.get("model").getAsString();
                int assemblyPoints = stageObj.get("assembly_points").getAsInt();
                boolean isRepair = stageObj.has("is_repair") && stageObj.get("is_repair").getAsBoolean();
                int nextStage = stageObj.has("next_stage") ? stageObj.get("next_stage").getAsInt() : -1;

                Map<Block, Integer> resources = new HashMap<>();
                JsonObject resourcesObj = stageObj.getAsJsonObject("resources");
                // Keys are block names mapped to counts, e.g. {"im:large_crate_sp": 4}. A name
                // that does not resolve to a block is skipped silently, and the stage is still
                // added with fewer requirements.
                for (Map.Entry<String, JsonElement> entry : resourcesObj.entrySet()) {
                    Block block = Block.func_149684_b(entry.getKey());
                    if (block != null) {
                        resources.put(block, entry.getValue().getAsInt());
                    }
                }

                recipe.addStage(stage, modelName, assemblyPoints, resources, isRepair, nextStage);
            }

            return recipe;
        } catch (Exception e) {
            System.err.println("[IM] Error parsing recipe: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Получить рецепт по ID базовой сущности
     */
    public static VehicleAssemblyRecipe getRecipe(ResourceLocation baseEntity) {
        for (VehicleAssemblyRecipe recipe : RECIPES.values()) {
            if (recipe.getBaseEntity().equals(baseEntity)) {
                return recipe;
            }
        }
        return null;
    }

    /**
     * Same lookup as getRecipe under another name.
     */
    public static VehicleAssemblyRecipe getRecipeByBase(ResourceLocation baseEntity) {
        return getRecipe(baseEntity);
    }

    /**
     * Direct lookup by recipe id; null when the id is absent.
     */
    public static VehicleAssemblyRecipe getRecipeById(ResourceLocation id) {
        return RECIPES.get(id);
    }

    public static Map<ResourceLocation, VehicleAssemblyRecipe> getAllRecipes() {
        return RECIPES;
    }
}
