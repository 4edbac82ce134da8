/*
 * Copies the assembly state of a vehicle shell entity, including its stage, points, max stage,
 * completion flag, progress and per-block resource map, and applies it to the same entity on the
 * client. Blocks are sent as registry name strings and turned back into Block objects in Handler,
 * which then hands everything to updateSyncData in one call. onMessage does the lookup inside a
 * lambda given to func_152344_a and returns null, so nothing is sent back.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityVehicleShell;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncVehicleShell implements IMessage {
    private int entityId;
    private int stage;
    private int assemblyPoints;
    private int maxStage;
    private boolean isComplete;
    private float assemblyProgress;
    /**
     * Starts empty, so a message made with the no-argument constructor writes a count of zero;
     * fromBytes replaces this map.
     */
    private Map<String, Integer> resources = new HashMap<>();

    public PacketSyncVehicleShell() {}

    public PacketSyncVehicleShell(EntityVehicleShell shell) {
        this.entityId = shell.func_145782_y();
        this.stage = shell.getSyncStage();
        this.assemblyPoints = shell.getSyncAssemblyPoints();
        this.maxStage = shell.getSyncMaxStage();
        this.isComplete = shell.isSyncComplete();
        this.assemblyProgress = shell.getSyncAssemblyProgress();
        
        this.resources = new HashMap<>();
        // Entries with a null block key are skipped, but zero counts are kept, unlike in the
        // assembler packet.
        for (Map.Entry<Block, Integer> entry : shell.getSyncResources().entrySet()) {
            if (entry.getKey() != null) {
                this.resources.put(entry.getKey().getRegistryName().toString(), entry.getValue());
            }
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.stage = buf.readInt();
        this.assemblyPoints = buf.readInt();
        this.maxStage = buf.readInt();
        this.isComplete = buf.readBoolean();
        this.assemblyProgress = buf.readFloat();
        
        // The count comes before the name/count pairs, after the six fixed fields, and both sides
        // must keep this layout.
        int size = buf.readInt();
        this.resources = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String name = ByteBufUtils.readUTF8String(buf);
            int count = buf.readInt();
            this.resources.put(name, count);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeInt(this.stage);
        buf.writeInt(this.assemblyPoints);
        buf.writeInt(this.maxStage);
        buf.writeBoolean(this.isComplete);
        buf.writeFloat(this.assemblyProgress);
        buf.writeInt(this.resources.size());
        for (Map.Entry<String, Integer> entry : this.resources.entrySet()) {
            ByteBufUtils.writeUTF8String(buf, entry.getKey());
            buf.writeInt(entry.getValue());
        }
    }

    public static class Handler implements IMessageHandler<PacketSyncVehicleShell, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncVehicleShell message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
                // Nothing happens when the id is absent on the client or names another entity
                // type.
                if (entity instanceof EntityVehicleShell) {
                    EntityVehicleShell shell = (EntityVehicleShell) entity;
                    Map<Block, Integer> resources = new HashMap<>();
                    for (Map.Entry<String, Integer> entry : message.resources.entrySet()) {
                        // A name that func_149684_b cannot resolve gives null and that entry is
                        // dropped, so the shell receives only blocks known on this client.
                        Block block = Block.func_149684_b(entry.getKey());
                        if (block != null) {
                            resources.put(block, entry.getValue());
                        }
                    }
                    shell.updateSyncData(message.stage, message.assemblyPoints, resources, message.isComplete, message.maxStage, message.assemblyProgress);
                }
            });
            return null;
        }
    }
}
