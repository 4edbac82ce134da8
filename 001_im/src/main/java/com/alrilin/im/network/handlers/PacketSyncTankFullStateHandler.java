/*
 * Overwrites a tank's client copy with a full snapshot from the packet: position, yaw and pitch
 * with their previous values, the engine and brake flags, and both crew seats. The work runs in a
 * lambda passed to func_152344_a, and only when the entity id resolves to an EntityTank. Crew
 * seats follow the same -1 convention as the crew-only sync handler and use the same
 * setDriverClient and setGunnerClient setters.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.network.PacketSyncTankFullState;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client-side handler for tank full state packets
 */
public class PacketSyncTankFullStateHandler implements IMessageHandler<PacketSyncTankFullState, IMessage> {

    @Override
    public IMessage onMessage(PacketSyncTankFullState message, MessageContext ctx) {
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getEntityId());
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;

                    // Position is applied before the rotation fields. The packet values are used
                    // as given, with no range or finiteness check on this side.
                    tank.func_70107_b(message.getPosX(), message.getPosY(), message.getPosZ());

                    // Each angle, including the previous-tick ones, is passed through
                    // MathHelper.func_76142_g before it is stored. The motocarette and
                    // rotation-only handlers store the raw floats instead.
                    tank.field_70177_z = MathHelper.func_76142_g(message.getYaw());
                    tank.field_70126_B = MathHelper.func_76142_g(message.getPrevYaw());
                    tank.field_70125_A = MathHelper.func_76142_g(message.getPitch());
                    tank.field_70127_C = MathHelper.func_76142_g(message.getPrevPitch());
                    tank.setEngineRunning(message.isEngineRunning());
                    tank.setBraking(message.isBraking());

                    // -1 clears the driver. An id that does not resolve to an EntityPlayer leaves
                    // the current driver in place.
                    if (message.getDriverId() != -1) {
                        Entity driver = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getDriverId());
                        if (driver instanceof EntityPlayer) {
                            tank.setDriverClient((EntityPlayer) driver);
                        }
                    } else {
                        tank.setDriverClient(null);
                    }

                    // Same rule for the gunner: -1 clears the seat, and an unresolved or
                    // non-player id changes nothing.
                    if (message.getGunnerId() != -1) {
                        Entity gunner = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getGunnerId());
                        if (gunner instanceof EntityPlayer) {
                            tank.setGunnerClient((EntityPlayer) gunner);
                        }
                    } else {
                        tank.setGunnerClient(null);
                    }
                }
            });
        }
        return null;
    }
}
