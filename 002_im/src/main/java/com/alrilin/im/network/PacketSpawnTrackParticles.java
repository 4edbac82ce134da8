/*
 * Sends a ground point, a particle count and a block state id so the client can throw block-crack
 * debris around that point. The constructor caps the count at 30 before it is serialized, and the
 * handler uses the received count as it arrives. The block state id goes as the extra argument to
 * func_175688_a, which sets the debris texture as the constructor's doc describes.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * 履带粒子特效数据包
 * 在履带位置生成方块碎屑粒子
 */
public class PacketSpawnTrackParticles implements IMessage {
    private double x;
    private double y;
    private double z;
    private int particleCount;
    private int blockStateId;

    public PacketSpawnTrackParticles() {
        // 无参构造函数，用于反序列化
    }

    /**
     * 构造函数
     * @param x 世界X坐标
     * @param y 世界Y坐标
     * @param z 世界Z坐标
     * @param particleCount 粒子数量
     * @param blockStateId 方块状态ID（用于粒子纹理）
     */
    public PacketSpawnTrackParticles(double x, double y, double z, int particleCount, int blockStateId) {
        this.x = x;
        this.y = y;
        this.z = z;
        // A request for 50 particles stores 30; values at or below 30 pass through unchanged.
        this.particleCount = Math.min(particleCount, 30); // 限制最大粒子数量
        this.blockStateId = blockStateId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Three doubles then two ints, 32 bytes, read in the order toBytes writes them.
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.particleCount = buf.readInt();
        this.blockStateId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeInt(particleCount);
        buf.writeInt(blockStateId);
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public int getParticleCount() { return particleCount; }
    public int getBlockStateId() { return blockStateId; }

    public static class Handler implements IMessageHandler<PacketSpawnTrackParticles, IMessage> {
        @Override
        public IMessage onMessage(PacketSpawnTrackParticles message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                World world = Minecraft.func_71410_x().field_71441_e;
                // Nothing is spawned while the World is null.
                if (world == null) return;

                // 生成方块碎屑粒子效果（BLOCK_CRACK类型）
                for (int i = 0; i < message.particleCount; i++) {
                    // Offsets span ±0.6 on X and Z only, so every particle starts at exactly the Y
                    // that was sent.
                    double offsetX = (Math.random() - 0.5D) * 1.2D;
                    double offsetZ = (Math.random() - 0.5D) * 1.2D;

                    // Horizontal speed stays within ±0.05, upward speed runs from 0.05 to 0.20,
                    // and blockStateId selects the debris look.
                    world.func_175688_a(EnumParticleTypes.BLOCK_CRACK,
                        message.x + offsetX,
                        message.y,
                        message.z + offsetZ,
                        (Math.random() - 0.5D) * 0.1D,
                        0.05D + Math.random() * 0.15D,
                        (Math.random() - 0.5D) * 0.1D,
                        message.blockStateId);
                }
            });

            return null;
        }
    }
}
