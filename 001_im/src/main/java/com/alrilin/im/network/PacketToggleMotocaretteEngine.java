/*
 * Lets a client ask the server to start or stop the engine of a motocarette it is driving. The
 * packet carries an entity id and a start flag. The handler looks the id up in the sender's world
 * and acts only when the entity is an EntityMotocarette and the sender is its driver. Depending on
 * the flag, it calls either startEngine or stopEngine.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityMotocarette;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

// Paket pro zapnuti ci vypnuti motoru - posila klient na server
public class PacketToggleMotocaretteEngine implements IMessage {
    /**
     * Network id of the target vehicle, looked up in the sending player's world on arrival.
     */
    private int entityId;
    /**
     * True asks for startEngine and false for stopEngine, so one packet type serves both
     * directions.
     */
    private boolean start;

    /**
     * The no-argument constructor is needed so the packet can be created before fromBytes fills it
     * on the receiving side.
     */
    public PacketToggleMotocaretteEngine() {
    }

    public PacketToggleMotocaretteEngine(int entityId, boolean start) {
        this.entityId = entityId;
        this.start = start;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads the fields in the same order toBytes wrote them: an int, then a boolean. Changing
        // the order on one side only would scramble both fields.
        this.entityId = buf.readInt();
        this.start = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeBoolean(this.start);
    }

    public static class Handler implements IMessageHandler<PacketToggleMotocaretteEngine, IMessage> {
        @Override
        public IMessage onMessage(PacketToggleMotocaretteEngine message, MessageContext ctx) {
            // Zpracujeme paket na serveru (hlavnim vlakne)
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                // The player is read from the server handler again inside the task.
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a(message.entityId);

                if (entity instanceof EntityMotocarette) {
                    EntityMotocarette moto = (EntityMotocarette) entity;
                    // Kontrola, zda je hrac ridicem
                    if (moto.getDriver() != player) {
                        // A player who is not the driver is ignored without any reply, so
                        // passengers and bystanders cannot toggle the engine.
                        return;
                    }
                    if (message.start) {
                        moto.startEngine();
                    } else {
                        moto.stopEngine();
                    }
                }
            });
            // Returns null, so no reply packet is sent.
            return null;
        }
    }
}
