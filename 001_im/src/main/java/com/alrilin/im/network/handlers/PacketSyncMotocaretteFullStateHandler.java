/*
 * Overwrites a motocarette's client copy with a full state snapshot: position via func_70107_b,
 * the four rotation fields, the engine flag and the driver. All of this runs in a lambda passed to
 * func_152344_a, and only after the entity id resolves to an EntityMotocarette. Any other id is
 * ignored.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.network.PacketSyncMotocaretteFullState;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client-side handler for motocarette state packets (full state)
 */
public class PacketSyncMotocaretteFullStateHandler implements IMessageHandler<PacketSyncMotocaretteFullState, IMessage> {

    @Override
    public IMessage onMessage(PacketSyncMotocaretteFullState message, MessageContext ctx) {
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getEntityId());
                if (entity instanceof EntityMotocarette) {
                    EntityMotocarette moto = (EntityMotocarette) entity;

                    moto.func_70107_b(message.getPosX(), message.getPosY(), message.getPosZ());

                    // Angles are stored exactly as received, with no wrapping. The tank full-state
                    // handler passes its angles through MathHelper.func_76142_g instead.
                    moto.field_70177_z = message.getYaw();
                    moto.field_70126_B = message.getPrevYaw();
                    moto.field_70125_A = message.getPitch();
                    moto.field_70127_C = message.getPrevPitch();
                    moto.setEngineRunning(message.isEngineRunning());

                    // The driver is set through setDriver, not a client-specific setter. -1 clears
                    // the seat. An id that does not resolve to an EntityPlayer leaves the driver
                    // unchanged.
                    if (message.getDriverId() != -1) {
                        Entity driver = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getDriverId());
                        if (driver instanceof EntityPlayer) {
                            moto.setDriver((EntityPlayer) driver);
                        }
                    } else {
                        moto.setDriver(null);
                    }
                }
            });
        }
        return null;
    }
}
