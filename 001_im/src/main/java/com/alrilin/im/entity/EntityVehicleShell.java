/*
 * Holds a recipe's per-stage resource counts and steps through its stages until it replaces itself
 * with a finished vehicle. On the server, func_184230_a inserts filled crates through addResource
 * and withdraws them with an empty crate through removeResource. tickAssemblyProgress, called from
 * elsewhere while the player holds a wrench, adds to assemblyProgress and then hands off to
 * advanceStage. advanceStage moves to the next stage number in the recipe or calls spawnVehicle.
 * Server state lives in assemblyData and assemblyProgress, and the public sync fields mirror it
 * for clients. syncToClients fills those fields before broadcasting a PacketSyncVehicleShell,
 * spawn data carries them at creation, and updateSyncData applies them on receipt.
 */
package com.alrilin.im.entity;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.network.PacketSyncVehicleShell;
import com.alrilin.im.recipes.VehicleAssemblyData;
import com.alrilin.im.recipes.VehicleAssemblyRecipe;
import com.alrilin.im.recipes.VehicleAssemblyRecipeManager;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.handlers.RegisterHandler;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

/**
 * 坦克组装外壳实体
 * 玩家可通过装载资源推进组装阶段
 */
public class EntityVehicleShell extends Entity implements IEntityAdditionalSpawnData {

    /**
     * 碰撞箱尺寸
     */
    private static final float COLLISION_WIDTH = 2.5F;
    /**
     * Same box size as the wreckage: 2.5 wide, centred, 2.0 tall.
     */
    private static final float COLLISION_HEIGHT = 2.0F;
    private static final float COLLISION_OFFSET = 1.25F;

    /**
     * 组装相关数据
     */
    private VehicleAssemblyData assemblyData;
    /**
     * Stays empty when nothing sets it; the NBT read then skips rebuilding assemblyData.
     */
    private String recipeId = "";
    /**
     * The fraction of the current stage that is done. It resets to 0 when it reaches 1.0, when a
     * resource is withdrawn, and on a stage change.
     */
    private float assemblyProgress = 0.0F;

    public EntityVehicleShell(World world) {
        super(world);
        this.func_70105_a(COLLISION_WIDTH, COLLISION_HEIGHT);
        this.field_70138_W = 0.0F;
        this.field_70178_ae = true;
        this.func_189654_d(true);
    }

    public EntityVehicleShell(World world, double x, double y, double z, float yaw, String recipeId) {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70126_B = yaw;
        this.recipeId = recipeId;

        // 初始化组装数据
        ResourceLocation recipeLoc = new ResourceLocation(recipeId);
        // If the id does not resolve, assemblyData stays null and the methods that check it return
        // early; only the sync fields get fallback values.
        VehicleAssemblyRecipe recipe = VehicleAssemblyRecipeManager.getRecipeById(recipeLoc);
        if (recipe != null) {
            this.assemblyData = new VehicleAssemblyData(recipe);
            // 初始化同步字段
            this.syncStage = assemblyData.currentStage;
            this.syncAssemblyPoints = assemblyData.currentAssemblyPoints;
            this.syncResources = new HashMap<>(assemblyData.currentResources);
            this.syncIsComplete = assemblyData.isStageComplete();
            this.syncMaxStage = assemblyData.getMaxStage();
        } else {
            this.syncStage = 1;
            this.syncMaxStage = 5; // 默认最大阶段
        }
    }

    @Override
    protected void func_70088_a() {
        // No DataWatcher needed, using explicit sync packets
    }

    /**
     * 同步用的字段（替代 DataWatcher）
     */
    public int syncStage = 1;
    /**
     * These fields are public and are also written directly by EntityTankWreckage when it creates
     * a shell.
     */
    public int syncAssemblyPoints = 0;
    public boolean syncIsComplete = false;
    public Map<Block, Integer> syncResources = new HashMap<>();
    public int syncMaxStage = 0;
    public float syncAssemblyProgress = 0.0F;

    // ==================== Getter ====================

    public VehicleAssemblyData getAssemblyData() {
        return assemblyData;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public String getModelName() {
        // Returns "" when there is no data or the recipe has no entry for the current stage
        // number.
        if (assemblyData == null || assemblyData.recipe == null) {
            return "";
        }
        VehicleAssemblyRecipe.StageData stage = assemblyData.recipe.getStage(assemblyData.currentStage);
        return stage != null ? stage.modelName : "";
    }

    public int getSyncStage() { return syncStage; }
    public int getSyncAssemblyPoints() { return syncAssemblyPoints; }
    public Map<Block, Integer> getSyncResources() { return syncResources; }
    public boolean isSyncComplete() { return syncIsComplete; }
    public int getSyncMaxStage() { return syncMaxStage; }
    public float getSyncAssemblyProgress() { return syncAssemblyProgress; }
    public float getAssemblyProgress() { return assemblyProgress; }

    private VehicleAssemblyRecipe.StageData getCurrentStageData() {
        if (assemblyData == null) return null;
        // Returns null when there is no assemblyData or when the recipe lacks the current stage.
        return assemblyData.recipe.getStage(assemblyData.currentStage);
    }

    /**
     * 检查玩家是否拿着扳手
     */
    private boolean hasWrench(EntityPlayer player) {
        // Checks the item from func_184614_ca, not the hand that was used in the interaction.
        ItemStack held = player.func_184614_ca();
        if (held.func_190926_b()) return false;
        return held.func_77973_b().getRegistryName().toString().equals("im:wrench");
    }

    /**
     * 检查当前阶段所需资源是否已满足
     */
    private boolean hasAllRequiredResources() {
        VehicleAssemblyRecipe.StageData stageData = getCurrentStageData();
        if (stageData == null) return false;
        // Every required block must reach its count; blocks that are not listed are ignored, and a
        // stage with no requirements passes.
        for (Map.Entry<Block, Integer> entry : stageData.requiredResources.entrySet()) {
            int current = assemblyData.currentResources.getOrDefault(entry.getKey(), 0);
            if (current < entry.getValue()) return false;
        }
        return true;
    }

    /**
     * 同步数据到所有追踪客户端
     */
    private void syncToClients() {
        // Runs only on the server and only with assemblyData, so clients never broadcast.
        if (this.field_70170_p.field_72995_K || assemblyData == null) return;

        this.syncStage = assemblyData.currentStage;
        this.syncAssemblyPoints = assemblyData.currentAssemblyPoints;
        this.syncMaxStage = assemblyData.getMaxStage();
        this.syncAssemblyProgress = assemblyProgress;

        // 只同步非零资源
        this.syncResources.clear();
        for (Map.Entry<Block, Integer> entry : assemblyData.currentResources.entrySet()) {
            if (entry.getValue() > 0) {
                this.syncResources.put(entry.getKey(), entry.getValue());
            }
        }

        // 也保留所有需要的资源键（即使数量0）
        VehicleAssemblyRecipe.StageData stageData = assemblyData.recipe.getStage(assemblyData.currentStage);
        if (stageData != null) {
            for (Map.Entry<Block, Integer> entry : stageData.requiredResources.entrySet()) {
                if (!this.syncResources.containsKey(entry.getKey())) {
                    this.syncResources.put(entry.getKey(), 0);
                }
            }
        }

        this.syncIsComplete = assemblyData.isStageComplete();

        PacketHandler.INSTANCE.sendToAllTracking(
            new PacketSyncVehicleShell(this), this);
    }

    /**
     * 推进组装进度（玩家需手持扳手且资源已满足）
     */
    public void tickAssemblyProgress(EntityPlayer player) {
        // Each guard returns silently, so a call that fails one leaves progress unchanged rather
        // than resetting it.
        if (this.field_70128_L) {
            return;
        }
        if (!hasWrench(player)) {
            return;
        }

        VehicleAssemblyRecipe.StageData stageData = getCurrentStageData();
        if (stageData == null) {
            return;
        }


        // Repair-flagged stages are never advanced by this method.
        if (stageData.isRepair) {
            return;
        }

        if (!hasAllRequiredResources()) {
            return;
        }

        int totalPoints = stageData.assemblyPoints;
        if (totalPoints <= 0) {
            return;
        }

        // Each call adds 2.5 divided by the stage's assemblyPoints. Example: 5 points gives 0.5
        // per call and finishes on the second call; any value of 2 or less finishes in one call.
        float progressPerTick = 2.5F / (float) totalPoints;
        this.assemblyProgress += progressPerTick;

        // Progress is cleared before advanceStage, which does its own sync or spawns the vehicle,
        // so this branch sends no packet itself.
        if (this.assemblyProgress >= 1.0F) {
            this.assemblyProgress = 0.0F;
            advanceStage(player);
        } else {
            this.syncAssemblyProgress = this.assemblyProgress;
            syncToClients();
        }
    }

    /**
     * 重置组装进度
     */
    public void resetAssemblyProgress() {
        // Syncs only when there was progress, so repeated calls at 0 send no packets.
        if (this.assemblyProgress > 0) {
            this.assemblyProgress = 0.0F;
            this.syncAssemblyProgress = 0.0F;
            syncToClients();
        }
    }

    /**
     * 推进组装阶段
     */
    private void advanceStage(EntityPlayer player) {
        if (assemblyData == null) return;
        // The sound plays on every stage completion, including the final one that spawns the
        // vehicle.
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
            SoundEvents.field_187698_i,
            SoundCategory.BLOCKS, 1.0F, 1.0F);

        int maxStage = assemblyData.recipe.getMaxStage();
        // Reaching the recipe's max stage, or finding no higher stage number, both end in
        // spawnVehicle.
        if (assemblyData.currentStage >= maxStage) {
            spawnVehicle(player);
            return;
        }

        // Stage numbers may have gaps: with stages {1, 3, 5}, stage 1 moves to 3.
        int nextStage = findNextStage(assemblyData.currentStage);
        if (nextStage == -1) {
            spawnVehicle(player);
            return;
        }

        // The stage is set first so that resetResourcesForCurrentStage runs against the new stage
        // number before the sync.
        assemblyData.currentStage = nextStage;
        assemblyData.resetResourcesForCurrentStage();
        assemblyData.currentAssemblyPoints = 0;
        this.assemblyProgress = 0.0F;
        syncToClients();
    }

    /**
     * 查找下一个阶段号
     */
    private int findNextStage(int currentStage) {
        if (assemblyData == null || assemblyData.recipe == null) return -1;
        // Integer.MAX_VALUE marks "none found", and the method then returns -1 to tell
        // advanceStage to spawn the vehicle.
        int nextStage = Integer.MAX_VALUE;
        for (Integer stage : assemblyData.recipe.getStages().keySet()) {
            if (stage > currentStage && stage < nextStage) {
                nextStage = stage;
            }
        }
        return nextStage == Integer.MAX_VALUE ? -1 : nextStage;
    }

    /**
     * 添加资源到当前阶段
     */
    public boolean addResource(Block block, EntityPlayer player) {
        if (assemblyData == null) return false;

        VehicleAssemblyRecipe.StageData stageData = assemblyData.recipe.getStage(assemblyData.currentStage);
        if (stageData == null) return false;

        // A block that the stage does not require has required 0 and is refused. Each call adds
        // one unit, and never past the required count.
        int required = stageData.requiredResources.getOrDefault(block, 0);
        int current = assemblyData.currentResources.getOrDefault(block, 0);

        if (current < required) {
            assemblyData.currentResources.put(block, current + 1);
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                SoundEvents.field_187702_cm, SoundCategory.BLOCKS, 0.8F, 1.0F);
            syncToClients();
            return true;
        }
        return false;
    }

    /**
     * 从实体取出已装入的资源
     * @return 取出的资源物品
     */
    public ItemStack removeResource(EntityPlayer player) {
        if (assemblyData == null) {
            return ItemStack.field_190927_a;
        }

        // 查找第一个已装入的资源
        for (Map.Entry<Block, Integer> entry : assemblyData.currentResources.entrySet()) {
            if (entry.getValue() > 0) {
                Block block = entry.getKey();
                // 减少资源计数
                entry.setValue(entry.getValue() - 1);
                // 重置组装进度（因为资源变化）
                this.assemblyProgress = 0.0F;
                assemblyData.currentAssemblyPoints = 0;
                // 播放音效
                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    SoundEvents.field_187702_cm,
                    SoundCategory.BLOCKS, 0.8F, 1.0F);
                syncToClients();
                // 返回该资源方块的物品
                return new ItemStack(block);
            }
        }
        return ItemStack.field_190927_a;
    }

    /**
     * 生成载具实体
     * 如果配方 ID 包含 motocarette，生成 EntityMotocarette
     * 否则，生成 EntityTank
     */
    private void spawnVehicle(EntityPlayer player) {
        // Server only; the client gets the new entity through normal spawning.
        if (this.field_70170_p.field_72995_K) {
            return; // 客户端不处理
        }

        try {
            // 检测是否是 repair_ancient_tank 配方
            boolean isAncientTank = recipeId != null && recipeId.contains("repair_ancient_tank");

            // 根据配方类型生成不同的实体
            Entity resultEntity;
            float yawOffset;
            if (recipeId != null && recipeId.contains("motocarette")) {
                resultEntity = new EntityMotocarette(this.field_70170_p);
                yawOffset = -45.0f;
            } else {
                resultEntity = new EntityTank(this.field_70170_p);
                yawOffset = 180.0f; // EntityTank 使用不同的视角偏移
            }

            // 部署到外壳的朝向，并加上模型的偏转
            float finalYaw = this.field_70177_z + yawOffset;
            resultEntity.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            resultEntity.field_70177_z = finalYaw;
            resultEntity.field_70126_B = finalYaw;
            // 保持俯仰为 0，避免继承外壳的俯仰角
            resultEntity.field_70125_A = 0F;
            resultEntity.field_70127_C = 0F;

            // The vehicle is spawned before the shell is removed; if anything throws, the trace is
            // printed and the shell remains.
            this.field_70170_p.func_72838_d(resultEntity);

            // 如果是 repair_ancient_tank 配方，触发进度
            if (isAncientTank && player instanceof EntityPlayerMP) {
                RegisterHandler.getAncientTrigger().trigger((EntityPlayerMP) player);
            }

            // 播放成功音效
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0F, 1.0F);

            this.func_70106_y();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        // The client returns true without changing anything; all state changes happen on the
        // server.
        if (this.field_70170_p.field_72995_K) {
            // 客户端返回 true
            return true;
        }

        ItemStack heldItem = player.func_184586_b(hand);

        // 拿着扳手时：返回 true 表示可交互
        if (!heldItem.func_190926_b()) {
            String itemName = heldItem.func_77973_b().getRegistryName().toString();
            // The wrench only marks the click as handled; the progress itself comes from
            // tickAssemblyProgress.
            if (itemName.equals("im:wrench")) {
                return true; // 扳手可作为交互物品
            }
        }

        // 手持 large_crate 系列：投入或取出资源
        if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ItemBlock) {
            ItemBlock itemBlock = (ItemBlock) heldItem.func_77973_b();
            Block block = itemBlock.func_179223_d();

            // 检查是否是可投入的资源
            if (isLargeCrate(block)) {
                // 如果手持的是空的 large_crate，从实体取出资源
                if (block == InitBlocks.LARGE_CRATE) {
                    // From a stack of more than one, one empty crate is used up and the returned
                    // crate goes to the inventory or is dropped if it does not fit. A single empty
                    // crate is replaced in the hand. If nothing was loaded, the hand is unchanged
                    // but the click still counts as handled.
                    ItemStack returnedItem = this.removeResource(player);

                    if (!returnedItem.func_190926_b()) {
                        if (heldItem.func_190916_E() > 1) {
                            heldItem.func_190918_g(1);
                            if (!player.field_71071_by.func_70441_a(returnedItem)) {
                                player.func_71019_a(returnedItem, false);
                            }
                        } else {
                            player.func_184611_a(hand, returnedItem);
                        }
                    }
                    return true;
                }

                // 其他容器类型：尝试投入资源
                if (this.addResource(block, player)) {
                    heldItem.func_190918_g(1);
                    if (!player.field_71075_bZ.field_75098_d) {
                        ItemStack returnCrate = new ItemStack(InitBlocks.LARGE_CRATE);
                        if (!player.field_71071_by.func_70441_a(returnCrate)) {
                            player.func_71019_a(returnCrate, false);
                        }
                    }
                }
                return true;
            }
        }

        // Any item that is not the wrench or one of these crates is left to default handling.
        return false;
    }

    /**
     * 检查方块是否是 large_crate 系列
     */
    private boolean isLargeCrate(Block block) {
        // The seven accepted blocks; LARGE_CRATE takes the withdraw path, and the other six take
        // the insert path.
        return block == InitBlocks.LARGE_CRATE ||
               block == InitBlocks.LARGE_CRATE_SP ||
               block == InitBlocks.LARGE_CRATE_DAP ||
               block == InitBlocks.LARGE_CRATE_SEP ||
               block == InitBlocks.LARGE_CRATE_C2M ||
               block == InitBlocks.LARGE_CRATE_TP ||
               block == InitBlocks.LARGE_CRATE_BPP;
    }

    @Override
    public void func_70071_h_() {
        // 注意：组装进度由 tickAssemblyProgress() 推进
        // 这里不处理进度累加

        super.func_70071_h_();
    }

    @Override
    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(
            this.field_70165_t - COLLISION_OFFSET, this.field_70163_u, this.field_70161_v - COLLISION_OFFSET,
            this.field_70165_t + COLLISION_OFFSET, this.field_70163_u + COLLISION_HEIGHT, this.field_70161_v + COLLISION_OFFSET
        );
    }

    @Override
    public AxisAlignedBB func_70046_E() {
        return func_174813_aQ();
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        // assemblyData is rebuilt only when the recipe resolves; otherwise it stays null and the
        // sync fields keep their defaults.
        this.field_70177_z = compound.func_74760_g("ShellYaw");
        this.recipeId = compound.func_74779_i("RecipeId");
        this.assemblyProgress = compound.func_74760_g("AssemblyProgress");

        if (!this.recipeId.isEmpty()) {
            VehicleAssemblyRecipe recipe = VehicleAssemblyRecipeManager.getRecipeById(
                new ResourceLocation(this.recipeId));
            if (recipe != null) {
                this.assemblyData = new VehicleAssemblyData(recipe);
                // The assembly data reads from the same compound as the keys above, so its keys
                // must not collide with ShellYaw, RecipeId or AssemblyProgress.
                this.assemblyData.readFromNBT(compound);
                // 同步到客户端字段
                this.syncStage = assemblyData.currentStage;
                this.syncAssemblyPoints = assemblyData.currentAssemblyPoints;
                this.syncResources = new HashMap<>(assemblyData.currentResources);
                this.syncMaxStage = assemblyData.getMaxStage();
                this.syncAssemblyProgress = this.assemblyProgress;
            }
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("ShellYaw", this.field_70177_z);
        compound.func_74778_a("RecipeId", this.recipeId);
        compound.func_74776_a("AssemblyProgress", this.assemblyProgress);

        if (this.assemblyData != null) {
            this.assemblyData.writeToNBT(compound);
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // The write order here must match readSpawnData field for field, or every later read is
        // misaligned.
        buffer.writeFloat(this.field_70177_z);
        buffer.writeInt(syncStage);
        buffer.writeInt(syncAssemblyPoints);
        buffer.writeInt(syncMaxStage);
        buffer.writeBoolean(syncIsComplete);
        buffer.writeFloat(syncAssemblyProgress);

        // 写入 recipeId（用于客户端重建 assemblyData）
        ByteBufUtils.writeUTF8String(buffer, recipeId != null ? recipeId : "");

        // 写入资源数量
        buffer.writeInt(syncResources.size());
        for (Map.Entry<Block, Integer> entry : syncResources.entrySet()) {
            // 写入 Block 的注册名
            String blockName = entry.getKey().getRegistryName().toString();
            ByteBufUtils.writeUTF8String(buffer, blockName);
            buffer.writeInt(entry.getValue());
        }
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        this.field_70177_z = additionalData.readFloat();
        this.syncStage = additionalData.readInt();
        this.syncAssemblyPoints = additionalData.readInt();
        this.syncMaxStage = additionalData.readInt();
        this.syncIsComplete = additionalData.readBoolean();
        this.syncAssemblyProgress = additionalData.readFloat();

        // 读取 recipeId 并重建 assemblyData
        this.recipeId = ByteBufUtils.readUTF8String(additionalData);
        if (this.recipeId != null && !this.recipeId.isEmpty()) {
            VehicleAssemblyRecipe recipe = VehicleAssemblyRecipeManager.getRecipeById(
                new ResourceLocation(this.recipeId));
            if (recipe != null) {
                this.assemblyData = new VehicleAssemblyData(recipe);
                // On the client, assemblyData gets only the stage; counts and progress stay in the
                // sync fields.
                this.assemblyData.currentStage = this.syncStage;
            }
        }

        // 读取资源数量
        int resourceCount = additionalData.readInt();
        // Cleared after the count is read, so the entries replace whatever the map held before.
        this.syncResources.clear();
        for (int i = 0; i < resourceCount; i++) {
            String blockName = ByteBufUtils.readUTF8String(additionalData);
            int count = additionalData.readInt();
            Block block = Block.func_149684_b(blockName);
            if (block != null) {
                this.syncResources.put(block, count);
            }
        }
    }

    /**
     * 从网络同步数据时更新客户端字段
     */
    public void updateSyncData(int stage, int points, Map<Block, Integer> resources, boolean complete, int maxStage, float progress) {
        this.syncStage = stage;
        this.syncAssemblyPoints = points;
        // Stores a copy, so later changes to the caller's map do not alter this entity's view.
        this.syncResources = new HashMap<>(resources);
        this.syncIsComplete = complete;
        this.syncMaxStage = maxStage;
        this.syncAssemblyProgress = progress;
        // 同时更新本地的 assemblyData（如果存在）
        if (this.assemblyData != null) {
            // Keeps the client-side stage current, so getModelName picks the model of the synced
            // stage.
            this.assemblyData.currentStage = stage;
        }
    }
}
