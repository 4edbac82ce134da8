/*
 * Pushes a tank's climb tilt and climb progress to the client copy of that entity. The three
 * fields travel as an int and two floats, 12 bytes, read back in the order they were written. The
 * handler resolves the entity id inside the task given to func_152344_a. It passes both values to
 * setSyncClimbState only when the entity is an EntityTank.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * 同步爬坡状态数据包
 */
public class PacketSyncClimbState implements IMessage {
    private int entityId;
    private float climbTilt;
    private float climbProgress;
    
    public PacketSyncClimbState() {}
    
    public PacketSyncClimbState(int entityId, float climbTilt, float climbProgress) {
        this.entityId = entityId;
        this.climbTilt = climbTilt;
        this.climbProgress = climbProgress;
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.climbTilt = buf.readFloat();
        this.climbProgress = buf.readFloat();
    }
    
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeFloat(this.climbTilt);
        buf.writeFloat(this.climbProgress);
    }
    
    public static class Handler implements IMessageHandler<PacketSyncClimbState, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncClimbState message, MessageContext ctx) {
            // 在客户端主线程中执行
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
                // An id that resolves to nothing, or to an entity that is not a tank, is dropped
                // with no change.
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    tank.setSyncClimbState(message.climbTilt, message.climbProgress);
                }
            });
            return null;
        }
    }
}
