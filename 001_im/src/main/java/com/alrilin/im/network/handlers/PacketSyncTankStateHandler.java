/*
 * Applies tank state in both directions through one message type. On the server, the zoom flag is
 * written into the tank found in the sending player's field_70170_p. On the client, both the zoom
 * and engine flags are applied. Each branch does its work inside a lambda passed to func_152344_a.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.network.PacketSyncTankState;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Handler for tank state sync: the client takes zoom and engine state, the server the gunner's zoom
 */
public class PacketSyncTankStateHandler implements IMessageHandler<PacketSyncTankState, IMessage> {

    @Override
    public IMessage onMessage(PacketSyncTankState message, MessageContext ctx) {
        // On the server only the zoom flag is taken. The packet's engine flag is not applied on
        // this side.
        if (ctx.side.isServer()) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() -> {
                // The id is resolved in the sending player's field_70170_p, and anything other
                // than an EntityTank is ignored.
                Entity entity = player.field_70170_p.func_73045_a(message.getEntityId());
                if (entity instanceof EntityTank) {
                    ((EntityTank) entity).setZooming(message.isZooming());
                }
            });
        } else if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getEntityId());
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    tank.setZooming(message.isZooming());
                    tank.setEngineRunning(message.isEngineRunning());
                }
            });
        }
        return null;
    }
}
