/*
 * Sends a brake flag from the client to the server for the tank with the given entity id; the body
 * is 5 bytes, an int id followed by one boolean. Inside the task passed to func_152344_a on the
 * sending player's server world, Handler looks the id up in that player's world and calls
 * setBraking when it names an EntityTank.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketTankBrake implements IMessage {

    private int entityId;
    private boolean braking;

    public PacketTankBrake() {
    }

    public PacketTankBrake(int entityId, boolean braking) {
        this.entityId = entityId;
        this.braking = braking;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.braking = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeBoolean(braking);
    }

    public static class Handler implements IMessageHandler<PacketTankBrake, IMessage> {

        @Override
        public IMessage onMessage(PacketTankBrake message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                // An id that does not resolve to an EntityTank in this world is ignored and sends
                // nothing back.
                Entity entity = ctx.getServerHandler().field_147369_b.field_70170_p.func_73045_a(message.entityId);
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    tank.setBraking(message.braking);
                }
            });
            return null;
        }
    }
}
