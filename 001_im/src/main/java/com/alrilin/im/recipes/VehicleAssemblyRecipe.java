/*
 * Describes a staged vehicle build: a recipe id, the result and base entities, and numbered
 * stages. Each stage holds a model name, the assembly points it needs, its block amounts, and an
 * optional repair flag with a follow-on stage. Stages sit in a HashMap by number, so numbers may
 * have gaps and re-adding a number replaces the earlier stage. The queries derive total resources,
 * the highest stage, and where a repair stage leads.
 */
package com.alrilin.im.recipes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class VehicleAssemblyRecipe {
    private final ResourceLocation recipeId;
    private final ResourceLocation resultEntity;
    private final ResourceLocation baseEntity;
    private final Map<Integer, StageData> stages = new HashMap<>();
    
    public VehicleAssemblyRecipe(ResourceLocation recipeId, ResourceLocation resultEntity, 
                                ResourceLocation baseEntity) {
        this.recipeId = recipeId;
        this.resultEntity = resultEntity;
        this.baseEntity = baseEntity;
    }
    
    /**
     * The shorter overloads add a non-repair stage with nextStage -1, meaning no explicit
     * follow-on.
     */
    public void addStage(int stage, String modelName, int assemblyPoints, Map<Block, Integer> resources) {
        addStage(stage, modelName, assemblyPoints, resources, false, -1);
    }
    
    public void addStage(int stage, String modelName, int assemblyPoints, 
                        Map<Block, Integer> resources, boolean isRepair) {
        addStage(stage, modelName, assemblyPoints, resources, isRepair, -1);
    }
    
    public void addStage(int stage, String modelName, int assemblyPoints, 
                        Map<Block, Integer> resources, boolean isRepair, int nextStage) {
        // The resources map is stored as passed, not copied, so later changes to it by the caller
        // change the stage.
        stages.put(stage, new StageData(stage, modelName, assemblyPoints, resources, isRepair, nextStage));
    }
    
    public ResourceLocation getRecipeId() { 
        return recipeId; 
    }
    
    public ResourceLocation getResultEntity() { 
        return resultEntity; 
    }
    
    public ResourceLocation getBaseEntity() { 
        return baseEntity; 
    }
    
    /**
     * Returns the live map, so changes through it alter the recipe.
     */
    public Map<Integer, StageData> getStages() { 
        return stages; 
    }
    
    /**
     * The resources of every stage added up, by block.
     */
    public Map<Block, Integer> getTotalResources() {
        // Example: stage 1 needing 4 planks and stage 2 needing 2 planks and 3 iron give 6 planks
        // and 3 iron. Repair stages are included.
        Map<Block, Integer> total = new HashMap<>();
        for (StageData stage : stages.values()) {
            stage.requiredResources.forEach((block, count) -> total.merge(block, count, Integer::sum));
        }
        return total;
    }

    public StageData getStage(int stage) {
        return stages.get(stage);
    }
    
    public int getMaxStage() {
        // Returns the highest stage number, not the count: stages 1, 2 and 5 give 5, and no stages
        // give 0.
        return stages.isEmpty() ? 0 : stages.keySet().stream()
            .max(Integer::compareTo)
            .orElse(0);
    }
    
    public boolean hasRepairStage() {
        return stages.values().stream().anyMatch(s -> s.isRepair);
    }
    
    public int getRepairStage() {
        // With several repair stages, the one returned depends on HashMap iteration order. -1
        // means none.
        for (StageData stage : stages.values()) {
            if (stage.isRepair) {
                return stage.stage;
            }
        }
        return -1;
    }
    
    /**
     * An explicit nextStage on a repair stage wins. Otherwise the result is the lowest non-repair
     * stage above the repair stage: stages 1, 2, 3 (repair), 4 and 5 give 4. With no repair stage
     * the bound is -1, so the lowest non-repair stage is returned. It returns -1 when nothing
     * qualifies.
     */
    public int getStageAfterRepair() {
        for (StageData stage : stages.values()) {
            if (stage.isRepair && stage.nextStage != -1) {
                return stage.nextStage;
            }
        }
        // Default: return the first stage after the repair stage
        int minAfterRepair = Integer.MAX_VALUE;
        for (StageData stage : stages.values()) {
            if (!stage.isRepair && stage.stage > getRepairStage()) {
                minAfterRepair = Math.min(minAfterRepair, stage.stage);
            }
        }
        return minAfterRepair == Integer.MAX_VALUE ? -1 : minAfterRepair;
    }
    
    public static class StageData {
        public final int stage;
        public final String modelName;
        public final int assemblyPoints;
        public final Map<Block, Integer> requiredResources;
        public final boolean isRepair;
        /**
         * -1 means no explicit follow-on stage.
         */
        public final int nextStage;
        
        public StageData(int stage, String modelName, int assemblyPoints, 
                        Map<Block, Integer> requiredResources) {
            this(stage, modelName, assemblyPoints, requiredResources, false, -1);
        }
        
        public StageData(int stage, String modelName, int assemblyPoints, 
                        Map<Block, Integer> requiredResources, boolean isRepair, int nextStage) {
            this.stage = stage;
            this.modelName = modelName;
            this.assemblyPoints = assemblyPoints;
            this.requiredResources = requiredResources;
            this.isRepair = isRepair;
            this.nextStage = nextStage;
        }
    }
}
