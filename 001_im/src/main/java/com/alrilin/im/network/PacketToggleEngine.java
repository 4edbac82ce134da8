/*
 * Lets a client ask the server to start or stop a tank engine, with the message carrying the tank
 * id and the wanted state. Handler applies the request on the server for the sending player. The
 * work runs in a lambda passed to func_152344_a on the object returned by the player's
 * func_71121_q, and null is returned so no reply goes out.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketToggleEngine implements IMessage {
    private int tankId;
    private boolean start;

    public PacketToggleEngine() {}

    public PacketToggleEngine(int tankId, boolean start) {
        this.tankId = tankId;
        this.start = start;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tankId = buf.readInt();
        this.start = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.tankId);
        buf.writeBoolean(this.start);
    }

    public static class Handler implements IMessageHandler<PacketToggleEngine, IMessage> {
        @Override
        public IMessage onMessage(PacketToggleEngine message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a(message.tankId);
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    // Only a player riding this tank can start or stop it.
                    if (player.func_184187_bx() == tank && tank.isEngineRunning() != message.start) {
                        tank.toggleEngine();
                    }
                }
            });
            return null;
        }
    }
}
