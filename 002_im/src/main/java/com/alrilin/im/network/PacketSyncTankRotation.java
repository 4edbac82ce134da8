/*
 * Sends a tank's yaw and previous yaw to the client, where Handler finds the tank by entity id and
 * updates its yaw without touching pitch. The body is 12 bytes: an int id followed by two floats,
 * read in the order they are written.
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
 * 同步坦克的旋转信息（仅Yaw）
 */
public class PacketSyncTankRotation implements IMessage {

    private int entityId;
    private float yaw;
    private float prevYaw;

    // 必须要有空构造函数
    public PacketSyncTankRotation() {
    }

    // 构造函数
    public PacketSyncTankRotation(int entityId, float yaw, float prevYaw) {
        // Values are stored as given; unlike PacketSyncTankFullState, nothing here wraps the
        // angles before sending.
        this.entityId = entityId;
        this.yaw = yaw;
        this.prevYaw = prevYaw;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.yaw = buf.readFloat();
        this.prevYaw = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeFloat(yaw);
        buf.writeFloat(prevYaw);
    }

    public static class Handler implements IMessageHandler<PacketSyncTankRotation, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncTankRotation message, MessageContext ctx) {
            // 在主线程中处理客户端接收到的数据包
            Minecraft.func_71410_x().func_152344_a(() -> {
                // 查找实体并应用同步数据
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;

                    // 只设置Yaw，保持Pitch不变
                    tank.setTargetRotation(message.yaw);
                    tank.field_70126_B = message.prevYaw;
                    tank.field_70177_z = message.yaw;
                }
            });
            return null; // 不需要回复包
        }
    }
}
