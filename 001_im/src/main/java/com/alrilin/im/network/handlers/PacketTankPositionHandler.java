/*
 * Accepts a client-reported tank position and rotation on the server and applies it only when the
 * sender may move that tank. Inside a lambda passed to func_152344_a, it resolves the tank and
 * checks the sender's seat against the soloTankControl game rule. It then rejects non-finite
 * values through allFinite and large jumps through a func_70092_e limit. Finally it sets the
 * position and the four angles and calls func_184232_k for each passenger.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.network.PacketTankPosition;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server-side handler for tank position updates during control
 */
public class PacketTankPositionHandler implements IMessageHandler<PacketTankPosition, IMessage> {

    @Override
    public IMessage onMessage(PacketTankPosition message, MessageContext ctx) {
        ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            Entity entity = player.field_70170_p.func_73045_a(message.getEntityId());

            if (!(entity instanceof EntityTank)) return;

            EntityTank tank = (EntityTank) entity;

            // Check if solo mode is enabled
            boolean soloMode = tank.getWorld().func_82736_K().func_82766_b("soloTankControl");

            // Security check
            boolean isDriver = tank.getDriver() == player;
            boolean isGunner = tank.getGunner() == player;

            // The driver may always move the tank; the gunner may do so only when soloTankControl
            // is true. A player in neither seat is ignored.
            if (!isDriver && !(soloMode && isGunner)) {
                return;
            }

            // allFinite runs first, so NaN or infinite coordinates never reach func_70092_e. Its
            // result for the target position must not exceed 100.0. A rejected packet changes
            // nothing.
            if (!allFinite(message.getPosX(), message.getPosY(), message.getPosZ(),
                    message.getYaw(), message.getPrevYaw(), message.getPitch(), message.getPrevPitch())
                    || tank.func_70092_e(message.getPosX(), message.getPosY(), message.getPosZ()) > 100.0D) {
                return;
            }

            tank.func_70107_b(message.getPosX(), message.getPosY(), message.getPosZ());

            tank.field_70177_z = message.getYaw();
            tank.field_70126_B = message.getPrevYaw();
            tank.field_70125_A = message.getPitch();
            tank.field_70127_C = message.getPrevPitch();

            // func_184232_k runs for each passenger after the tank's position and angles are set,
            // so it sees the new values.
            for (Entity passenger : tank.func_184188_bt()) {
                tank.func_184232_k(passenger);
            }
        });
        return null;
    }

    /**
     * Returns false as soon as one value is NaN or infinite; an empty argument list returns true.
     * The float angles are widened to double, and NaN and infinities stay NaN and infinite when
     * widened.
     */
    private static boolean allFinite(double... values) {
        for (double value : values) {
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                return false;
            }
        }
        return true;
    }
}
