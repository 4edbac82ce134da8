/*
 * Carries a tank entity id from client to server and, on the server, makes that tank unload its
 * ammo for the sending player, but only when that player is the tank's gunner. The id travels as
 * one int, so toBytes and fromBytes must keep the same single-field layout.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketUnloadCannon implements IMessage {
    private int tankEntityId;

    public PacketUnloadCannon() {}

    public PacketUnloadCannon(int tankEntityId) {
        this.tankEntityId = tankEntityId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tankEntityId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.tankEntityId);
    }

    public static class Handler implements IMessageHandler<PacketUnloadCannon, IMessage> {
        @Override
        public IMessage onMessage(PacketUnloadCannon message, MessageContext ctx) {
            // The handler does not touch the world directly; the work is queued on the player's
            // server world and runs there later.
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                World world = player.field_70170_p;
                Entity entity = world.func_73045_a(message.tankEntityId);

                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    // A missing entity, a non-tank entity or a player other than the gunner all
                    // end without any effect.
                    if (player == tank.getGunner()){
                        tank.unloadAmmo(player);
                    }
                }
            });
            // No reply message is sent back.
            return null;
        }
    }
}
