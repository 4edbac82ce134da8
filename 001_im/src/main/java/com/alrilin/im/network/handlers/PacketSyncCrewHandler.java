/*
 * Applies a crew update to a tank on the client. Inside a lambda passed to func_152344_a, it
 * resolves the tank id and then the driver and gunner ids with func_73045_a, and calls the tank's
 * setDriverClient and setGunnerClient. A seat id of -1 clears that seat by passing null. The two
 * seats are handled independently, driver first, so one can change while the other stays as it
 * was.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.network.PacketSyncCrew;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client-side handler for crew sync packets
 */
public class PacketSyncCrewHandler implements IMessageHandler<PacketSyncCrew, IMessage> {

    @Override
    public IMessage onMessage(PacketSyncCrew message, MessageContext ctx) {
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getTankId());
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;

                    // Update driver using client-side method
                    if (message.getDriverId() != -1) {
                        Entity driver = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getDriverId());
                        if (driver instanceof EntityPlayer) {
                            tank.setDriverClient((EntityPlayer) driver);
                        }
                    } else {
                        tank.setDriverClient(null);
                    }

                    // Update gunner using client-side method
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
