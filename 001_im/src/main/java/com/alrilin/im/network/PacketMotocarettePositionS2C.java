/*
 * A broadcast copy of the driver report without the climbing flag and packetId. It holds the same
 * first eight fields in the same order, 4 + 24 + 16 = 44 bytes. Messages with the same position
 * values carry no sequence number, so a receiver cannot order them by content.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Server-to-client position of a motocarette, for clients that do not drive it.
 */
public class PacketMotocarettePositionS2C implements IMessage {
    private int entityId;
    private double posX, posY, posZ;
    private float yaw, pitch;
    private float prevYaw, prevPitch;

    /**
     * Used by the receiving side, which then fills the fields in fromBytes.
     */
    public PacketMotocarettePositionS2C() {}

    public PacketMotocarettePositionS2C(int entityId, double x, double y, double z, float yaw, float pitch, float prevYaw, float prevPitch) {
        this.entityId = entityId;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.prevYaw = prevYaw;
        this.prevPitch = prevPitch;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Order must mirror toBytes: id, x, y, z, then yaw, pitch, prevYaw, prevPitch.
        this.entityId = buf.readInt();
        this.posX = buf.readDouble();
        this.posY = buf.readDouble();
        this.posZ = buf.readDouble();
        this.yaw = buf.readFloat();
        this.pitch = buf.readFloat();
        this.prevYaw = buf.readFloat();
        this.prevPitch = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeDouble(this.posX);
        buf.writeDouble(this.posY);
        buf.writeDouble(this.posZ);
        buf.writeFloat(this.yaw);
        buf.writeFloat(this.pitch);
        buf.writeFloat(this.prevYaw);
        buf.writeFloat(this.prevPitch);
    }

    public int getEntityId() { return entityId; }
    public double getPosX() { return posX; }
    public double getPosY() { return posY; }
    public double getPosZ() { return posZ; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
    public float getPrevYaw() { return prevYaw; }
    public float getPrevPitch() { return prevPitch; }
}
