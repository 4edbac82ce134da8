/*
 * Carries a tank's entity id with a zoom flag and an engine flag. toBytes and fromBytes use a
 * 6-byte body: one int and two booleans, in that order. Handler looks the id up in the client
 * world inside the task passed to func_152344_a and, when the id names an EntityTank, calls
 * setZooming with the received flag.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

// 包：同步坦克状态（包括瞄准状态和引擎状态）
public class PacketSyncTankState implements IMessage {

    private int entityId;
    private boolean isZooming;
    private boolean engineRunning;

    public PacketSyncTankState() {
    }

    public PacketSyncTankState(int entityId, boolean isZooming, boolean engineRunning) {
        this.entityId = entityId;
        this.isZooming = isZooming;
        this.engineRunning = engineRunning;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = buf.readInt();
        isZooming = buf.readBoolean();
        engineRunning = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeBoolean(isZooming);
        buf.writeBoolean(engineRunning);
    }

    public static class Handler implements IMessageHandler<PacketSyncTankState, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncTankState message, MessageContext ctx) {
            // mc is fetched once and used inside the task; a missing entity, or one that is not a
            // tank, is ignored.
            final Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> {
                Entity entity = mc.field_71441_e.func_73045_a(message.entityId);
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    tank.setZooming(message.isZooming);
                }
            });
            return null;
        }
    }
}
