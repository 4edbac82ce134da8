/*
 * Asks the server to start or stop a tank's engine. The body is 5 bytes, an int entity id then a
 * boolean, written and read in that order. Handler runs inside the task passed to func_152344_a on
 * the sender's server world. It resolves the id there and acts only for an EntityTank whose
 * func_184196_w check passes for the sender.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

// 包：开关引擎
public class PacketToggleEngine implements IMessage {

    private int tankId;
    private boolean start;

    public PacketToggleEngine() {
    }

    public PacketToggleEngine(int tankId, boolean start) {
        this.tankId = tankId;
        this.start = start;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tankId = buf.readInt();
        start = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tankId);
        buf.writeBoolean(start);
    }

    public static class Handler implements IMessageHandler<PacketToggleEngine, IMessage> {
        @Override
        public IMessage onMessage(PacketToggleEngine message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a(message.tankId);

                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;

                    // 仅允许车内乘员操作引擎
                    if (!tank.func_184196_w(player)) {
                        return;
                    }

                    // 更新引擎状态
                    if (message.start) {
                        tank.startEngine();
                    } else {
                        tank.stopEngine();
                    }
                }
            });
            return null;
        }
    }
}
