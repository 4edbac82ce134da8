/*
 * Client-to-server message naming a tank and a hand. On the server the handler resolves both, then
 * lets the tank's handleRefueling act on the player, that hand's stack and the hand. Only when
 * that call reports success does it call func_75142_b on the player's field_71070_bA.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketRefuelTank implements IMessage {
    private int tankId;
    private int handOrdinal;

    public PacketRefuelTank() {}

    public PacketRefuelTank(int tankId, EnumHand hand) {
        this.tankId = tankId;
        // Ordinal of the hand, decoded back through EnumHand.values() on the server.
        this.handOrdinal = hand.ordinal();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tankId = buf.readInt();
        handOrdinal = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tankId);
        buf.writeInt(handOrdinal);
    }

	public static class Handler implements IMessageHandler<PacketRefuelTank, IMessage> {
		@Override
		public IMessage onMessage(PacketRefuelTank message, MessageContext ctx) {
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity entity = player.field_70170_p.func_73045_a((int)message.tankId);
                
                // The ordinal comes off the network, so it is range-checked against values()
                // before indexing; an out-of-range value such as -1 or 2 drops the message instead
                // of throwing.
                EnumHand[] hands = EnumHand.values();
                if (entity instanceof EntityTank && message.handOrdinal >= 0 && message.handOrdinal < hands.length) {
                	EntityTank tank = (EntityTank)entity;
                    EnumHand hand = hands[message.handOrdinal];
                    // The stack is read from that hand on the server, not taken from anything the
                    // client sent.
                    ItemStack stack = player.func_184586_b(hand);
                    
                    // func_75142_b runs only when handleRefueling returns true; a false result
                    // leaves the container untouched.
                    if (tank.handleRefueling(player, stack, hand)) {
                        player.field_71070_bA.func_75142_b();
                    }
                }
            });
            // No reply is sent.
            return null;
		}
	}
}
