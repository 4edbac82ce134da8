/*
 * Carries an int id and a point, 4 + 24 = 28 bytes. Unlike the muzzle smoke message, it exposes
 * the id through a getter.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Server-to-client idle exhaust puff at a point of the given entity.
 */
public class PacketSpawnIdleExhaustSmoke implements IMessage {
    private int entityId;
    private double x, y, z;

    public PacketSpawnIdleExhaustSmoke() {}

    public PacketSpawnIdleExhaustSmoke(int entityId, double x, double y, double z) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads back in exactly the write order of toBytes: id, then x, y and z.
        this.entityId = buf.readInt();
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
    }

    public int getEntityId() { return entityId; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
}
