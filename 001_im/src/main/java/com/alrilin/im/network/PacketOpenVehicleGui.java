/*
 * Client-to-server request to open a vehicle screen. The server resolves the id in the sender's
 * world and opens GUI id 3 with the vehicle's world, passing the vehicle's func_145782_y() value
 * in the first coordinate slot and 0 in the other two. A tank accepts its driver or gunner, a
 * motocarette only its driver, and any other entity or player gets nothing.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.main.Main;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketOpenVehicleGui implements IMessage {

    private int vehicleId;

    public PacketOpenVehicleGui() {}

    public PacketOpenVehicleGui(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.vehicleId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.vehicleId);
    }

    public static class Handler implements IMessageHandler<PacketOpenVehicleGui, IMessage> {
        @Override
        public IMessage onMessage(PacketOpenVehicleGui message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a(message.vehicleId);

                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;


                    // Identity comparison: the seat holder must be this very player object.
                    if (tank.getDriver() == player || tank.getGunner() == player) {
                        player.openGui(Main.instance, 3, tank.field_70170_p, tank.func_145782_y(), 0, 0);
                    }
                }
                else if (entity instanceof EntityMotocarette) {
                    EntityMotocarette moto = (EntityMotocarette) entity;


                    // There is no gunner check for a motocarette, so only its driver can open the
                    // screen.
                    if (moto.getDriver() == player) {
                        player.openGui(Main.instance, 3, moto.field_70170_p, moto.func_145782_y(), 0, 0);
                    }
                }
            });
            return null;
        }
    }
}
