/*
 * Client-to-server message with no payload that resets assembly progress on each
 * EntityVehicleShell within the sending player's reach. The message names no target, so the server
 * selects shells by distance alone.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityVehicleShell;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketAssemblyReset implements IMessage {

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    public static class Handler implements IMessageHandler<PacketAssemblyReset, IMessage> {
        @Override
        public IMessage onMessage(PacketAssemblyReset msg, MessageContext ctx) {
            // The player comes from the connection that delivered the message, since the buffer
            // carries nothing.
            EntityPlayer player = ctx.getServerHandler().field_147369_b;

            FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
                double reach = player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e();
                for (Entity e : player.field_70170_p.field_72996_f) {
                    // The bound is reach squared, e.g. a reach of 5.0 admits any shell whose
                    // func_70068_e value is at most 25.0; every shell inside that bound is reset,
                    // not only the nearest.
                    if (e instanceof EntityVehicleShell && player.func_70068_e(e) <= reach * reach) {
                        ((EntityVehicleShell) e).resetAssemblyProgress();
                    }
                }
            });
            return null;
        }
    }
}
