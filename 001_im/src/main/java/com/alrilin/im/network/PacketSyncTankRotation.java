/*
 * Sends an entity id with the current and previous yaw, carrying only body yaw and none of the
 * position or other tank fields.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncTankRotation implements IMessage {
    private int entityId;
    private float yaw;
    private float prevYaw;

    public PacketSyncTankRotation() {}

    public PacketSyncTankRotation(int entityId, float yaw, float prevYaw) {
        this.entityId = entityId;
        this.yaw = yaw;
        this.prevYaw = prevYaw;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Twelve bytes in all, read in the order toBytes writes them: id, yaw, prevYaw.
        this.entityId = buf.readInt();
        this.yaw = buf.readFloat();
        this.prevYaw = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeFloat(this.yaw);
        buf.writeFloat(this.prevYaw);
    }

    public int getEntityId() { return entityId; }
    public float getYaw() { return yaw; }
    public float getPrevYaw() { return prevYaw; }
}
