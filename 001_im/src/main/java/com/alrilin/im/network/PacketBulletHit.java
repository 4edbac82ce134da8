/*
 * Message handled on the client that reports a bullet impact so particles can be shown there. Each
 * constructor fixes a type tag: 0 is a block hit that also carries the block position, and 1 is a
 * ricochet with coordinates only. Encoding writes the position only for tag 0, and the handler
 * chooses the particle routine by the same tag.
 */
package com.alrilin.im.network;

import com.alrilin.im.utils.handlers.BulletHitHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketBulletHit implements IMessage {

    private double x, y, z;
    /**
     * 0 means block hit with blockPos set; 1 means ricochet with blockPos null.
     */
    private int type;
    private BlockPos blockPos;

    public PacketBulletHit() { }

    public PacketBulletHit(double x, double y, double z, BlockPos blockPos) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = 0;
        this.blockPos = blockPos;
    }

    public PacketBulletHit(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = 1;
        this.blockPos = null;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.type = buf.readInt();
        // The long is read only for tag 0, mirroring toBytes; any other tag leaves blockPos null.
        if (this.type == 0) {
            this.blockPos = BlockPos.func_177969_a(buf.readLong());
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
        buf.writeInt(this.type);
        if (this.type == 0) {
            buf.writeLong(this.blockPos.func_177986_g());
        }
    }

    public static class Handler implements IMessageHandler<PacketBulletHit, IMessage> {
        @Override
        public IMessage onMessage(PacketBulletHit msg, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // Any tag other than 0 falls through to ricochet particles.
                if (msg.type == 0) {
                    BulletHitHandler.spawnBlockHitParticles(msg.x, msg.y, msg.z, msg.blockPos);
                } else {
                    BulletHitHandler.spawnRicochetParticles(msg.x, msg.y, msg.z);
                }
            });
            return null;
        }
    }
}
