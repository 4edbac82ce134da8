/*
 * Client-to-server message naming one entity by id. On the server the id is looked up in the
 * sending player's world, and when it is an EntityMotocarette, handleMounting is called with that
 * player. This handler checks only the entity's type; any further rule about who may mount lies in
 * handleMounting.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityMotocarette;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketMountMotocarette implements IMessage {

    private int entityId;

    public PacketMountMotocarette() {}

    public PacketMountMotocarette(int entityId) {
        this.entityId = entityId;
    }

    @Override
    public void fromBytes(ByteBuf buf) { this.entityId = buf.readInt(); }

    @Override
    public void toBytes(ByteBuf buf) { buf.writeInt(this.entityId); }

    public static class Handler implements IMessageHandler<PacketMountMotocarette, IMessage> {
        @Override
        public IMessage onMessage(PacketMountMotocarette message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                // The player is read again from the context inside the lambda, as an
                // EntityPlayerMP, and its world resolves the id.
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a(message.entityId);

                if (entity instanceof EntityMotocarette) {
                    ((EntityMotocarette) entity).handleMounting(player);
                }
            });
            return null;
        }
    }
}
