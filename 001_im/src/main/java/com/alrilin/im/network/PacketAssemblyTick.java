/*
 * Client-to-server message naming one entity by id. The server resolves that id in the sending
 * player's world and, when the result is an EntityVehicleShell, advances its assembly progress for
 * that player. The id is the whole payload, written and read as one int.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityVehicleShell;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketAssemblyTick implements IMessage {

    /**
     * Stays 0 after the no-arg constructor until fromBytes fills it from the buffer.
     */
    private int entityId;

    public PacketAssemblyTick() {}

    public PacketAssemblyTick(int entityId) {
        this.entityId = entityId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
    }

    public static class Handler implements IMessageHandler<PacketAssemblyTick, IMessage> {
        @Override
        public IMessage onMessage(PacketAssemblyTick msg, MessageContext ctx) {
            EntityPlayer player = ctx.getServerHandler().field_147369_b;

            FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
                Entity entity = player.field_70170_p.func_73045_a(msg.entityId);
                // An id that resolves to nothing, or to another kind of entity, is ignored without
                // reply.
                if (entity instanceof EntityVehicleShell) {
                    ((EntityVehicleShell) entity).tickAssemblyProgress(player);
                }
            });
            return null;
        }
    }
}
