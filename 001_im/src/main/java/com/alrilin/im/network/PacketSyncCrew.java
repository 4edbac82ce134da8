/*
 * Carries three entity ids, for a tank, its driver and its gunner, as three ints in a fixed order,
 * and the getters expose what fromBytes read.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncCrew implements IMessage {
    private int tankId;
    private int driverId;
    private int gunnerId;

    public PacketSyncCrew() {}

    public PacketSyncCrew(int tankId, int driverId, int gunnerId) {
        this.tankId = tankId;
        this.driverId = driverId;
        this.gunnerId = gunnerId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must mirror toBytes (tank, driver, gunner), and since each id is four
        // bytes the body is always twelve bytes long.
        this.tankId = buf.readInt();
        this.driverId = buf.readInt();
        this.gunnerId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.tankId);
        buf.writeInt(this.driverId);
        buf.writeInt(this.gunnerId);
    }

    public int getTankId() {
        return tankId;
    }

    public int getDriverId() {
        return driverId;
    }

    public int getGunnerId() {
        return gunnerId;
    }
}
