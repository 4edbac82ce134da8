/*
 * Represents a tank wreck that players repair by feeding it filled crate blocks, then replaces it
 * with a live EntityTank. Right-clicking with a recipe crate goes through func_184230_a and
 * tryAddPart: it counts one part into currentProgress and hands back an empty LARGE_CRATE.
 * Right-clicking with an empty crate goes through tryReturnPart and swaps one stored part back
 * out. Each change is pushed to tracking clients with PacketSyncWreckage, and the tick loop
 * resends every 100 ticks. The same map is also saved to NBT by registry name and sent in spawn
 * data. When every recipe count is reached, spawnVehicle places the tank and removes the wreck.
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

public class EntityTankWreckage extends Entity implements IEntityAdditionalSpawnData {

    /**
     * Required count for each part block. tryAddPart, isRecipeComplete and the NBT reader all walk
     * this map.
     */
    private static final Map<Block, Integer> TANK_RECIPE = new HashMap<>();

    /**
     * Must equal the sum of the recipe counts (4+4+1+2 = 11). It is not derived from TANK_RECIPE,
     * so a recipe change has to update it too.
     */
    private static final int TOTAL_REQUIRED_PARTS = 11;

    /**
     * Set only in tryAddPart and never saved. spawnVehicle passes it to the repair trigger.
     */
    private EntityPlayer lastPlayer;

    private static final float COLLISION_WIDTH = 2.5f;
    private static final float COLLISION_HEIGHT = 2.0f;
    private static final float COLLISION_OFFSET = 1.25f;

    /**
     * Live count for each part. After resetProgress its keys are exactly the recipe blocks, but
     * readSpawnData can replace them with whatever names the server sent.
     */
    private Map<Block, Integer> currentProgress = new HashMap<>();

    static {
        TANK_RECIPE.put(InitBlocks.LARGE_CRATE_SP, 4);
        TANK_RECIPE.put(InitBlocks.LARGE_CRATE_DAP, 4);
        TANK_RECIPE.put(InitBlocks.LARGE_CRATE_SEP, 1);
        TANK_RECIPE.put(InitBlocks.LARGE_CRATE_TP, 2);
    }

    public EntityTankWreckage(World world) {
        super(world);
        this.func_70105_a(COLLISION_WIDTH, COLLISION_HEIGHT);
        this.field_70138_W = 0.0f;
        this.field_70178_ae = true;
        // Seeds every recipe block with 0, so getOrDefault lookups and setProgress find the keys.
        resetProgress();
    }

    public EntityTankWreckage(World world, double x, double y, double z, float yaw) {
        this(world);
        this.func_70107_b(x, y, z);
        // Setting both yaw fields stops the first frames from interpolating from zero.
        this.field_70177_z = yaw;
        this.field_70126_B = yaw;
    }

    @Override
    protected void func_70088_a() {}

    private void resetProgress() {
        currentProgress.clear();
        for (Map.Entry<Block, Integer> entry : TANK_RECIPE.entrySet()) {
            currentProgress.put(entry.getKey(), 0);
        }
    }

    public void clearProgress() {
        currentProgress.clear();
        for (Map.Entry<Block, Integer> entry : TANK_RECIPE.entrySet()) {
            currentProgress.put(entry.getKey(), 0);
        }
    }

    /**
     * Only blocks already in the map are accepted. The value is neither bounds-checked nor synced,
     * and it does not trigger the completion check.
     */
    public void setProgress(Block block, int value) {
        if (currentProgress.containsKey(block)) {
            currentProgress.put(block, value);
        }
    }

    private boolean isRecipeComplete() {
        for (Map.Entry<Block, Integer> entry : TANK_RECIPE.entrySet()) {
            Block requiredBlock = entry.getKey();
            int requiredCount = entry.getValue();
            int currentCount = currentProgress.getOrDefault(requiredBlock, 0);
            // Complete only when every recipe entry has reached its count. Extra parts beyond a
            // count do not matter.
            if (currentCount < requiredCount) return false;
        }
        return true;
    }

    private void spawnVehicle() {
        if (field_70170_p.field_72995_K) return;

        EntityTank tank = new EntityTank(field_70170_p);
        tank.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        // The tank faces opposite the wreck, so a wreck yaw of 90 gives a tank yaw of 270.
        tank.field_70177_z = this.field_70177_z + 180.0f;
        field_70170_p.func_72838_d(tank);

        if (lastPlayer != null && lastPlayer instanceof EntityPlayerMP) {
            RegisterHandler.REPAIR_TANK_WRECKAGE.trigger((EntityPlayerMP) lastPlayer);
        }

        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0F, 1.0F);
        this.func_70106_y();
    }

    private void syncToClients() {
        if (!field_70170_p.field_72995_K) {
            PacketHandler.INSTANCE.sendToAllTracking(
                    new PacketSyncWreckage(this.func_145782_y(), currentProgress),
                    this
            );
        }
    }

    public boolean tryAddPart(Block partBlock, EntityPlayer player) {
        // Blocks outside the recipe are refused. LARGE_CRATE_C2M passes isLargeCrate but lands
        // here and gets the part_not_needed message.
        if (!TANK_RECIPE.containsKey(partBlock)) return false;

        int required = TANK_RECIPE.get(partBlock);
        int current = currentProgress.getOrDefault(partBlock, 0);

        if (current < required) {
            currentProgress.put(partBlock, current + 1);
            this.lastPlayer = player;

            // The sync goes out before the completion check, so clients receive the final count
            // before the wreck is removed.
            syncToClients();

            field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187702_cm, SoundCategory.BLOCKS, 0.8f, 1.0f);

            if (isRecipeComplete()) {
                spawnVehicle();
            }
            return true;
        }
        return false;
    }

    public ItemStack tryReturnPart(EntityPlayer player) {
        // The part returned is the first non-zero entry in HashMap iteration order, not
        // necessarily the last part added. Only one part comes back per call.
        for (Map.Entry<Block, Integer> entry : currentProgress.entrySet()) {
            if (entry.getValue() > 0) {
                entry.setValue(entry.getValue() - 1);

                syncToClients();
                markDataDirty();

                field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187702_cm, SoundCategory.BLOCKS, 0.8f, 1.0f);
                return new ItemStack(entry.getKey());
            }
        }
        return ItemStack.field_190927_a;
    }

    private void markDataDirty() {

    }

    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        // The client reports success at once, and all changes happen on the server.
        if (field_70170_p.field_72995_K) return true;

        ItemStack heldItem = player.func_184586_b(hand);

        if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ItemBlock) {
            Block heldBlock = ((ItemBlock) heldItem.func_77973_b()).func_179223_d();

            if (isLargeCrate(heldBlock)) {
                if (heldBlock == InitBlocks.LARGE_CRATE) {
                    ItemStack returnedCrate = tryReturnPart(player);
                    if (!returnedCrate.func_190926_b()) {
                        // Use up one empty crate; keep the rest of the stack
                        heldItem.func_190918_g(1);
                        // If the empty crate was the last one in the stack, the returned part goes
                        // straight into that hand. Otherwise it goes to the inventory, or is
                        // dropped when the inventory is full.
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
                } else {
                    if (tryAddPart(heldBlock, player)) {
                        // The filled crate is used up even when this part completes the recipe and
                        // the wreck disappears. An empty crate is given back in every case.
                        heldItem.func_190918_g(1);

                        ItemStack emptyCrate = new ItemStack(InitBlocks.LARGE_CRATE);
                        if (!player.field_71071_by.func_70441_a(emptyCrate)) {
                            player.func_71019_a(emptyCrate, false);
                        }

                        player.func_145747_a(new TextComponentTranslation("message.wreckage.part_added"));
                    } else {
                        player.func_145747_a(new TextComponentTranslation("message.wreckage.part_not_needed"));
                    }
                    return true;
                }
            }
        }
        // Empty hands, non-block items and non-crate blocks return false and do nothing.
        return false;
    }

    private boolean isLargeCrate(Block block) {
        return block == InitBlocks.LARGE_CRATE ||
                block == InitBlocks.LARGE_CRATE_SP ||
                block == InitBlocks.LARGE_CRATE_DAP ||
                block == InitBlocks.LARGE_CRATE_SEP ||
                block == InitBlocks.LARGE_CRATE_C2M ||
                block == InitBlocks.LARGE_CRATE_TP;
    }

    @Override
    public void func_70071_h_() {
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;

        // Falls under a gravity pull of 0.04 per tick unless func_189652_ae is set. Vertical speed
        // resets to zero on landing, and all motion decays by 2% per tick.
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

        // Periodic resync at ticks 0, 100, 200 and so on keeps clients current between changes.
        if (!field_70170_p.field_72995_K && this.field_70173_aa % 100 == 0) {
            syncToClients();
        }
    }

    @Override
    public AxisAlignedBB func_174813_aQ() {
        // A box 2.5 wide, centred on x and z, rising 2.0 from the base. It matches COLLISION_WIDTH
        // and COLLISION_HEIGHT, but the numbers are written out separately.
        return new AxisAlignedBB(
                field_70165_t - 1.25, field_70163_u, field_70161_v - 1.25,
                field_70165_t + 1.25, field_70163_u + 2.0, field_70161_v + 1.25
        );
    }

    @Override
    public AxisAlignedBB func_70046_E() {
        // Returning the same box as the collision box lets other entities collide with the wreck,
        // while func_70104_M keeps it from being pushed.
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
        this.field_70177_z = compound.func_74760_g("WreckageYaw");

        // Resets first, so recipe blocks missing from the tag load as 0. Keys in the tag that do
        // not match any recipe block are ignored.
        resetProgress();
        NBTTagCompound progressTag = compound.func_74775_l("progress");
        for (Map.Entry<Block, Integer> entry : TANK_RECIPE.entrySet()) {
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

        NBTTagCompound progressTag = new NBTTagCompound();
        for (Map.Entry<Block, Integer> entry : currentProgress.entrySet()) {
            Block block = entry.getKey();
            int count = entry.getValue();
            // Only counts above zero are written, so an untouched wreck saves an empty progress
            // tag.
            if (count > 0) {
                progressTag.func_74768_a(block.getRegistryName().toString(), count);
            }
        }
        compound.func_74782_a("progress", progressTag);
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Layout: entry count, then a registry name and count for each entry, then yaw.
        // readSpawnData must read the fields in this exact order.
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
        int mapSize = additionalData.readInt();
        currentProgress.clear();
        for (int i = 0; i < mapSize; i++) {
            String registryName = ByteBufUtils.readUTF8String(additionalData);
            int value = additionalData.readInt();
            Block block = Block.func_149684_b(registryName);
            // A name with no matching block is skipped, but its bytes are already consumed, so the
            // stream stays aligned.
            if (block != null) {
                currentProgress.put(block, value);
            }
        }
        this.field_70177_z = additionalData.readFloat();
        this.field_70126_B = this.field_70177_z;
    }

    public Map<Block, Integer> getCurrentProgress() {
        // Returns the live map, not a copy, so changes made by callers affect this wreck directly.
        return this.currentProgress;
    }

    public int getTotalRequiredParts() {
        return TOTAL_REQUIRED_PARTS;
    }

    public int getCurrentTotalParts() {
        // Sum of all counts. For example, 4 of one part plus 1 of another gives 5 of 11.
        int total = 0;
        for (int count : currentProgress.values()) {
            total += count;
        }
        return total;
    }

    public int getRequiredCountForBlock(Block block) {
        // Blocks outside the recipe report 0.
        return TANK_RECIPE.getOrDefault(block, 0);
    }

    public int getCurrentCountForBlock(Block block) {
        return currentProgress.getOrDefault(block, 0);
    }
}
