/*
 * Sends an entity id with two flags, zooming and engine running, as an int followed by two
 * booleans. fromBytes and toBytes share that order, and the getters return the decoded values.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncTankState implements IMessage {
    private int entityId;
    private boolean isZooming;
    private boolean engineRunning;

    public PacketSyncTankState() {}

    /**
     * The constructor only stores its arguments and reads no entity, so the caller must supply the
     * id and both flags.
     */
    public PacketSyncTankState(int entityId, boolean isZooming, boolean engineRunning) {
        this.entityId = entityId;
        this.isZooming = isZooming;
        this.engineRunning = engineRunning;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.isZooming = buf.readBoolean();
        this.engineRunning = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeBoolean(this.isZooming);
        buf.writeBoolean(this.engineRunning);
    }

    public int getEntityId() {
        return entityId;
    }

    public boolean isZooming() {
        return isZooming;
    }

    public boolean isEngineRunning() {
        return engineRunning;
    }
}
