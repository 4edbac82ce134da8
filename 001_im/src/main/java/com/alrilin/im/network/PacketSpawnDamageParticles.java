/*
 * Carries one damage-particle event for a tank: the tank's entity id, a world position and a
 * critical flag. The class only encodes and decodes these values and exposes them through getters.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSpawnDamageParticles implements IMessage {

    private int tankId;
    private double x, y, z;
    private boolean critical;

    public PacketSpawnDamageParticles() {
    }

    public PacketSpawnDamageParticles(int tankId, double x, double y, double z, boolean critical) {
        this.tankId = tankId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.critical = critical;
    }

    /**
     * The read order (int, three doubles, boolean) must match toBytes exactly, or each later field
     * is misread.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        this.tankId = buf.readInt();
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.critical = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.tankId);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
        buf.writeBoolean(this.critical);
    }

    public int getTankId() {
        return tankId;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public boolean isCritical() {
        return critical;
    }
}
