/*
 * Client-side renderer that draws a vehicle shell either as a wreck or as a partly built vehicle.
 * Each frame it applies the same push, lift, tint, flip, yaw and one-sixteenth scale as the
 * wreckage renderer, then picks one model and texture. The choice is a motocarette assembly model
 * by sync stage, one of two wreck models by model name, or an assembling-tank model by model name
 * with a full default as fallback. Staged models are built once at construction with fixed part
 * visibility and reused every frame. The texture method repeats the same branch order, so both
 * agree.
 */
package com.alrilin.im.entity.render;

import com.alrilin.im.entity.EntityVehicleShell;
import com.alrilin.im.entity.model.Ancient_tank_wreckage;
import com.alrilin.im.entity.model.Assembling_tank;
import com.alrilin.im.entity.model.TankWreckage;
import com.alrilin.im.entity.model.assembling_motocarette;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderVehicleShell extends Render<EntityVehicleShell> {

    private static final ResourceLocation WRECKAGE_TEXTURE = new ResourceLocation("im", "textures/entity/ancient_tank_wreckage.png");
    private static final ResourceLocation TANK_WRECKAGE_TEXTURE = new ResourceLocation("im", "textures/entity/tank_wreckage.png");
    private static final ResourceLocation ASSEMBLY_TEXTURE = new ResourceLocation("im", "textures/entity/assembling_tank.png");
    private static final ResourceLocation MOTOCARETTE_TEXTURE = new ResourceLocation("im", "textures/entity/motocarette.png");

    private final Ancient_tank_wreckage ancientWreckageModel;
    private final TankWreckage tankWreckageModel;
    private final Assembling_tank assemblyModel;
    private final Map<Integer, Assembling_tank> stageModels = new HashMap<>();
    /**
     * Motocarette assembly models keyed by sync stage 1 to 4.
     */
    private final Map<Integer, assembling_motocarette> motocaretteStageModels = new HashMap<>();

    public RenderVehicleShell(RenderManager renderManager) {
        super(renderManager);
        this.ancientWreckageModel = new Ancient_tank_wreckage();
        this.tankWreckageModel = new TankWreckage();
        this.assemblyModel = new Assembling_tank();
        // Shadow radius used for every shell variant.
        this.field_76989_e = 1.5F;

        // Both lookups are filled here, before any frame is drawn, because the render method only
        // reads them.
        initStageModels();
        initMotocaretteStageModels();
        System.out.println("[IM] RenderVehicleShell initialized");
    }

    /**
     * Declared below the constructor but still set before the constructor body runs, because Java
     * runs instance field initializers first; initStageModels relies on that. Keys are the model
     * names an entity reports, so a tank shell's stage comes from its model name.
     */
    private final Map<String, Assembling_tank> tankModelByName = new HashMap<>();

    /**
     * Each stage gets its own model instance because visibility is a flag on the part itself, and
     * sharing one model would leave only the last stage's flags. Parts not named here keep the
     * model's own default visibility.
     */
    private void initStageModels() {
        Assembling_tank stage2 = new Assembling_tank();
        stage2.Cannon_Mount.field_78806_j = false;
        stage2.Turret_bag.field_78806_j = false;
        stage2.Iron_plating.field_78806_j = false;
        stage2.LMR_mount.field_78806_j = false;
        stage2.Transmission.field_78806_j = false;
        stage2.Engine.field_78806_j = false;
        // Stage 2 shows only the jack frames among the seven listed parts.
        stage2.Jack_frames.field_78806_j = true;
        tankModelByName.put("assembling_tank_stage2", stage2);

        Assembling_tank stage3 = new Assembling_tank();
        stage3.Cannon_Mount.field_78806_j = false;
        stage3.Turret_bag.field_78806_j = false;
        stage3.Transmission.field_78806_j = false;
        stage3.LMR_mount.field_78806_j = false;
        stage3.Engine.field_78806_j = false;
        stage3.Jack_frames.field_78806_j = true;
        // Stage 3 adds the iron plating to the jack frames.
        stage3.Iron_plating.field_78806_j = true;
        tankModelByName.put("assembling_tank_stage3", stage3);

        Assembling_tank stage4 = new Assembling_tank();
        stage4.Turret_bag.field_78806_j = false;
        stage4.Transmission.field_78806_j = false;
        stage4.Engine.field_78806_j = false;
        stage4.LMR_mount.field_78806_j = false;
        stage4.Jack_frames.field_78806_j = true;
        stage4.Iron_plating.field_78806_j = true;
        // Stage 4 adds the cannon mount.
        stage4.Cannon_Mount.field_78806_j = true;
        tankModelByName.put("assembling_tank_stage4", stage4);

        Assembling_tank stage5 = new Assembling_tank();
        stage5.Turret_bag.field_78806_j = false;
        stage5.Engine.field_78806_j = false;
        stage5.Jack_frames.field_78806_j = false;
        stage5.LMR_mount.field_78806_j = false;
        stage5.Iron_plating.field_78806_j = true;
        stage5.Cannon_Mount.field_78806_j = true;
        // Stage 5 drops the jack frames and shows plating, cannon mount and transmission. Engine,
        // turret bag and LMR mount stay hidden in all four stages.
        stage5.Transmission.field_78806_j = true;
        tankModelByName.put("assembling_tank_stage5", stage5);
    }

    /**
     * Stage 1 is the log frame alone, and stage 2 adds plating. Stage 3 replaces the log frame
     * with structure parts, and stage 4 adds the steam engine. Wheels are hidden in every stage.
     */
    private void initMotocaretteStageModels() {
        assembling_motocarette stage1 = new assembling_motocarette();
        stage1.MC_plating.field_78806_j = false;
        stage1.Structure_parts.field_78806_j = false;
        stage1.Steam_engine.field_78806_j = false;
        stage1.Wheels.field_78806_j = false;
        stage1.Logs_frame.field_78806_j = true;
        motocaretteStageModels.put(1, stage1);

        assembling_motocarette stage2 = new assembling_motocarette();
        stage2.MC_plating.field_78806_j = true;
        stage2.Structure_parts.field_78806_j = false;
        stage2.Steam_engine.field_78806_j = false;
        stage2.Wheels.field_78806_j = false;
        stage2.Logs_frame.field_78806_j = true;
        motocaretteStageModels.put(2, stage2);

        assembling_motocarette stage3 = new assembling_motocarette();
        stage3.MC_plating.field_78806_j = true;
        stage3.Structure_parts.field_78806_j = true;
        stage3.Steam_engine.field_78806_j = false;
        stage3.Wheels.field_78806_j = false;
        stage3.Logs_frame.field_78806_j = false;
        motocaretteStageModels.put(3, stage3);

        assembling_motocarette stage4 = new assembling_motocarette();
        stage4.MC_plating.field_78806_j = true;
        stage4.Structure_parts.field_78806_j = true;
        stage4.Steam_engine.field_78806_j = true;
        stage4.Wheels.field_78806_j = false;
        stage4.Logs_frame.field_78806_j = false;
        motocaretteStageModels.put(4, stage4);
    }

    /**
     * Three sources are checked in order, and the first match wins: the entity's recipe id, then
     * the assembly data's recipe (its id, or a base entity containing large_crate_sp but not
     * ancient_tank_wreckage), then the model name. Matching is by substring, so any id containing
     * motocarette counts.
     */
    private boolean isMotocaretteAssembly(EntityVehicleShell entity) {
        String recipeId = entity.getRecipeId();
        if (recipeId != null && recipeId.contains("motocarette")) return true;

        if (entity.getAssemblyData() != null && entity.getAssemblyData().recipe != null) {
            String recipeName = entity.getAssemblyData().recipe.getRecipeId().toString();
            if (recipeName.contains("motocarette")) return true;
            ResourceLocation base = entity.getAssemblyData().recipe.getBaseEntity();
            if (base != null && base.toString().contains("large_crate_sp") && !base.toString().contains("ancient_tank_wreckage")) return true;
        }

        String modelName = entity.getModelName();
        if (modelName != null && modelName.contains("motocarette")) {
            return true;
        }

        return false;
    }

    @Override
    public void func_76986_a(EntityVehicleShell entity, double x, double y, double z,
                           float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        // Lifts the origin 1.5 blocks and tints to 0.75 grey before the flip and scale.
        GlStateManager.func_179137_b(x, y + 1.5F, z);
        float brightness = 0.75F;
        GlStateManager.func_179131_c(brightness, brightness, brightness, 1.0F);
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);

        // Flip about X, then yaw, then one-sixteenth scale. The rotations pivot on the translated
        // origin, and the scale applies only to model coordinates drawn afterwards.
        GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
        float scale = 0.0625F;
        GlStateManager.func_179152_a(scale, scale, scale);
        // Lighting stays off for every branch and is turned back on after the draw.
        GlStateManager.func_179140_f();

        // The sync stage only selects the motocarette model; tank shells take their stage from the
        // model name.
        int stage = entity.getSyncStage();
        String modelName = entity.getModelName();

        // The motocarette test comes first, so a shell that matches it uses the motocarette model
        // even if its model name is tank_wreckage.
        if (isMotocaretteAssembly(entity)) {
            this.func_110776_a(MOTOCARETTE_TEXTURE);
            assembling_motocarette model = motocaretteStageModels.get(stage);
            if (model == null) {
                // An unlisted stage such as 0 or 5 falls back to the stage 1 model.
                model = motocaretteStageModels.getOrDefault(1, new assembling_motocarette());
            }
            model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
        } else if ("tank_wreckage".equals(modelName)) {
            this.func_110776_a(TANK_WRECKAGE_TEXTURE);
            tankWreckageModel.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
        } else if ("ancient_tank_wreckage".equals(modelName)) {
            this.func_110776_a(WRECKAGE_TEXTURE);
            ancientWreckageModel.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
        } else {
            this.func_110776_a(ASSEMBLY_TEXTURE);
            // A null or unlisted name, for example assembling_tank_stage1, finds no entry and
            // falls back to the full default model.
            Assembling_tank model = tankModelByName.get(modelName);
            if (model == null) {
                model = assemblyModel;
            }
            model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
        }

        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();
        // Pops the matrix pushed at the start of this method.
        GlStateManager.func_179121_F();
    }

    @Override
    protected ResourceLocation func_110775_a(EntityVehicleShell entity) {
        // Uses the same branch order as the render method, so the texture reported for an entity
        // matches the one bound while drawing.
        if (isMotocaretteAssembly(entity)) {
            return MOTOCARETTE_TEXTURE;
        }
        String modelName = entity.getModelName();
        if ("tank_wreckage".equals(modelName)) {
            return TANK_WRECKAGE_TEXTURE;
        }
        if ("ancient_tank_wreckage".equals(modelName)) {
            return WRECKAGE_TEXTURE;
        }
        return ASSEMBLY_TEXTURE;
    }
}
