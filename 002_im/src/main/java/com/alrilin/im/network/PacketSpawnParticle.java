/*
 * Describes a burst of particles: a chosen type, a centre point, a spread box and a count, sent as
 * a fixed-width message and replayed on the client. fromBytes must mirror toBytes field by field.
 * Handler caps the count at 15 and spawns that many particles of
 * EnumParticleTypes.values()[particleType]. Each particle is placed randomly within the spread box
 * and given a small upward speed.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSpawnParticle implements IMessage {
    private int tankId;
    /**
     * Index into EnumParticleTypes.values(); the handler uses it directly, so it must lie within
     * that array.
     */
    private int particleType;
    private double x, y, z;
    /**
     * Full widths of the placement box: each axis offset is (random - 0.5) * spread, so a spread
     * of 2.0 places particles within ±1.0 of the centre.
     */
    private double spreadX, spreadY, spreadZ;
    private int count;

    public PacketSpawnParticle() {}

    public PacketSpawnParticle(int tankId, int particleType, double x, double y, double z, double spreadX, double spreadY, double spreadZ, int count) {
        this.tankId = tankId;
        this.particleType = particleType;
        this.x = x;
        this.y = y;
        this.z = z;
        this.spreadX = spreadX;
        this.spreadY = spreadY;
        this.spreadZ = spreadZ;
        this.count = count;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Two ints, six doubles, then one int, 60 bytes in all, read in exactly the order toBytes
        // writes them.
        this.tankId = buf.readInt();
        this.particleType = buf.readInt();
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.spreadX = buf.readDouble();
        this.spreadY = buf.readDouble();
        this.spreadZ = buf.readDouble();
        this.count = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tankId);
        buf.writeInt(particleType);
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeDouble(spreadX);
        buf.writeDouble(spreadY);
        buf.writeDouble(spreadZ);
        buf.writeInt(count);
    }

    public int getParticleType() { return particleType; }
    public int getCount() { return count; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getSpreadX() { return spreadX; }
    public double getSpreadY() { return spreadY; }
    public double getSpreadZ() { return spreadZ; }

    public static class Handler implements IMessageHandler<PacketSpawnParticle, IMessage> {
        @Override
        public IMessage onMessage(PacketSpawnParticle message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                World world = Minecraft.func_71410_x().field_71441_e;
                // Nothing is spawned while the World is null.
                if (world == null) return;

                // 限制粒子数量
                int safeCount = Math.min(message.count, 15);

                // The count was capped just before this, so a request for 40 spawns 15. A zero or
                // negative count spawns none, because the loop below never runs.
                EnumParticleTypes type = EnumParticleTypes.values()[message.particleType];
                // Each particle drifts horizontally within ±0.025 and rises at 0.05 to 0.15.
                for (int i = 0; i < safeCount; i++) {
                    // 在指定范围内生成粒子
                    world.func_175688_a(type,
                        message.x + (Math.random() - 0.5D) * message.spreadX,
                        message.y + (Math.random() - 0.5D) * message.spreadY,
                        message.z + (Math.random() - 0.5D) * message.spreadZ,
                        (Math.random() - 0.5D) * 0.05D,
                        0.05D + Math.random() * 0.1D,
                        (Math.random() - 0.5D) * 0.05D);
                }
            });
            return null;
        }
    }
}
