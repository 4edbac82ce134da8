/*
 * Snapshots a motocarette entity on the sending side and applies that snapshot on the client to
 * the entity with the same id. The constructor reads the live entity, and toBytes and fromBytes
 * keep one shared field order. Handler resolves the entity and its driver in the client world it
 * gets from Minecraft. onMessage does its work in a lambda passed to func_152344_a and returns
 * null, so no reply message is sent.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityMotocarette;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncMotocaretteFullState implements IMessage {
    /**
     * Entity ids, not entity objects, go over the wire, and the receiver resolves them again in
     * its own world.
     */
    private int entityId;
    private double posX, posY, posZ;
    private float yaw, pitch, prevYaw, prevPitch;
    private boolean engineRunning;
    private int driverId;
    private int water;
    private float climbTilt;
    private float climbProgress;

    public PacketSyncMotocaretteFullState() {}

    public PacketSyncMotocaretteFullState(EntityMotocarette moto) {
        this.entityId = moto.func_145782_y();
        this.posX = moto.field_70165_t;
        this.posY = moto.field_70163_u;
        this.posZ = moto.field_70161_v;
        // Each of the four angles is passed through MathHelper.func_76142_g before storing, while
        // the handler applies received angles as they arrive.
        this.yaw = MathHelper.func_76142_g(moto.field_70177_z);
        this.prevYaw = MathHelper.func_76142_g(moto.field_70126_B);
        this.pitch = MathHelper.func_76142_g(moto.field_70125_A);
        this.prevPitch = MathHelper.func_76142_g(moto.field_70127_C);
        this.engineRunning = moto.isEngineRunning();
        // -1 marks an empty driver seat, and Handler checks for exactly this value before it looks
        // up a driver entity.
        this.driverId = moto.hasDriver() ? moto.getDriver().func_145782_y() : -1;
        this.water = moto.getCurrentWater();
        this.climbTilt = moto.getClimbTilt();
        this.climbProgress = moto.getClimbProgress();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Layout is an int id, three doubles, four floats ordered yaw, prevYaw, pitch, prevPitch,
        // a boolean, two ints and two floats, which is 61 bytes in all and must stay identical to
        // toBytes.
        this.entityId = buf.readInt();
        this.posX = buf.readDouble();
        this.posY = buf.readDouble();
        this.posZ = buf.readDouble();
        this.yaw = buf.readFloat();
        this.prevYaw = buf.readFloat();
        this.pitch = buf.readFloat();
        this.prevPitch = buf.readFloat();
        this.engineRunning = buf.readBoolean();
        this.driverId = buf.readInt();
        this.water = buf.readInt();
        this.climbTilt = buf.readFloat();
        this.climbProgress = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeDouble(this.posX);
        buf.writeDouble(this.posY);
        buf.writeDouble(this.posZ);
        buf.writeFloat(this.yaw);
        buf.writeFloat(this.prevYaw);
        buf.writeFloat(this.pitch);
        buf.writeFloat(this.prevPitch);
        buf.writeBoolean(this.engineRunning);
        buf.writeInt(this.driverId);
        buf.writeInt(this.water);
        buf.writeFloat(this.climbTilt);
        buf.writeFloat(this.climbProgress);
    }

    public int getEntityId() { return entityId; }
    public double getPosX() { return posX; }
    public double getPosY() { return posY; }
    public double getPosZ() { return posZ; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
    public float getPrevYaw() { return prevYaw; }
    public float getPrevPitch() { return prevPitch; }
    public boolean isEngineRunning() { return engineRunning; }
    public int getDriverId() { return driverId; }
    public int getWater() { return water; }
    public float getClimbTilt() { return climbTilt; }
    public float getClimbProgress() { return climbProgress; }

    public static class Handler implements IMessageHandler<PacketSyncMotocaretteFullState, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncMotocaretteFullState message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getEntityId());
                // A missing id or an entity of another type is ignored silently, so a packet for
                // an entity not loaded on this client does nothing.
                if (entity instanceof EntityMotocarette) {
                    EntityMotocarette moto = (EntityMotocarette) entity;

                    moto.func_70107_b(message.getPosX(), message.getPosY(), message.getPosZ());
                    // Previous angles are overwritten along with the current ones, so both hold
                    // the sender's values after this.
                    moto.field_70177_z = message.getYaw();
                    moto.field_70126_B = message.getPrevYaw();
                    moto.field_70125_A = message.getPitch();
                    moto.field_70127_C = message.getPrevPitch();
                    moto.setEngineRunning(message.isEngineRunning());

                    // With a driver id, the driver is set only if that id resolves to a player,
                    // and otherwise the existing driver stays unchanged; with -1 the driver is
                    // cleared.
                    if (message.getDriverId() != -1) {
                        Entity driver = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getDriverId());
                        if (driver instanceof EntityPlayer) {
                            moto.setDriver((EntityPlayer) driver);
                        }
                    } else {
                        moto.setDriver(null);
                    }
                }
            });
            return null;
        }
    }
}
