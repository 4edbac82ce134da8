/*
 * Asks the server to move the sending player to another seat of a tank identified by entity id. On
 * the server the handler resolves the id in the player's world and requires the tank to be the
 * entity func_184187_bx returns for that player. It then calls switchSeats. syncCrewToClients runs
 * only when switchSeats reports success, so a refused switch sends no crew update.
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
 * 座位切换数据包
 */
public class PacketSwitchSeat implements IMessage {
    private int tankEntityId;

    public PacketSwitchSeat() {
    }

    public PacketSwitchSeat(int tankEntityId) {
        this.tankEntityId = tankEntityId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tankEntityId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tankEntityId);
    }

    public static class Handler implements IMessageHandler<PacketSwitchSeat, IMessage> {
        @Override
        public IMessage onMessage(PacketSwitchSeat message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a(message.tankEntityId);
                
                // Ids that resolve to nothing, or to an entity that is not a tank, are ignored.
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    
                    // 验证玩家在坦克中
                    if (player.func_184187_bx() == tank) {
                        boolean success = tank.switchSeats(player);
                        if (success) {
                            // 同步座位变更到所有客户端
                            tank.syncCrewToClients();
                        }
                    }
                }
            });
            return null;
        }
    }
}
