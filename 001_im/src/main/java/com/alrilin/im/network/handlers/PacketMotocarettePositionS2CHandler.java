/*
 * Applies server-relayed motocarette positions on the client. The handler runs only on the
 * effective client side. It needs a loaded world and an id that resolves to an EntityMotocarette.
 * It skips the vehicle whose driver is the client's own field_71439_g, so that client keeps its
 * own position rather than the copy the server relays back. For any other vehicle it sets the
 * position and the current and previous yaw and pitch from the packet.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.network.PacketMotocarettePositionS2C;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketMotocarettePositionS2CHandler implements IMessageHandler<PacketMotocarettePositionS2C, IMessage> {

    @Override
    public IMessage onMessage(PacketMotocarettePositionS2C message, MessageContext ctx) {
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // With no client world there is nothing to look the entity up in, so the packet is
                // dropped.
                if (Minecraft.func_71410_x().field_71441_e == null) return;

                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getEntityId());
                if (!(entity instanceof EntityMotocarette)) {
                    return;
                }

                EntityMotocarette moto = (EntityMotocarette) entity;

                if (moto.getDriver() == Minecraft.func_71410_x().field_71439_g) {
                    // The driving client produced this position itself through the
                    // client-to-server packet, so applying the relayed copy would move its vehicle
                    // twice.
                    return;
                }

                // Unlike the server handler, there is no finiteness, distance or ordering check
                // here. The values are applied as received.
                moto.func_70107_b(message.getPosX(), message.getPosY(), message.getPosZ());
                moto.field_70177_z = message.getYaw();
                moto.field_70126_B = message.getPrevYaw();
                moto.field_70125_A = message.getPitch();
                moto.field_70127_C = message.getPrevPitch();
            });
        }
        // Returns null, so no reply is sent.
        return null;
    }
}
