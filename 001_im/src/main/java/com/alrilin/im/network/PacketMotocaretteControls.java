/*
 * Client-to-server message carrying the state of four movement keys for one EntityMotocarette. The
 * server resolves the id in the sender's world and copies the flags onto the vehicle only when the
 * sender appears in the collection returned by func_184188_bt(). The byte layout is one int
 * followed by four booleans in W, S, A, D order, and fromBytes must read them back in that same
 * order.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityMotocarette;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketMotocaretteControls implements IMessage {

    private int entityId;
    /**
     * Every message sends all four flags, so a key that is not pressed arrives as an explicit
     * false rather than being left out.
     */
    private boolean wPressed, sPressed, aPressed, dPressed;

    public PacketMotocaretteControls() {}

    public PacketMotocaretteControls(int entityId, boolean w, boolean s, boolean a, boolean d) {
        this.entityId = entityId;
        this.wPressed = w;
        this.sPressed = s;
        this.aPressed = a;
        this.dPressed = d;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.wPressed = buf.readBoolean();
        this.sPressed = buf.readBoolean();
        this.aPressed = buf.readBoolean();
        this.dPressed = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeBoolean(this.wPressed);
        buf.writeBoolean(this.sPressed);
        buf.writeBoolean(this.aPressed);
        buf.writeBoolean(this.dPressed);
    }

    public static class Handler implements IMessageHandler<PacketMotocaretteControls, IMessage> {
        @Override
        public IMessage onMessage(PacketMotocaretteControls message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a(message.entityId);

                if (entity instanceof EntityMotocarette) {
                    EntityMotocarette moto = (EntityMotocarette) entity;
                    // A sender not in this collection changes nothing; the four setters either all
                    // run or none do.
                    if (moto.func_184188_bt().contains(player)) {
                        moto.setWPressed(message.wPressed);
                        moto.setSPressed(message.sPressed);
                        moto.setAPressed(message.aPressed);
                        moto.setDPressed(message.dPressed);
                    }
                }
            });
            return null;
        }
    }
}
