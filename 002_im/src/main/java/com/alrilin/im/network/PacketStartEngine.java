/*
 * Lets a client ask the server to start a tank's engine, naming the tank by entity id. The handler
 * resolves the id in the sending player's world inside the task given to
 * func_71121_q().func_152344_a. It calls startEngine only when the id resolves to an EntityTank
 * and that tank is what func_184187_bx returns for the sender.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketStartEngine implements IMessage {
    private int tankId;

    public PacketStartEngine() {}

    public PacketStartEngine(int tankId) {
        this.tankId = tankId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tankId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tankId);
    }

    public static class Handler implements IMessageHandler<PacketStartEngine, IMessage> {
        @Override
        public IMessage onMessage(PacketStartEngine message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a(message.tankId);
                // Ids that resolve to nothing, or to an entity that is not a tank, are dropped
                // with no reply.
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    // A player who is not riding this tank cannot start it, even with a valid tank
                    // id.
                    if (player.func_184187_bx() == tank) {
                        tank.startEngine();
                    }
                }
            });
            return null;
        }
    }
}
