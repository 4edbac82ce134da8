/*
 * A driver report packed as int id, three position doubles, four rotation floats, the climbing
 * boolean and the int packetId. That is 4 + 24 + 16 + 1 + 4 = 49 bytes per message. The receiver
 * rebuilds it through the no-argument constructor and fromBytes, then reads the values through the
 * getters.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Driver-to-server position report of a motocarette. packetId counts up per report so the server
 * can drop stale ones; the climbing flag is sent but not read by the handler.
 */
public class PacketMotocarettePositionC2S implements IMessage {
    private int entityId;
    private double posX, posY, posZ;
    private float yaw, pitch;
    private float prevYaw, prevPitch;
    /**
     * Travels with the other fields, but no getter exposes it.
     */
    private boolean isClimbing;
    /**
     * Set by the sender for each report; comparing it lets the receiver tell newer reports from
     * older ones.
     */
    private int packetId;

    public PacketMotocarettePositionC2S() {}

    public PacketMotocarettePositionC2S(int entityId, double x, double y, double z, float yaw, float pitch, float prevYaw, float prevPitch, boolean isClimbing, int packetId) {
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
        // Same order and widths as toBytes; reading a double where a float was written would
        // misalign everything after it.
        this.entityId = buf.readInt();
        this.posX = buf.readDouble();
        this.posY = buf.readDouble();
        this.posZ = buf.readDouble();
        this.yaw = buf.readFloat();
        this.pitch = buf.readFloat();
        this.prevYaw = buf.readFloat();
        this.prevPitch = buf.readFloat();
        this.isClimbing = buf.readBoolean();
        this.packetId = buf.readInt();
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
        buf.writeBoolean(this.isClimbing);
        // Written last, so it is read last; any new field added before it moves it in both
        // methods.
        buf.writeInt(this.packetId);
    }

    public int getEntityId() { return entityId; }
    public double getPosX() { return posX; }
    public double getPosY() { return posY; }
    public double getPosZ() { return posZ; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
    public float getPrevYaw() { return prevYaw; }
    public float getPrevPitch() { return prevPitch; }
    public int getPacketId() { return packetId; }
}
