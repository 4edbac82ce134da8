/*
 * Carries a snapshot of one tank to the client. The constructor reads position, rotation, engine,
 * crew, fuel, water, brake, turret and cannon values from an EntityTank. toBytes writes them in a
 * fixed order and fromBytes reads them back in that same order. Handler applies them to the tank
 * with the same entity id in the client world, inside the task passed to func_152344_a, and
 * returns no reply message. Crew members travel as entity ids, with -1 meaning none, and are
 * looked up again on the client.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * 同步坦克完整状态，包含位置、旋转和其他关键状态信息
 */
public class PacketSyncTankFullState implements IMessage {

    // 实体ID
    private int entityId;

    // 位置和旋转
    private double posX, posY, posZ;
    private float yaw, pitch;
    private float prevYaw, prevPitch;

    // 状态数据
    private boolean engineRunning;
    /**
     * Entity id of the driver, or -1 when the tank has none; the client resolves this id in its
     * own world instead of receiving an object.
     */
    private int driverId;
    private int gunnerId;
    private int fuel;
    private int water;

    // 额外状态
    private boolean isBraking;
    private float turretYaw;
    private float cannonPitch;

    // 必须要有空构造函数
    public PacketSyncTankFullState() {
    }

    // 构造函数，从Tank实体创建同步数据
    public PacketSyncTankFullState(EntityTank tank) {
        // Handler finds the tank by this id, so it is written first and read first, ahead of every
        // state value.
        this.entityId = tank.func_145782_y();

        // 位置和旋转
        this.posX = tank.field_70165_t;
        this.posY = tank.field_70163_u;
        this.posZ = tank.field_70161_v;

        // 规范化角度值，防止包含不必要的完整旋转
        this.yaw = MathHelper.func_76142_g(tank.field_70177_z);
        // The previous angles pass through func_76142_g just like the current ones, so both
        // members of each pair reach the client processed alike.
        this.prevYaw = MathHelper.func_76142_g(tank.field_70126_B);
        this.pitch = MathHelper.func_76142_g(tank.field_70125_A);
        this.prevPitch = MathHelper.func_76142_g(tank.field_70127_C);

        // 状态数据
        this.engineRunning = tank.isEngineRunning();
        // -1 marks an empty seat; Handler treats exactly that value as the signal to clear the
        // seat.
        this.driverId = tank.hasDriver() ? tank.getDriver().func_145782_y() : -1;
        this.gunnerId = tank.hasGunner() ? tank.getGunner().func_145782_y() : -1;
        this.fuel = tank.getCurrentFuel();
        this.water = tank.getCurrentWater();

        // 额外状态
        this.isBraking = tank.isBraking();
        this.turretYaw = tank.getTurretYaw();
        this.cannonPitch = tank.getCannonPitch();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // 读取位置和旋转
        this.entityId = buf.readInt();
        // Reads must mirror toBytes field for field. The body is 70 bytes: a 4-byte id, 24 bytes
        // of position, 16 of angles, 1 for the engine, 16 for four ints, 1 for the brake and 8 for
        // turret and cannon.
        this.posX = buf.readDouble();
        this.posY = buf.readDouble();
        this.posZ = buf.readDouble();
        this.yaw = buf.readFloat();
        this.prevYaw = buf.readFloat();
        this.pitch = buf.readFloat();
        this.prevPitch = buf.readFloat();

        // 读取状态数据
        this.engineRunning = buf.readBoolean();
        this.driverId = buf.readInt();
        this.gunnerId = buf.readInt();
        this.fuel = buf.readInt();
        this.water = buf.readInt();

        // 读取额外状态
        this.isBraking = buf.readBoolean();
        this.turretYaw = buf.readFloat();
        this.cannonPitch = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // 写入位置和旋转
        buf.writeInt(entityId);
        // Rotation order here is yaw, prevYaw, pitch, prevPitch, which differs from
        // PacketTankPosition, so the two layouts cannot share read or write code.
        buf.writeDouble(posX);
        buf.writeDouble(posY);
        buf.writeDouble(posZ);
        buf.writeFloat(yaw);
        buf.writeFloat(prevYaw);
        buf.writeFloat(pitch);
        buf.writeFloat(prevPitch);

        // 写入状态数据
        buf.writeBoolean(engineRunning);
        buf.writeInt(driverId);
        buf.writeInt(gunnerId);
        buf.writeInt(fuel);
        buf.writeInt(water);

        // 写入额外状态
        buf.writeBoolean(isBraking);
        buf.writeFloat(turretYaw);
        buf.writeFloat(cannonPitch);
    }

    public static class Handler implements IMessageHandler<PacketSyncTankFullState, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncTankFullState message, MessageContext ctx) {
            // 在主线程中处理客户端接收到的数据包
            Minecraft.func_71410_x().func_152344_a(() -> {
                // 查找实体并应用同步数据
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
                // An id that is unknown on the client, or that names an entity which is not a
                // tank, leaves everything untouched.
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;

                    // 应用位置和旋转 - 强制更新，不使用插值
                    tank.func_70107_b(message.posX, message.posY, message.posZ);

                    // 规范化角度值
                    tank.field_70177_z = MathHelper.func_76142_g(message.yaw);
                    tank.field_70126_B = MathHelper.func_76142_g(message.prevYaw);
                    tank.field_70125_A = MathHelper.func_76142_g(message.pitch);
                    tank.field_70127_C = MathHelper.func_76142_g(message.prevPitch);

                    // Called after all four rotation fields are assigned, so it works on the
                    // values just received.
                    tank.forceSyncRotation();

                    // 应用状态数据
                    tank.setEngineRunning(message.engineRunning);
                    tank.setBraking(message.isBraking);

                    // 设置司机和炮手
                    if (message.driverId != -1) {
                        Entity driver = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.driverId);
                        if (driver instanceof EntityPlayer) {
                            tank.setDriverClient((EntityPlayer) driver);
                        }
                    } else {
                        tank.setDriverClient(null);
                    }

                    // The gunner follows the same rule as the driver: -1 clears the seat, and an
                    // id that does not resolve to a player changes nothing.
                    if (message.gunnerId != -1) {
                        Entity gunner = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.gunnerId);
                        if (gunner instanceof EntityPlayer) {
                            tank.setGunnerClient((EntityPlayer) gunner);
                        }
                    } else {
                        tank.setGunnerClient(null);
                    }
                }
            });
            return null; // 不需要回复包
        }
    }
}
