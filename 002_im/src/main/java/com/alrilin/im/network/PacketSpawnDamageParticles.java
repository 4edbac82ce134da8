/*
 * Carries a hit position and a critical flag to the client, which scatters smoke around that point
 * and, on a critical hit, adds flames and lava sparks. The sender fills the fields through the
 * five-argument constructor and toBytes writes them. The receiver's fromBytes reads them back in
 * the same order before Handler runs. Handler does all particle work inside the task handed to
 * func_152344_a, taking positions and speeds from Math.random and the flame and spark counts from
 * the world's field_73012_v.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSpawnDamageParticles implements IMessage {
    private int tankId;
    private double x, y, z;
    private boolean critical;

    public PacketSpawnDamageParticles() {}

    public PacketSpawnDamageParticles(int tankId, double x, double y, double z, boolean critical) {
        this.tankId = tankId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.critical = critical;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must match toBytes in order and width: one int, three doubles, then one boolean,
        // 29 bytes in all.
        this.tankId = buf.readInt();
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.critical = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tankId);
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeBoolean(critical);
    }

    public static class Handler implements IMessageHandler<PacketSpawnDamageParticles, IMessage> {
        @Override
        public IMessage onMessage(PacketSpawnDamageParticles message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // 生成基础的烟雾效果
                int particleCount = message.critical ? 4 : 2;
                // A normal hit gives 2 smoke puffs and a critical one gives 4. Each puff is offset
                // up to ±0.3 on X and Z and ±0.2 on Y, and rises at 0.03 to 0.07.
                for (int i = 0; i < particleCount; ++i) {
                    Minecraft.func_71410_x().field_71441_e.func_175688_a(
                        EnumParticleTypes.SMOKE_LARGE,
                        message.x + (Math.random() - 0.5D) * 0.6D,
                        message.y + (Math.random() - 0.5D) * 0.4D,
                        message.z + (Math.random() - 0.5D) * 0.6D,
                        (Math.random() - 0.5D) * 0.03D,
                        0.03D + (Math.random() * 0.04D),
                        (Math.random() - 0.5D) * 0.03D
                    );
                }

                // 如果是暴击，额外生成火焰粒子和火星
                if (message.critical) {
                    // 橙红色火焰
                    int flameCount = 3 + Minecraft.func_71410_x().field_71441_e.field_73012_v.nextInt(3);
                    // nextInt(3) yields 0 to 2, so a critical hit adds 3 to 5 flames. They spread
                    // up to ±0.35 horizontally and rise at 0.04 to 0.12.
                    for (int i = 0; i < flameCount; ++i) {
                        Minecraft.func_71410_x().field_71441_e.func_175688_a(
                            EnumParticleTypes.FLAME,
                            message.x + (Math.random() - 0.5D) * 0.7D,
                            message.y + (Math.random() - 0.5D) * 0.4D,
                            message.z + (Math.random() - 0.5D) * 0.7D,
                            (Math.random() - 0.5D) * 0.08D,
                            0.04D + (Math.random() * 0.08D),
                            (Math.random() - 0.5D) * 0.08D
                        );
                    }

                    // 火星（橙色粒子）
                    int sparkCount = 1 + Minecraft.func_71410_x().field_71441_e.field_73012_v.nextInt(2);
                    // nextInt(2) yields 0 or 1, giving 1 or 2 lava particles in a tighter box of
                    // ±0.25 horizontally by ±0.15 vertically.
                    for (int i = 0; i < sparkCount; ++i) {
                        Minecraft.func_71410_x().field_71441_e.func_175688_a(
                            EnumParticleTypes.LAVA,
                            message.x + (Math.random() - 0.5D) * 0.5D,
                            message.y + (Math.random() - 0.5D) * 0.3D,
                            message.z + (Math.random() - 0.5D) * 0.5D,
                            (Math.random() - 0.5D) * 0.05D,
                            0.02D + (Math.random() * 0.05D),
                            (Math.random() - 0.5D) * 0.05D
                        );
                    }
                }
            });
            // No reply message is sent back.
            return null;
        }
    }
}
