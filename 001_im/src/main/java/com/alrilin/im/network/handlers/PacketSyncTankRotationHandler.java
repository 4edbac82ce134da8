/*
 * Updates only a tank's stored previous yaw, field_70126_B, on the client, leaving position and
 * every other angle untouched. The lambda passed to func_152344_a resolves the entity id and
 * writes message.getPrevYaw() as received, without MathHelper wrapping.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.network.PacketSyncTankRotation;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client-side handler for tank rotation WITHOUT position sync
 */
public class PacketSyncTankRotationHandler implements IMessageHandler<PacketSyncTankRotation, IMessage> {

    @Override
    public IMessage onMessage(PacketSyncTankRotation message, MessageContext ctx) {
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getEntityId());
                // Ids that do not resolve to an EntityTank are ignored.
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    tank.field_70126_B = message.getPrevYaw();
                }
            });
        }
        return null;
    }
}
