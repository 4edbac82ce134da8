/*
 * Copies a vehicle assembler's current assembly type and per-block progress from the server to the
 * client tile entity at a given position. The constructor turns the Block-keyed progress map into
 * registry-name strings, keeping only positive counts. toBytes writes the position as a long, the
 * type ordinal, the entry count and each name/count pair, and fromBytes reads them back in that
 * order. On the client the handler sets the type, calls clearProgress, then re-applies each entry
 * whose name resolves to a block.
 */
package com.alrilin.im.network;

import com.alrilin.im.blocks.BlockVehicleAssembler;
import com.alrilin.im.main.Main;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketSyncAssembler implements IMessage {
    private BlockPos pos;
    private int assemblyTypeOrdinal;
    /**
     * Registry-name strings mapped to progress counts; the constructor stores only counts above
     * zero.
     */
    private Map<String, Integer> progressData;

    public PacketSyncAssembler() {}

    public PacketSyncAssembler(BlockPos pos, int assemblyTypeOrdinal, Map<Block, Integer> progress) {
        this.pos = pos;
        this.assemblyTypeOrdinal = assemblyTypeOrdinal;
        this.progressData = new HashMap<>();
        // Zero or negative counts are left out, so a map {A=3, B=0} sends only A=3. The client
        // calls clearProgress before applying A, so B's old value is not set again.
        for (Map.Entry<Block, Integer> entry : progress.entrySet()) {
            if (entry.getValue() > 0) {
                this.progressData.put(entry.getKey().getRegistryName().toString(), entry.getValue());
            }
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.pos = BlockPos.func_177969_a(buf.readLong());
        this.assemblyTypeOrdinal = buf.readInt();
        // The size prefix says how many name/count pairs follow. Each name uses ByteBufUtils'
        // UTF-8 string encoding and each count is a plain int.
        int size = buf.readInt();
        this.progressData = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String key = ByteBufUtils.readUTF8String(buf);
            int value = buf.readInt();
            this.progressData.put(key, value);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(this.pos.func_177986_g());
        buf.writeInt(this.assemblyTypeOrdinal);
        // The count is written first so fromBytes knows how many pairs to read. The pairs follow
        // HashMap iteration order, which the reader does not rely on.
        buf.writeInt(this.progressData.size());
        for (Map.Entry<String, Integer> entry : this.progressData.entrySet()) {
            ByteBufUtils.writeUTF8String(buf, entry.getKey());
            buf.writeInt(entry.getValue());
        }
    }

    public static class Handler implements IMessageHandler<PacketSyncAssembler, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncAssembler message, MessageContext ctx) {
            // Only the client side acts; a copy arriving on the server does nothing.
            if (ctx.side == Side.CLIENT) {
                FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
                    World world = Main.proxy.getClientWorld();
                    if(world != null) {
                        TileEntity te = world.func_175625_s(message.pos);
                        if (te instanceof BlockVehicleAssembler.TileEntityVehicleAssembler) {
                            BlockVehicleAssembler.TileEntityVehicleAssembler assembler = (BlockVehicleAssembler.TileEntityVehicleAssembler) te;
                            // assemblyTypeOrdinal must be a valid index into
                            // AssemblyType.values().
                            assembler.setCurrentAssemblyType(BlockVehicleAssembler.AssemblyType.values()[message.assemblyTypeOrdinal]);
                            // clearProgress runs before the loop so that the progress set
                            // afterwards comes only from the entries in this message.
                            assembler.clearProgress();
                            for (Map.Entry<String, Integer> entry : message.progressData.entrySet()) {
                                Block block = Block.func_149684_b(entry.getKey());
                                // Names that do not resolve to a block are skipped rather than
                                // stored.
                                if (block != null) {
                                    assembler.setProgress(block, entry.getValue());
                                }
                            }
                        }
                    }
                });
            }
            return null;
        }
    }
}
