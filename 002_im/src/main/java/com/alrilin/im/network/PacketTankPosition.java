/*
 * Moves a tank's position and rotation from the server to the client, with an optional packet
 * counter that the client can confirm. toBytes writes the id, three doubles, yaw, pitch, prevYaw,
 * prevPitch, a climbing flag and the counter, and fromBytes reads them in the same order. On the
 * client only, Handler passes the position and current angles to updatePositionFromServer, then
 * sets the previous angles, then confirms the counter when it is not 0.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketTankPosition implements IMessage {

    private int entityId;
    private double posX, posY, posZ;
    private float yaw, pitch;
    private float prevYaw, prevPitch;
    private boolean isClimbing;
    private int packetId; // 数据包计数器，用于确认数据包，0表示无

    public PacketTankPosition() {
    }

    public PacketTankPosition(int entityId, double x, double y, double z, float yaw, float pitch, boolean isClimbing) {
        // The short form reuses yaw and pitch as the previous values and sends counter 0, which
        // Handler treats as nothing to confirm.
        this(entityId, x, y, z, yaw, pitch, yaw, pitch, isClimbing, 0);
    }

    public PacketTankPosition(int entityId, double x, double y, double z, float yaw, float pitch, float prevYaw, float prevPitch, boolean isClimbing, int packetId) {
        this.entityId = entityId;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.prevYaw = prevYaw;
        this.prevPitch = prevPitch;
        this.isClimbing = isClimbing;
        this.packetId = packetId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.posX = buf.readDouble();
        this.posY = buf.readDouble();
        this.posZ = buf.readDouble();
        this.yaw = buf.readFloat();
        this.pitch = buf.readFloat();
        // Here the previous angles come after both current ones, unlike PacketSyncTankFullState,
        // so the two layouts must not be mixed.
        this.prevYaw = buf.readFloat();
        this.prevPitch = buf.readFloat();
        this.isClimbing = buf.readBoolean();

        // 检查缓冲区中是否还有数据可读
        if (buf.readableBytes() >= 4) {
            this.packetId = buf.readInt();
        } else {
            this.packetId = 0;
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeDouble(posX);
        buf.writeDouble(posY);
        buf.writeDouble(posZ);
        buf.writeFloat(yaw);
        buf.writeFloat(pitch);
        buf.writeFloat(prevYaw);
        buf.writeFloat(prevPitch);
        buf.writeBoolean(isClimbing);
        buf.writeInt(packetId);
    }

    /**
     * Plain accessors for the decoded id, position and angles.
     */
    public int getEntityId() { return entityId; }
    public double getPosX() { return posX; }
    public double getPosY() { return posY; }
    public double getPosZ() { return posZ; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
    public float getPrevYaw() { return prevYaw; }
    public float getPrevPitch() { return prevPitch; }

    public static class Handler implements IMessageHandler<PacketTankPosition, IMessage> {

        @Override
        public IMessage onMessage(PacketTankPosition message, MessageContext ctx) {
            // 只处理客户端接收到的数据包
            if (ctx.side.isClient()) {
                Minecraft.func_71410_x().func_152344_a(() -> {
                    // 查找实体并应用位置更新
                    Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
                    if (entity instanceof EntityTank) {
                        EntityTank tank = (EntityTank) entity;

                        // 应用服务器发来的位置和旋转
                        tank.updatePositionFromServer(
                                message.posX, message.posY, message.posZ,
                                message.yaw, message.pitch);

                        // 仅更新前一旋转值
                        tank.field_70126_B = message.prevYaw;
                        tank.field_70127_C = message.prevPitch;

                        // 如果包含有效的packetId，记录确认
                        if (message.packetId != 0) {
                            tank.confirmPositionPacket(message.packetId);
                        }
                    }
                });
            }
            return null; // 不需要回复包
        }
    }
}
