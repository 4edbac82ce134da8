/*
 * Client-to-server message asking the server to refuel one EntityMotocarette from a chosen hand.
 * The hand travels as its EnumHand ordinal, one int after the entity id, and is turned back into
 * an EnumHand after a range check. The stack itself is not sent; the server reads it from that
 * hand of the player.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityMotocarette;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketRefuelMotocarette implements IMessage {

    private int entityId;
    private int handOrdinal;

    public PacketRefuelMotocarette() {}

    public PacketRefuelMotocarette(int entityId, EnumHand hand) {
        this.entityId = entityId;
        // The ordinal depends on EnumHand's declaration order, which sender and receiver share.
        this.handOrdinal = hand.ordinal();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.handOrdinal = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeInt(this.handOrdinal);
    }

    public static class Handler implements IMessageHandler<PacketRefuelMotocarette, IMessage> {
        @Override
        public IMessage onMessage(PacketRefuelMotocarette message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a(message.entityId);

                EnumHand[] hands = EnumHand.values();
                // An ordinal outside 0 to hands.length - 1, e.g. -1 or hands.length, would throw
                // on the array index below, so the task returns before touching the entity.
                if (message.handOrdinal < 0 || message.handOrdinal >= hands.length) return;

                if (entity instanceof EntityMotocarette) {
                    EntityMotocarette moto = (EntityMotocarette) entity;
                    EnumHand hand = hands[message.handOrdinal];
                    moto.handleRefueling(player, player.func_184586_b(hand), hand);
                }
            });
            return null;
        }
    }
}
