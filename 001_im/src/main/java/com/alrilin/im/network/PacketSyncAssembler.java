/*
 * Carries a block position, an assembly type number and a per-block progress map to the other
 * side, with blocks keyed by registry name strings so that no Block objects are written. The
 * constructor converts and filters the map. toBytes writes the fields in a fixed order, and
 * fromBytes reads them back in that same order.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncAssembler implements IMessage {
    private BlockPos pos;
    private int assemblyTypeOrdinal;
    private Map<String, Integer> progressData;

    public PacketSyncAssembler() {
    }

    /**
     * Entries with a count of zero or less are dropped, so a map of {stone=3, dirt=0} sends only
     * stone with 3.
     */
    public PacketSyncAssembler(BlockPos pos, int assemblyTypeOrdinal, Map<Block, Integer> progress) {
        this.pos = pos;
        this.assemblyTypeOrdinal = assemblyTypeOrdinal;
        this.progressData = new HashMap<>();
        for (Map.Entry<Block, Integer> entry : progress.entrySet()) {
            if (entry.getValue() > 0) {
                progressData.put(entry.getKey().getRegistryName().toString(), entry.getValue());
            }
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The position travels as a single long that func_177986_g produces in toBytes and that is
        // unpacked here.
        this.pos = BlockPos.func_177969_a(buf.readLong());
        this.assemblyTypeOrdinal = buf.readInt();
        // The count written before the entries tells the loop how many name/value pairs to read,
        // and a count of zero yields an empty map.
        int mapSize = buf.readInt();
        this.progressData = new HashMap<>();
        for (int i = 0; i < mapSize; i++) {
            String key = ByteBufUtils.readUTF8String(buf);
            int value = buf.readInt();
            this.progressData.put(key, value);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(this.pos.func_177986_g());
        buf.writeInt(this.assemblyTypeOrdinal);
        buf.writeInt(this.progressData.size());
        for (Map.Entry<String, Integer> entry : progressData.entrySet()) {
            ByteBufUtils.writeUTF8String(buf, entry.getKey());
            buf.writeInt(entry.getValue());
        }
    }

    public BlockPos getPos() {
        return pos;
    }

    public int getAssemblyTypeOrdinal() {
        return assemblyTypeOrdinal;
    }

    public Map<String, Integer> getProgressData() {
        return progressData;
    }
}
