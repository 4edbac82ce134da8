/*
 * Applies a received climb tilt and climb progress to a tank or motocarette on the client.
 * onMessage checks the effective side and passes a lambda to func_152344_a. Inside it,
 * message.getEntityId() is resolved with func_73045_a and both values go to that entity's
 * setSyncClimbState.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.network.PacketSyncClimbState;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client-side handler for synchronizing climbing state
 */
public class PacketSyncClimbStateHandler implements IMessageHandler<PacketSyncClimbState, IMessage> {

    @Override
    public IMessage onMessage(PacketSyncClimbState message, MessageContext ctx) {
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getEntityId());
                // Only these two vehicle types are updated. An id that resolves to anything else,
                // or to null, is ignored without error, because instanceof is false for null.
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    tank.setSyncClimbState(message.getClimbTilt(), message.getClimbProgress());
                } else if (entity instanceof EntityMotocarette) {
                    EntityMotocarette moto = (EntityMotocarette) entity;
                    moto.setSyncClimbState(message.getClimbTilt(), message.getClimbProgress());
                }
            });
        }
        // Returning null means no reply message is sent back.
        return null;
    }
}
