/*
 * Acts as an inert wreckage that a player turns into an assembly shell by using a wrench on it on
 * the server. func_184230_a decides the case: the client only plays a knock sound, while the
 * server matches the held item's registry name against "im:wrench" and calls startRepair.
 * startRepair resolves the "im:tank_wreckage" recipe and spawns an EntityVehicleShell forced to
 * stage 1 at this position and yaw. Only then does it remove itself. Yaw is saved to NBT as
 * "WreckageYaw" and sent in spawn data. A block-to-count map, filled through setProgress and
 * clearProgress, is compared against recipe totals that are looked up again on every call.
 */
package com.alrilin.im.entity;

import com.alrilin.im.recipes.VehicleAssemblyRecipe;
import com.alrilin.im.recipes.VehicleAssemblyRecipeManager;
import com.alrilin.im.utils.handlers.RegisterHandler;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

/**
 * 坦克残骸实体
 * 作为维修任务的入口实体
 * 玩家手持扳手右键点击后使用维修配方开始维修流程
 */
public class EntityTankWreckage extends Entity implements IEntityAdditionalSpawnData {

    /**
     * 碰撞箱尺寸
     */
    private static final float COLLISION_WIDTH = 2.5F;
    /**
     * COLLISION_OFFSET is half of COLLISION_WIDTH, so func_174813_aQ builds a box 2.5 wide centred
     * on x and z, rising 2.0 from y.
     */
    private static final float COLLISION_HEIGHT = 2.0F;
    private static final float COLLISION_OFFSET = 1.25F;

    public EntityTankWreckage(World world) {
        super(world);
        this.func_70105_a(COLLISION_WIDTH, COLLISION_HEIGHT);
        this.field_70138_W = 0.0F;
        this.field_70178_ae = true;
    }

    public EntityTankWreckage(World world, double x, double y, double z, float yaw) {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70126_B = yaw;
    }

    @Override
    protected void func_70088_a() {
        // No DataWatcher needed
    }

    /**
     * 玩家右键点击开始维修
     * @return true 如果维修开始成功
     */
    public boolean startRepair(EntityPlayer player) {
        // Returning true on the client reports the click as handled, but only the server spawns
        // the shell and removes this entity.
        if (field_70170_p.field_72995_K) {
            return true; // 客户端不处理
        }

        // 查找残骸对应的维修配方
        ResourceLocation baseId = new ResourceLocation("im", "tank_wreckage");
        // The shell resolves the id it is given through getRecipeById, so the recipe found here by
        // base id must report a getRecipeId that resolves there too.
        VehicleAssemblyRecipe recipe = VehicleAssemblyRecipeManager.getRecipe(baseId);

        if (recipe == null) {
            System.err.println("[IM] No repair_tank recipe found for base: " + baseId);
            player.func_145747_a(new TextComponentTranslation("message.assembly.no_recipe"));
            return false;
        }

        // 创建 EntityVehicleShell 替换当前实体
        try {
            // The shell constructor already builds assemblyData from the recipe id; the block
            // below overrides the stage it chose.
            EntityVehicleShell shell = new EntityVehicleShell(this.field_70170_p,
                this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, recipe.getRecipeId().toString());

            // 强制初始化 assemblyData 为 Stage 1（维修阶段）
            if (shell.getAssemblyData() != null) {
                // Points are zeroed and resources reset after the stage is set, so the reset runs
                // against stage 1; the sync fields are set by hand because the shell's own sync
                // method is private, and writeSpawnData sends them to clients.
                final int START_STAGE = 1; // 维修阶段从 Stage 1 开始
                shell.getAssemblyData().currentStage = START_STAGE;
                shell.getAssemblyData().currentAssemblyPoints = 0;
                shell.getAssemblyData().resetResourcesForCurrentStage();
                // 同步到客户端
                shell.syncStage = START_STAGE;
                // A separate map, so later changes to currentResources do not show through the
                // sync copy.
                shell.syncResources = new HashMap<>(shell.getAssemblyData().currentResources);
                shell.syncMaxStage = recipe.getMaxStage();
                shell.syncIsComplete = false;
                shell.syncAssemblyProgress = 0.0F;
            }

            // If any step from here on throws, the catch returns false and this entity is not
            // removed, because the removal only runs after every earlier step succeeded.
            this.field_70170_p.func_72838_d(shell);

            // 触发 Wreckage 进度
            if (player instanceof EntityPlayerMP) {
                // The trigger takes an EntityPlayerMP, so other player types skip it but still
                // complete the repair.
                RegisterHandler.getWreckageTrigger().trigger((EntityPlayerMP) player);
            }

            // 播放音效
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0F, 1.0F);

            this.func_70106_y();
            return true;
        } catch (Exception e) {
            System.err.println("[IM] Failed to start repair: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        if (field_70170_p.field_72995_K) {
            // 客户端：播放敲击音效
            player.func_184185_a(SoundEvents.field_187686_e, 0.3F, 0.5F + (field_70170_p.field_73012_v.nextFloat() * 0.3F));
            return true;
        }

        // 服务端：检查玩家手持物品
        ItemStack heldItem = player.func_184586_b(hand);
        // An empty hand or any item other than the wrench falls through to false.
        if (!heldItem.func_190926_b()) {
            String itemName = heldItem.func_77973_b().getRegistryName().toString();
            // 扳手右键启动维修
            if (itemName.equals("im:wrench")) {
                return startRepair(player);
            }
        }

        return false;
    }

    @Override
    public void func_70071_h_() {
        // Each tick field_70181_x drops by 0.04 unless func_189652_ae is true, is reset to 0 after
        // the move when field_70122_E holds, and all three motion values are then scaled by 0.98.
        // Example: starting at 0 in the air, it goes to -0.04, then to -0.0392 after damping.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;

        // Apply gravity unless disabled
        if (!this.func_189652_ae()) {
            this.field_70181_x -= 0.04D;
        }

        this.func_70091_d(null, this.field_70159_w, this.field_70181_x, this.field_70179_y);

        if (this.field_70122_E) {
            this.field_70181_x = 0.0D;
        }

        this.field_70159_w *= 0.98D;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= 0.98D;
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
        // The same box is returned for both box queries, so they always agree.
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
        // Only yaw is stored here, and only under this key; the progress map is not saved.
        this.field_70177_z = compound.func_74760_g("WreckageYaw");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("WreckageYaw", this.field_70177_z);
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeFloat(this.field_70177_z);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        this.field_70177_z = additionalData.readFloat();
        // Sets both yaw fields to the received value, as the position constructor does.
        this.field_70126_B = this.field_70177_z;
    }

    /**
     * Crates counted towards the repair, as the last PacketSyncWreckage reported them; read by the
     * wreckage HUD.
     */
    private final Map<Block, Integer> currentProgress = new HashMap<>();

    public void clearProgress() {
        currentProgress.clear();
    }

    public void setProgress(Block block, int value) {
        currentProgress.put(block, value);
    }

    public Map<Block, Integer> getCurrentProgress() {
        return currentProgress;
    }

    public int getCurrentCountForBlock(Block block) {
        return currentProgress.getOrDefault(block, 0);
    }

    /**
     * Sums every stored count; an empty map gives 0.
     */
    public int getCurrentTotalParts() {
        int total = 0;
        for (int count : currentProgress.values()) total += count;
        return total;
    }

    /**
     * Blocks that the recipe does not list count as 0 required, and so does every block when the
     * recipe cannot be found.
     */
    public int getRequiredCountForBlock(Block block) {
        return getRequiredResources().getOrDefault(block, 0);
    }

    /**
     * Example: recipe totals {A: 2, B: 3} give 5.
     */
    public int getTotalRequiredParts() {
        int total = 0;
        for (int count : getRequiredResources().values()) total += count;
        return total;
    }

    /**
     * The crates that the repair recipe for this wreckage asks for, over all its stages.
     */
    private Map<Block, Integer> getRequiredResources() {
        // The recipe is looked up again on every call; if it is missing, a new empty map makes all
        // the required counts 0.
        VehicleAssemblyRecipe recipe = VehicleAssemblyRecipeManager.getRecipe(new ResourceLocation("im", "tank_wreckage"));
        return recipe != null ? recipe.getTotalResources() : new HashMap<>();
    }
}
