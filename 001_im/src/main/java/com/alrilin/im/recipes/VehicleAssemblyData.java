/*
 * Tracks one vehicle's progress through a VehicleAssemblyRecipe: the current stage, the assembly
 * points earned in it, and the block amounts delivered toward that stage's requirements.
 * resetResourcesForCurrentStage seeds zero entries from the recipe's StageData, and
 * isStageComplete compares against it. writeToNBT and readFromNBT persist the counters.
 */
package com.alrilin.im.recipes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class VehicleAssemblyData {
    public VehicleAssemblyRecipe recipe;
    /**
     * Stages start at 1. If the recipe has no stage 1, the map starts empty and isStageComplete
     * reports false.
     */
    public int currentStage = 1;
    public int currentAssemblyPoints = 0;
    public final Map<Block, Integer> currentResources = new HashMap<>();
    
    /**
     * The recipe must not be null, because the reset dereferences it at once.
     */
    public VehicleAssemblyData(VehicleAssemblyRecipe recipe) {
        this.recipe = recipe;
        resetResourcesForCurrentStage();
    }
    
    public boolean isMotocaretteRecipe() {
        // Check if this is the motocarette recipe
        return recipe != null && 
               recipe.getRecipeId().toString().contains("motocarette");
    }
    
    public void resetResourcesForCurrentStage() {
        currentResources.clear();
        VehicleAssemblyRecipe.StageData stageData = recipe.getStage(currentStage);
        if (stageData != null) {
            for (Map.Entry<Block, Integer> entry : stageData.requiredResources.entrySet()) {
                currentResources.put(entry.getKey(), 0);
            }
        }
        currentAssemblyPoints = 0;
    }
    
    /**
     * Example: a stage needing 4 of one block and 10 points, with 4 delivered and 9 points, is
     * incomplete. A stage with no resources and 0 points is complete at once.
     */
    public boolean isStageComplete() {
        VehicleAssemblyRecipe.StageData stageData = recipe.getStage(currentStage);
        if (stageData == null) return false;
        
        // Check if all resources are complete
        for (Map.Entry<Block, Integer> entry : stageData.requiredResources.entrySet()) {
            int current = currentResources.getOrDefault(entry.getKey(), 0);
            if (current < entry.getValue()) {
                return false;
            }
        }
        
        // Check if assembly points are complete
        return currentAssemblyPoints >= stageData.assemblyPoints;
    }
    
    public boolean isCurrentStageRepair() {
        VehicleAssemblyRecipe.StageData stageData = recipe.getStage(currentStage);
        return stageData != null && stageData.isRepair;
    }
    
    public int getMaxStage() {
        return recipe.getMaxStage();
    }
    
    public void writeToNBT(NBTTagCompound compound) {
        compound.func_74768_a("currentStage", currentStage);
        compound.func_74768_a("currentAssemblyPoints", currentAssemblyPoints);
        
        NBTTagCompound resourcesTag = new NBTTagCompound();
        for (Map.Entry<Block, Integer> entry : currentResources.entrySet()) {
            // Zero counts are not written, so blocks with nothing delivered are absent from the
            // tag.
            if (entry.getValue() > 0) {
                resourcesTag.func_74768_a(entry.getKey().getRegistryName().toString(), entry.getValue());
            }
        }
        compound.func_74782_a("currentResources", resourcesTag);
    }
    
    public void readFromNBT(NBTTagCompound compound) {
        // The stage is read first because the reset below rebuilds entries for whichever stage is
        // current.
        currentStage = compound.func_74762_e("currentStage");
        currentAssemblyPoints = compound.func_74762_e("currentAssemblyPoints");
        
        currentResources.clear();
        NBTTagCompound resourcesTag = compound.func_74775_l("currentResources");
        for (String key : resourcesTag.func_150296_c()) {
            // Keys that no longer resolve to a block are dropped.
            Block block = Block.func_149684_b(key);
            if (block != null) {
                currentResources.put(block, resourcesTag.func_74762_e(key));
            }
        }
        
        // When no positive counts were saved, zero entries are rebuilt for the stage's required
        // blocks.
        if (currentResources.isEmpty()) {
            resetResourcesForCurrentStage();
        }
    }
}
