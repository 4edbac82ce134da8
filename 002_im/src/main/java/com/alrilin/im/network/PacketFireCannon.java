/*
 * Client-to-server message carrying only a tank's entity id. Its handler looks the entity up in
 * the sender's world and fires the cannon only when that entity is an EntityTank and the sender is
 * its gunner.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketFireCannon implements IMessage {
	private int tankEntityId;

	/**
	 * No-arg constructor so the message can be created before fromBytes fills it on receipt.
	 */
	public PacketFireCannon() {
	}

	public PacketFireCannon(int tankEntityId) {
		this.tankEntityId = tankEntityId;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads the same single int that toBytes writes, so the two must stay in step.
		this.tankEntityId = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.tankEntityId);
	}

	public static class Handler implements IMessageHandler<PacketFireCannon, IMessage> {
		@Override
		public IMessage onMessage(PacketFireCannon message, MessageContext ctx) {
			// The lookup and firing are passed as a lambda to func_152344_a rather than run
			// directly in onMessage.
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				World world = player.field_70170_p;

				Entity entity = world.func_73045_a(message.tankEntityId);
				if (entity instanceof EntityTank) {
					EntityTank tank = (EntityTank) entity;

					// This is a reference comparison, so only the exact player returned by
					// getGunner can fire.
					if (player == tank.getGunner()) {
						tank.serverFireCannon();
					}
				}
			});
			// Returning null means no reply message is sent.
			return null;
		}
	}
}
