/*
 * Copies the per-block progress of a wreckage entity to the client. The constructor turns a
 * Map<Block, Integer> into block registry names and keeps only positive values. toBytes writes the
 * id, the entry count, then each name as a UTF-8 string with its int value, and fromBytes rebuilds
 * the map in that order. On the client side only, Handler clears the wreckage's progress and sets
 * it again from the map, for either EntityTankWreckage or EntityAncientTankWreckage.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.main.Main;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketSyncWreckage implements IMessage {

    private int entityId;
    /**
     * Keyed by registry name rather than Block, because only strings and ints are written to the
     * buffer.
     */
    private Map<String, Integer> progressData;

    public PacketSyncWreckage() {
    }

    public PacketSyncWreckage(int entityId, Map<Block, Integer> progress) {
        this.entityId = entityId;
        // 转换进度映射：方块ID → 进度值
        this.progressData = new HashMap<>();
        for (Map.Entry<Block, Integer> entry : progress.entrySet()) {
            // Entries of zero or below are dropped, so an empty map is sent when no block has
            // progress; a null value would fail here when it is unboxed.
            if (entry.getValue() > 0) {
                this.progressData.put(entry.getKey().getRegistryName().toString(), entry.getValue());
            }
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        // The count must equal the number of name and value pairs that follow; a count of 0 gives
        // an empty map and no further reads.
        int mapSize = buf.readInt();
        this.progressData = new HashMap<>();

        for (int i = 0; i < mapSize; i++) {
            String key = ByteBufUtils.readUTF8String(buf);
            int value = buf.readInt();
            progressData.put(key, value);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeInt(progressData.size());

        for (Map.Entry<String, Integer> entry : progressData.entrySet()) {
            ByteBufUtils.writeUTF8String(buf, entry.getKey());
            buf.writeInt(entry.getValue());
        }
    }

    public static class Handler implements IMessageHandler<PacketSyncWreckage, IMessage> {

        @Override
        public IMessage onMessage(PacketSyncWreckage message, MessageContext ctx) {
            // Packets that arrive on the server side are ignored and nothing is scheduled.
            if (ctx.side == Side.CLIENT) {
                FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
                    Entity entity = Main.proxy.getClientWorld().func_73045_a(message.entityId);
                    if (entity instanceof EntityTankWreckage) {
                        EntityTankWreckage wreckage = (EntityTankWreckage) entity;
                        // Clearing first means any block left out of the message, including one
                        // dropped for a value of zero, ends up with no progress on the client.
                        wreckage.clearProgress();

                        // 更新进度数据
                        for (Map.Entry<String, Integer> entry : message.progressData.entrySet()) {
                            Block block = Block.func_149684_b(entry.getKey());
                            // A null result is skipped, so one name that does not match a block
                            // does not stop the remaining entries.
                            if (block != null) {
                                wreckage.setProgress(block, entry.getValue());
                            }
                        }
                    } else if (entity instanceof EntityAncientTankWreckage) {
                        EntityAncientTankWreckage wreckage = (EntityAncientTankWreckage) entity;
                        wreckage.clearProgress();

                        // 更新进度数据
                        for (Map.Entry<String, Integer> entry : message.progressData.entrySet()) {
                            Block block = Block.func_149684_b(entry.getKey());
                            if (block != null) {
                                wreckage.setProgress(block, entry.getValue());
                            }
                        }
                    }
                });
            }
            return null;
        }
    }
}
