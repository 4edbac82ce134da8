/*
 * A plain message of one int and six doubles, written and read in one fixed order: 4 + 6 × 8 = 52
 * bytes.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Server-to-client effect at a breech: the point and the velocity of the puff. The entity id is
 * sent but not read by the handler.
 */
public class PacketBreechSmoke implements IMessage {
    private int entityId;
    private double x, y, z;
    private double velX, velY, velZ;

    /**
     * The receiving side builds the empty message with this constructor before fromBytes fills it.
     */
    public PacketBreechSmoke() {}

    public PacketBreechSmoke(int entityId, double x, double y, double z, double velX, double velY, double velZ) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.velX = velX;
        this.velY = velY;
        this.velZ = velZ;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Must match toBytes field by field and type by type; a mismatch shifts every later value.
        this.entityId = buf.readInt();
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.velX = buf.readDouble();
        this.velY = buf.readDouble();
        this.velZ = buf.readDouble();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
        buf.writeDouble(this.velX);
        buf.writeDouble(this.velY);
        buf.writeDouble(this.velZ);
    }

    /**
     * There is no getter for entityId, so a receiver can only use the six doubles.
     */
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getVelX() { return velX; }
    public double getVelY() { return velY; }
    public double getVelZ() { return velZ; }
}
