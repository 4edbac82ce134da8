/*
 * Sends an entity id with two climb floats, read in exactly the order toBytes writes them: int,
 * tilt, then progress. Changing one side without the other shifts every later field.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncClimbState implements IMessage {
    private int entityId;
    private float climbTilt;
    private float climbProgress;

    /**
     * No-argument constructor for the receiving side, which leaves all fields unset until
     * fromBytes fills them.
     */
    public PacketSyncClimbState() {}

    public PacketSyncClimbState(int entityId, float climbTilt, float climbProgress) {
        this.entityId = entityId;
        this.climbTilt = climbTilt;
        this.climbProgress = climbProgress;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.climbTilt = buf.readFloat();
        this.climbProgress = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeFloat(this.climbTilt);
        buf.writeFloat(this.climbProgress);
    }

    public int getEntityId() {
        return entityId;
    }

    public float getClimbTilt() {
        return climbTilt;
    }

    public float getClimbProgress() {
        return climbProgress;
    }
}
