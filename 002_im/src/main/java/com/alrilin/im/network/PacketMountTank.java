/*
 * Client-to-server message carrying a tank's entity id and a hand ordinal. The handler finds the
 * entity in the sending player's world and, if it is an EntityTank, passes the player to
 * handleMounting. Serialization writes two ints in a fixed order, which fromBytes reads back the
 * same way.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketMountTank implements IMessage {
    private int tankId;
    private int handOrdinal;

    /**
     * No-arg constructor for creating the message before fromBytes fills it on receipt.
     */
    public PacketMountTank() {}

    public PacketMountTank(int tankId, EnumHand hand) {
    	this.tankId = tankId;
        // The hand travels as its enum ordinal, so MAIN_HAND is sent as 0.
        this.handOrdinal = hand.ordinal();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    	// The read order must match toBytes: the id first, then the ordinal.
    	tankId = buf.readInt();
        handOrdinal = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tankId);
        buf.writeInt(handOrdinal);
    }

    public static class Handler implements IMessageHandler<PacketMountTank, IMessage> {
    	@Override
    	public IMessage onMessage(PacketMountTank message, MessageContext ctx) {
        	ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a((int)message.tankId);

                // Ids that resolve to nothing or to a non-tank entity are ignored without any
                // response.
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank)entity;
                    tank.handleMounting(player);
                }
            });
            return null;
        }
    }
}
