/*
 * A wreckage entity with a fixed box, which a player right-clicks with im:wrench or
 * im:mechanical_wrench to turn it into an EntityVehicleShell at stage 1 of the
 * im:ancient_tank_wreckage recipe. On the server, the interaction calls startAssembly, which
 * builds and spawns the shell, fires the advancement trigger, plays a sound and removes the
 * wreckage. Yaw is the only state that is saved and sent in spawn data. A per-block progress map,
 * filled from outside through setProgress and clearProgress, is compared against the recipe's
 * summed requirements.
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
 * 古代坦克残骸 - 可组装为古代坦克
 *
 * 使用 wrench/mechanical_wrench 右键触发组装，
 * 完成后替换为 EntityVehicleShell。
 */
public class EntityAncientTankWreckage extends Entity implements IEntityAdditionalSpawnData {

    private static final float COLLISION_WIDTH  = 2.5f;
    private static final float COLLISION_HEIGHT = 2.0f;
    /**
     * Half the width, so the box spans ±1.25 around the position; e.g. x = 10 gives 8.75 to 11.25.
     */
    private static final float COLLISION_OFFSET = COLLISION_WIDTH / 2.0F;

    public EntityAncientTankWreckage(World worldIn) {
        super(worldIn);
        this.func_70105_a(COLLISION_WIDTH, COLLISION_HEIGHT);
        this.field_70138_W = 0.0F;
        this.field_70178_ae = true;
        this.func_189654_d(true);
    }

    /**
     * The yaw is copied into both yaw fields so they agree from the start, as readSpawnData also
     * does on the client.
     */
    public EntityAncientTankWreckage(World worldIn, double x, double y, double z, float rotationYaw) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        this.field_70177_z  = rotationYaw;
        this.field_70126_B = rotationYaw;
        this.func_189654_d(true);
    }

    /**
     * This hook registers no tracked data, so yaw reaches clients only through the spawn data.
     */
    @Override
    protected void func_70088_a() {}

    /**
     * 组装：将残骸替换为 EntityVehicleShell（古代坦克初始阶段）。
     */
    public boolean startAssembly(EntityPlayer player) {
        // The client only reports success; the shell is built and spawned only on the server.
        if (this.field_70170_p.field_72995_K) return true;

        // This id must match the one in getRequiredResources and the registered recipe, or
        // assembly fails and the required counts read 0.
        ResourceLocation tankId = new ResourceLocation("im", "ancient_tank_wreckage");
        VehicleAssemblyRecipe recipe = VehicleAssemblyRecipeManager.getRecipe(tankId);
        // With no recipe the player gets a message and the wreckage stays in place.
        if (recipe == null) {
            player.func_145747_a(new TextComponentTranslation("message.assembly.no_recipe"));
            return false;
        }

        try {
            // 创建 EntityVehicleShell 并设置位置、朝向和配方
            EntityVehicleShell shell = new EntityVehicleShell(
                    this.field_70170_p,
                    this.field_70165_t,
                    this.field_70163_u,
                    this.field_70161_v,
                    this.field_70177_z,
                    recipe.getRecipeId().toString()
            );

            // 初始化组装数据
            if (shell.getAssemblyData() != null) {
                // The shell starts at stage 1 with 0 points, and the sync fields mirror this
                // state; syncResources is a fresh HashMap, so later changes to currentResources do
                // not alter it.
                int START_STAGE = 1;
                shell.getAssemblyData().currentStage = START_STAGE;
                shell.getAssemblyData().currentAssemblyPoints = 0;
                shell.getAssemblyData().resetResourcesForCurrentStage();

                shell.syncStage = START_STAGE;
                shell.syncResources = new HashMap<>(
                        shell.getAssemblyData().currentResources);
                shell.syncMaxStage = shell.getAssemblyData().getMaxStage();
                shell.syncIsComplete = false;
                shell.syncAssemblyProgress = 0.0F;
            }

            this.field_70170_p.func_72838_d(shell);

            // 触发进度（仅服务器端，玩家是 EntityPlayerMP 时）
            if (player instanceof EntityPlayerMP) {
                RegisterHandler.getAncientTrigger().trigger((EntityPlayerMP) player);
            }

            // 播放组装音效
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0F, 1.0F);

            // The wreckage is removed only after every earlier step succeeds, so an exception
            // before this point leaves it in the world.
            this.func_70106_y();
            return true;
        } catch (Exception e) {
            System.err.println("[IM] Failed to start assembly: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        // The client plays feedback and claims the click whatever item is held; the real check
        // happens on the server.
        if (this.field_70170_p.field_72995_K) {
            player.func_184185_a(SoundEvents.field_187686_e, 0.3F,
                    0.5F + this.field_70170_p.field_73012_v.nextFloat() * 0.3F);
            return true;
        }

        ItemStack heldItem = player.func_184586_b(hand);
        if (!heldItem.func_190926_b()) {
            String itemName = heldItem.func_77973_b().getRegistryName().toString();
            if (itemName.equals("im:wrench") || itemName.equals("im:mechanical_wrench")) {
                return startAssembly(player);
            }
        }
        return false;
    }

    @Override
    public void func_70071_h_() {
        // Each tick only copies the current rotation into the previous one; the entity never moves
        // on its own.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /**
     * 以实体位置为底面中心的 AABB，碰撞箱与其相同。
     */
    @Override
    public AxisAlignedBB func_174813_aQ() {
        // The box's bottom face sits at the entity's y, and it rises 2 blocks from there.
        return new AxisAlignedBB(
                this.field_70165_t - COLLISION_OFFSET, this.field_70163_u, this.field_70161_v - COLLISION_OFFSET,
                this.field_70165_t + COLLISION_OFFSET, this.field_70163_u + COLLISION_HEIGHT, this.field_70161_v + COLLISION_OFFSET);
    }

    @Override
    public AxisAlignedBB func_70046_E() {
        return this.func_174813_aQ();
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
        // Only yaw is stored, under WreckageYaw; the progress map is not saved.
        this.field_70177_z = compound.func_74760_g("WreckageYaw");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("WreckageYaw", this.field_70177_z);
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // A single float, read back in the same order by readSpawnData.
        buffer.writeFloat(this.field_70177_z);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        this.field_70177_z     = additionalData.readFloat();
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

    /**
     * Blocks with no reported count return 0.
     */
    public int getCurrentCountForBlock(Block block) {
        return currentProgress.getOrDefault(block, 0);
    }

    /**
     * Sums every reported count, e.g. {A: 2, B: 3} gives 5.
     */
    public int getCurrentTotalParts() {
        int total = 0;
        for (int count : currentProgress.values()) total += count;
        return total;
    }

    /**
     * The recipe is looked up again on every call; with no recipe this returns 0.
     */
    public int getRequiredCountForBlock(Block block) {
        return getRequiredResources().getOrDefault(block, 0);
    }

    public int getTotalRequiredParts() {
        int total = 0;
        for (int count : getRequiredResources().values()) total += count;
        return total;
    }

    /**
     * The crates that the repair recipe for this wreckage asks for, over all its stages.
     */
    private Map<Block, Integer> getRequiredResources() {
        // An empty map when the recipe is missing makes every required count and the total 0.
        VehicleAssemblyRecipe recipe = VehicleAssemblyRecipeManager.getRecipe(new ResourceLocation("im", "ancient_tank_wreckage"));
        return recipe != null ? recipe.getTotalResources() : new HashMap<>();
    }
}
