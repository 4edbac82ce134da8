/*
 * Lets a client ask the server to toggle the roof of a motocarette. The only payload is the
 * vehicle's entity id, written as one int. On the server the handler resolves the id in the
 * sender's world. It calls toggleRoof only when the entity is an EntityMotocarette driven by the
 * sender.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityMotocarette;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

// Paket pro prepinani strechy motocarette
public class PacketToggleRoof implements IMessage {
    /**
     * Entity id of the vehicle. This is the whole payload, so the packet is 4 bytes.
     */
    private int entityId;

    public PacketToggleRoof() {
        // Prazdny konstruktor pro deserializaci
    }

    public PacketToggleRoof(int entityId) {
        this.entityId = entityId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
    }

    /**
     * The packet carries no on or off flag, so each accepted packet flips the roof. Two packets in
     * a row leave it as it was.
     */
    public static class Handler implements IMessageHandler<PacketToggleRoof, IMessage> {
        @Override
        public IMessage onMessage(PacketToggleRoof message, MessageContext ctx) {
            // Zpracujeme paket na serveru (hlavnim vlakne)
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                // An id that matches no entity, or a different kind of entity, fails the
                // instanceof test below, and nothing happens.
                Entity entity = player.field_70170_p.func_73045_a(message.entityId);

                if (entity instanceof EntityMotocarette) {
                    EntityMotocarette moto = (EntityMotocarette) entity;
                    // Kontrola, zda je hrac ridicem
                    if (moto.getDriver() == player) {
                        // Passengers and other players fall through silently.
                        moto.toggleRoof();
                    }
                }
            });
            // Returns null, so no reply is sent to the client.
            return null;
        }
    }
}
