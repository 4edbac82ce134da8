/*
 * Snapshots a tank entity into a flat record of position, body angles, crew ids, fuel, water,
 * braking, and turret and cannon aim. The constructor reads the live entity. toBytes writes every
 * field in one fixed order, and fromBytes reads them back in that order. The getters expose the
 * decoded values to whatever handles the message.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncTankFullState implements IMessage {
    private int entityId;
    private double posX, posY, posZ;
    private float yaw, pitch, prevYaw, prevPitch;
    private boolean engineRunning;
    private int driverId;
    private int gunnerId;
    private int fuel;
    private int water;
    private boolean isBraking;
    private float turretYaw;
    private float cannonPitch;

    public PacketSyncTankFullState() {}

    public PacketSyncTankFullState(EntityTank tank) {
        this.entityId = tank.func_145782_y();
        this.posX = tank.field_70165_t;
        this.posY = tank.field_70163_u;
        this.posZ = tank.field_70161_v;
        // Each of the four body angles goes through MathHelper.func_76142_g, while turret yaw and
        // cannon pitch at the end are copied unchanged.
        this.yaw = MathHelper.func_76142_g(tank.field_70177_z);
        this.prevYaw = MathHelper.func_76142_g(tank.field_70126_B);
        this.pitch = MathHelper.func_76142_g(tank.field_70125_A);
        this.prevPitch = MathHelper.func_76142_g(tank.field_70127_C);
        this.engineRunning = tank.isEngineRunning();
        // -1 stands for an empty seat, for driver and gunner alike, because real ids are taken
        // only when hasDriver or hasGunner is true.
        this.driverId = tank.hasDriver() ? tank.getDriver().func_145782_y() : -1;
        this.gunnerId = tank.hasGunner() ? tank.getGunner().func_145782_y() : -1;
        this.fuel = tank.getCurrentFuel();
        this.water = tank.getCurrentWater();
        this.isBraking = tank.isBraking();
        this.turretYaw = tank.getTurretYaw();
        this.cannonPitch = tank.getCannonPitch();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Wire layout is an int, three doubles, four floats (yaw, prevYaw, pitch, prevPitch), a
        // boolean, four ints (driver, gunner, fuel, water), a boolean and two floats. The angles
        // are sent in a different order from the field declarations, so keep both methods in step.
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
        this.gunnerId = buf.readInt();
        this.fuel = buf.readInt();
        this.water = buf.readInt();
        this.isBraking = buf.readBoolean();
        this.turretYaw = buf.readFloat();
        this.cannonPitch = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The body size is fixed at 4 + 24 + 16 + 1 + 16 + 1 + 8 = 70 bytes for every tank.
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
        buf.writeInt(this.gunnerId);
        buf.writeInt(this.fuel);
        buf.writeInt(this.water);
        buf.writeBoolean(this.isBraking);
        buf.writeFloat(this.turretYaw);
        buf.writeFloat(this.cannonPitch);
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
    public int getGunnerId() { return gunnerId; }
    public int getFuel() { return fuel; }
    public int getWater() { return water; }
    public boolean isBraking() { return isBraking; }
    public float getTurretYaw() { return turretYaw; }
    public float getCannonPitch() { return cannonPitch; }
}
