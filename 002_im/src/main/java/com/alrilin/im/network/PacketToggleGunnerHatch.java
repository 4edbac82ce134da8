/*
 * Asks the server to toggle a tank's gunner hatch, sending just the tank's entity id as a 4-byte
 * int. Handler takes the sending player from the connection and passes a task to func_152344_a on
 * that player's server world. The task resolves the id there and calls toggleGunnerHatch when the
 * id names an EntityTank.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * 数据包：切换炮手仓盖状态（客户端到服务器）
 */
public class PacketToggleGunnerHatch implements IMessage {

    private int tankId;

    public PacketToggleGunnerHatch() {
    }

    public PacketToggleGunnerHatch(int tankId) {
        this.tankId = tankId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tankId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tankId);
    }

    public static class Handler implements IMessageHandler<PacketToggleGunnerHatch, IMessage> {
        @Override
        public IMessage onMessage(PacketToggleGunnerHatch message, MessageContext ctx) {
            // The player is read before the task is built and captured by it, so the lookup below
            // runs in that player's world.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() -> {
                Entity entity = player.field_70170_p.func_73045_a(message.tankId);
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    // 在服务端执行状态切换
                    tank.toggleGunnerHatch();
                }
            });
            return null;
        }
    }
}
