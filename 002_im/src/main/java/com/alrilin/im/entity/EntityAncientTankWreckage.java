/*
 * Holds a per-block count of parts delivered toward a fixed recipe of five large crate variants,
 * and turns into an EntityTank once every count reaches its requirement. Player interaction
 * arrives in func_184230_a, which routes plain crates to tryReturnPart and recipe crates to
 * tryAddPart, and both of those change currentProgress, resend it with PacketSyncWreckage and play
 * a sound. The same map is stored in NBT under "progress", keyed by registry name, and is written
 * into the spawn data in a fixed order. The tick method applies gravity and damping, and also
 * resends progress every 100 ticks.
 */
package com.alrilin.im.entity;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.network.PacketSyncWreckage;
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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

/**
 * 远古骑车残骸实体
 * 存储累积的部件方块数量，部件收集齐后生成单位
 * 使用大木盒方块收集部件
 */
public class EntityAncientTankWreckage extends Entity implements IEntityAdditionalSpawnData {

    // 部件类型定义（对应大木盒类型）
    private static final Map<Block, Integer> ANCIENT_TANK_RECIPE = new HashMap<>();
    static {
        // Each recipe crate maps to how many of it must be delivered. The keys also define which
        // entries resetProgress creates, so adding a variant here also requires adding it to
        // isLargeCrate before it can reach tryAddPart.
        ANCIENT_TANK_RECIPE.put(InitBlocks.LARGE_CRATE_SP, 6);
        ANCIENT_TANK_RECIPE.put(InitBlocks.LARGE_CRATE_DAP, 10);
        ANCIENT_TANK_RECIPE.put(InitBlocks.LARGE_CRATE_SEP, 2);
        ANCIENT_TANK_RECIPE.put(InitBlocks.LARGE_CRATE_C2M, 1);
        ANCIENT_TANK_RECIPE.put(InitBlocks.LARGE_CRATE_TP, 4);
    }

    // 总共需要的部件数量
    private static final int TOTAL_REQUIRED_PARTS = 6 + 10 + 2 + 1 + 4;  // = 23

    // 累积进度（每个部件当前已有数量）
    private Map<Block, Integer> currentProgress = new HashMap<>();

    // 最后交互的玩家（用于成就触发）
    private EntityPlayer lastPlayer;

    /**
     * The offset is half the width, so the box is centred on the entity in x and z: 2.5 wide gives
     * 1.25 on each side.
     */
    private static final float COLLISION_WIDTH = 2.5f;
    private static final float COLLISION_HEIGHT = 2.0f;
    private static final float COLLISION_OFFSET = COLLISION_WIDTH / 2;

    /**
     * resetProgress runs here so that currentProgress starts with a zero entry for every recipe
     * block, which setProgress needs because it only updates keys that already exist.
     */
    public EntityAncientTankWreckage(World world) {
        super(world);
        this.func_70105_a(COLLISION_WIDTH, COLLISION_HEIGHT);
        this.field_70138_W = 0.0F;
        this.field_70178_ae = true;
        resetProgress();
    }

    /**
     * The yaw goes into both field_70177_z and field_70126_B, matching what readSpawnData does on
     * the receiving side.
     */
    public EntityAncientTankWreckage(World world, double x, double y, double z, float yaw) {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70126_B = yaw;
    }

    @Override
    protected void func_70088_a() {
        // 不使用DataWatcher，通过网络同步
    }

    /**
     * 重置进度
     */
    private void resetProgress() {
        // Clearing first and then putting one zero per recipe key leaves currentProgress holding
        // exactly the recipe blocks, and nothing else.
        currentProgress.clear();
        for (Map.Entry<Block, Integer> entry : ANCIENT_TANK_RECIPE.entrySet()) {
            currentProgress.put(entry.getKey(), 0);
        }
    }

    /**
     * 清空所有进度
     */
    public void clearProgress() {
        // Produces the same state as resetProgress but is public, and it does not call
        // syncToClients, so clients only see the reset on the next periodic sync.
        currentProgress.clear();
        for (Map.Entry<Block, Integer> entry : ANCIENT_TANK_RECIPE.entrySet()) {
            currentProgress.put(entry.getKey(), 0);
        }
    }

    /**
     * 设置特定部件的进度
     */
    public void setProgress(Block block, int value) {
        // Blocks outside the recipe are ignored, and the value is stored as given without
        // clamping, syncing or a completion check.
        if (currentProgress.containsKey(block)) {
            currentProgress.put(block, value);
        }
    }

    /**
     * 检查是否完成所有部件收集
     */
    private boolean isRecipeComplete() {
        // Fails on the first block still below its requirement. For example, SP at 5 of 6 returns
        // false no matter what the other counts are.
        for (Map.Entry<Block, Integer> entry : ANCIENT_TANK_RECIPE.entrySet()) {
            Block requiredBlock = entry.getKey();
            int requiredCount = entry.getValue();
            int currentCount = currentProgress.getOrDefault(requiredBlock, 0);
            if (currentCount < requiredCount) {
                return false;
            }
        }
        return true;
    }

    /**
     * 生成远古骑车单位
     */
    private void spawnVehicle() {
        // Returns early when field_72995_K is set, which is the same flag syncToClients checks
        // before sending.
        if (field_70170_p.field_72995_K) return;

        EntityTank tank = new EntityTank(field_70170_p);
        tank.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        // For example, a wreckage at yaw 90 produces a tank at yaw 270.
        tank.field_70177_z = this.field_70177_z + 180.0F; // 车头方向调整
        field_70170_p.func_72838_d(tank);

        // 触发成就
        if (lastPlayer != null && lastPlayer instanceof EntityPlayerMP) {
            RegisterHandler.REPAIR_ANCIENT_TANK.trigger((EntityPlayerMP) lastPlayer);
        }

        // 播放音效
        field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                SoundEvents.field_187698_i,
                SoundCategory.BLOCKS, 1.0f, 1.0f);

        // 移除残骸
        this.func_70106_y();
    }

    /**
     * 同步数据到客户端
     */
    private void syncToClients() {
        // The packet carries the entity id and the currentProgress map itself, and it goes only to
        // players tracking this entity.
        if (!field_70170_p.field_72995_K) {
            PacketHandler.INSTANCE.sendToAllTracking(
                    new PacketSyncWreckage(this.func_145782_y(), currentProgress),
                    this
            );
        }
    }

    /**
     * 添加部件 (服务端调用)
     * @return 是否成功添加
     */
    public boolean tryAddPart(Block partBlock, EntityPlayer player) {
        // Blocks not in the recipe, including the plain LARGE_CRATE, are rejected before any state
        // changes.
        if (!ANCIENT_TANK_RECIPE.containsKey(partBlock)) {
            return false;
        }

        int required = ANCIENT_TANK_RECIPE.get(partBlock);
        int current = currentProgress.getOrDefault(partBlock, 0);

        // A part is accepted only while its count is below the requirement. C2M needs 1, so the
        // first call goes from 0 to 1 and returns true, and a second call returns false. The add
        // that completes the recipe still returns true, so the caller consumes that crate as well.
        if (current < required) {
            currentProgress.put(partBlock, current + 1);
            this.lastPlayer = player;

            // 同步到客户端
            syncToClients();

            // 播放添加音效
            field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    SoundEvents.field_187702_cm,
                    SoundCategory.BLOCKS, 0.8f, 1.0f);

            // 检查是否完成
            if (isRecipeComplete()) {
                spawnVehicle();
            }
            return true;
        }
        return false;
    }

    /**
     * 取回部件 (服务端调用)
     * @return 返回的方块物品，如果为空则表示没有可取回的部件
     */
    public ItemStack tryReturnPart(EntityPlayer player) {
        // 找到第一个有数量的部件
        for (Map.Entry<Block, Integer> entry : currentProgress.entrySet()) {
            // Takes the first entry with a positive count in HashMap iteration order, so which
            // part comes back is not tied to the recipe order. It decrements that entry by one and
            // returns a single block of that kind.
            if (entry.getValue() > 0) {
                entry.setValue(entry.getValue() - 1);

                // 同步到客户端
                syncToClients();

                // 播放取回音效
                field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        SoundEvents.field_187702_cm,
                        SoundCategory.BLOCKS, 0.8f, 1.0f);

                return new ItemStack(entry.getKey());
            }
        }
        // Every count is zero, so the caller receives an empty stack and checks it with
        // func_190926_b.
        return ItemStack.field_190927_a;
    }

    /**
     * On the field_72995_K side the method returns true at once. Otherwise it acts only when the
     * held item is an ItemBlock for one of the large crates. It returns true whenever such a crate
     * was held, even if nothing changed, and false for anything else.
     */
    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        if (field_70170_p.field_72995_K) {
            return true;
        }

        // 获取玩家手持物品
        ItemStack heldItem = player.func_184586_b(hand);

        // 检查是否手持大木盒方块
        if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ItemBlock) {
            ItemBlock itemBlock = (ItemBlock) heldItem.func_77973_b();
            Block heldBlock = itemBlock.func_179223_d();

            if (isLargeCrate(heldBlock)) {
                // 如果是普通大木盒，尝试取回部件
                if (heldBlock == InitBlocks.LARGE_CRATE) {
                    ItemStack returnedCrate = tryReturnPart(player);
                    if (!returnedCrate.func_190926_b()) {
                        // 用一个普通大木盒换取回的部件
                        heldItem.func_190918_g(1);
                        // If the crate stack ran out, the returned part goes straight into that
                        // hand. Otherwise it is added to the inventory, or dropped if the
                        // inventory refuses it.
                        if (heldItem.func_190926_b()) {
                            player.func_184611_a(hand, returnedCrate);
                        } else if (!player.field_71071_by.func_70441_a(returnedCrate)) {
                            player.func_71019_a(returnedCrate, false);
                        }
                        player.func_145747_a(new TextComponentTranslation("message.wreckage.returned"));
                    } else {
                        player.func_145747_a(new TextComponentTranslation("message.wreckage.no_parts"));
                    }
                    return true;
                }

                // 尝试添加部件
                if (tryAddPart(heldBlock, player)) {
                    // One recipe crate is consumed per accepted part. Outside creative mode, a
                    // plain crate comes back in its place.
                    heldItem.func_190918_g(1);

                    // 如果不是创造模式，给予普通大木盒抵扣
                    if (!player.field_71075_bZ.field_75098_d) {
                        ItemStack emptyCrate = new ItemStack(InitBlocks.LARGE_CRATE);
                        if (!player.field_71071_by.func_70441_a(emptyCrate)) {
                            player.func_71019_a(emptyCrate, false);
                        }
                    }

                    player.func_145747_a(new TextComponentTranslation("message.wreckage.part_added"));
                } else {
                    player.func_145747_a(new TextComponentTranslation("message.wreckage.part_not_needed"));
                }

                return true;
            }
        }

        return false;
    }

    /**
     * 检查是否为大木盒方块
     */
    private boolean isLargeCrate(Block block) {
        // Lists the plain crate plus the five recipe variants. It must stay in step with
        // ANCIENT_TANK_RECIPE for new variants to reach tryAddPart.
        return block == InitBlocks.LARGE_CRATE ||
               block == InitBlocks.LARGE_CRATE_SP ||
               block == InitBlocks.LARGE_CRATE_DAP ||
               block == InitBlocks.LARGE_CRATE_SEP ||
               block == InitBlocks.LARGE_CRATE_C2M ||
               block == InitBlocks.LARGE_CRATE_TP;
    }

    @Override
    public void func_70071_h_() {
        // Each tick, the vertical motion loses 0.04 unless func_189652_ae holds, the entity moves,
        // vertical motion is zeroed when field_70122_E is set, and all motion is damped by 0.98.
        // For example, one falling tick from rest gives -0.04 and then -0.0392.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;

        // 应用重力
        if (!this.func_189652_ae()) {
            this.field_70181_x -= 0.04D;
        }

        // 移动实体
        this.func_70091_d(null, this.field_70159_w, this.field_70181_x, this.field_70179_y);

        // 检测地面碰撞
        if (this.field_70122_E) {
            this.field_70181_x = 0.0D;
        }

        // 减速
        this.field_70159_w *= 0.98D;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= 0.98D;

        // 每5秒同步一次数据到客户端
        if (!field_70170_p.field_72995_K && this.field_70173_aa % 100 == 0) {
            syncToClients();
        }
    }

    @Override
    public AxisAlignedBB func_174813_aQ() {
        // At (10, 64, 10) the box spans x and z from 8.75 to 11.25, and y from 64 to 66.
        return new AxisAlignedBB(
                this.field_70165_t - COLLISION_OFFSET,
                this.field_70163_u,
                this.field_70161_v - COLLISION_OFFSET,
                this.field_70165_t + COLLISION_OFFSET,
                this.field_70163_u + COLLISION_HEIGHT,
                this.field_70161_v + COLLISION_OFFSET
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
        // resetProgress runs before reading because func_70014_b omits zero counts, so any missing
        // key must read as 0. Only recipe blocks are looked up, by registry name string.
        this.field_70177_z = compound.func_74760_g("WreckageYaw");

        // 读取进度
        resetProgress();
        NBTTagCompound progressTag = compound.func_74775_l("progress");
        for (Map.Entry<Block, Integer> entry : ANCIENT_TANK_RECIPE.entrySet()) {
            Block block = entry.getKey();
            String key = block.getRegistryName().toString();
            if (progressTag.func_74764_b(key)) {
                currentProgress.put(block, progressTag.func_74762_e(key));
            }
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("WreckageYaw", this.field_70177_z);

        // 保存进度
        NBTTagCompound progressTag = new NBTTagCompound();
        // Only positive counts are written. The reader restores the zeros through resetProgress.
        for (Map.Entry<Block, Integer> entry : currentProgress.entrySet()) {
            Block block = entry.getKey();
            int count = entry.getValue();
            if (count > 0) {
                progressTag.func_74768_a(block.getRegistryName().toString(), count);
            }
        }
        compound.func_74782_a("progress", progressTag);
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // 发送进度数据到客户端
        buffer.writeInt(currentProgress.size());
        for (Map.Entry<Block, Integer> entry : currentProgress.entrySet()) {
            String registryName = entry.getKey().getRegistryName().toString();
            ByteBufUtils.writeUTF8String(buffer, registryName);
            buffer.writeInt(entry.getValue());
        }
        buffer.writeFloat(this.field_70177_z);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        // 从服务端接收进度数据
        int mapSize = additionalData.readInt();
        // The map is rebuilt from names, and names that resolve to null are skipped, so the map on
        // this side can end up with fewer entries than the recipe.
        currentProgress.clear();
        for (int i = 0; i < mapSize; i++) {
            String registryName = ByteBufUtils.readUTF8String(additionalData);
            int value = additionalData.readInt();

            // 按注册名查找对应的方块
            Block block = Block.func_149684_b(registryName);
            if (block != null) {
                currentProgress.put(block, value);
            }
        }
        this.field_70177_z = additionalData.readFloat();
        this.field_70126_B = this.field_70177_z;
    }

    /**
     * 获取当前各部件进度
     */
    public Map<Block, Integer> getCurrentProgress() {
        // Returns the field itself, so a caller that edits the map edits this entity's progress.
        return currentProgress;
    }

    /**
     * 获取需要的总部件数量
     */
    public int getTotalRequiredParts() {
        return TOTAL_REQUIRED_PARTS;
    }

    /**
     * 获取当前已累积的总部件数量
     */
    public int getCurrentTotalParts() {
        // Sums every count. With the recipe fully met this gives 23, equal to
        // TOTAL_REQUIRED_PARTS.
        int total = 0;
        for (int count : currentProgress.values()) {
            total += count;
        }
        return total;
    }

    /**
     * 获取特定部件的所需数量
     */
    public int getRequiredCountForBlock(Block block) {
        // Returns 0 for any block outside the recipe, the same default getCurrentCountForBlock
        // uses.
        return ANCIENT_TANK_RECIPE.getOrDefault(block, 0);
    }

    /**
     * 获取特定部件的当前数量
     */
    public int getCurrentCountForBlock(Block block) {
        return currentProgress.getOrDefault(block, 0);
    }
}
