/*
 * Message carrying a tank id and a position, handled through the client Minecraft instance. The
 * handler puts out one or two CLOUD particles scattered around that position and, on about one
 * message in eight, plays a quiet sound there. Randomness comes from both the world's
 * field_73012_v and Math.random.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSpawnBrakingSmoke implements IMessage {
    private int tankId;
    /**
     * Coordinates of the smoke origin, written and read as three doubles after the int id.
     */
    private double x, y, z;

    public PacketSpawnBrakingSmoke() {
    }

    public PacketSpawnBrakingSmoke(int tankId, double x, double y, double z) {
        this.tankId = tankId;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tankId = buf.readInt();
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.tankId);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public static class Handler implements IMessageHandler<PacketSpawnBrakingSmoke, IMessage> {
        @Override
        public IMessage onMessage(PacketSpawnBrakingSmoke message, MessageContext ctx) {
            net.minecraft.client.Minecraft.func_71410_x().func_152344_a(() -> {
                // nextInt(2) yields 0 or 1, so each message makes one or two particles.
                int particleCount = 1 + Minecraft.func_71410_x().field_71441_e.field_73012_v.nextInt(2);
                for (int i = 0; i < particleCount; i++) {
                    // (random - 0.5) spans [-0.5, 0.5), so scaling by 0.6 gives up to ±0.3 blocks
                    // of jitter on x and z, and scaling by 0.3 gives ±0.15 on y.
                    double tx = message.x + (Math.random() - 0.5D) * 0.6D;
                    double ty = message.y + (Math.random() - 0.5D) * 0.3D;
                    double tz = message.z + (Math.random() - 0.5D) * 0.6D;
                    // Sideways drift stays within ±0.025, and vy in [0.03, 0.10) keeps every
                    // particle moving upward.
                    double vx = (Math.random() - 0.5D) * 0.05D;
                    double vy = 0.03D + Math.random() * 0.07D;
                    double vz = (Math.random() - 0.5D) * 0.05D;

                    Minecraft.func_71410_x().field_71441_e.func_175688_a(EnumParticleTypes.CLOUD, tx, ty, tz, vx, vy, vz, new int[0]);
                }
                // nextInt(8) == 0 has a 1 in 8 chance, so the sound plays on roughly one message
                // in eight.
                if (Minecraft.func_71410_x().field_71441_e.field_73012_v.nextInt(8) == 0) {
                    // Volume falls in [0.05, 0.15) and pitch in [0.7, 1.0); random values of 0.5
                    // give a volume of 0.10 and a pitch of 0.85.
                    float volume = 0.05F + (float)(Math.random() * 0.10000000149011612D);
                    float pitch = 0.7F + (float)Math.random() * 0.3F;
                    Minecraft.func_71410_x().field_71441_e.func_184134_a(message.x, message.y, message.z, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, volume, pitch, false);
                }
            });
            return null;
        }
    }
}
