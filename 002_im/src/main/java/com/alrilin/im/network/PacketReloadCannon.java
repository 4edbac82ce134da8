/*
 * Client-to-server message that asks a tank to start a reload. The handler resolves the tank id in
 * the sender's world and calls startReload only when the sender is that tank's gunner.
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

public class PacketReloadCannon implements IMessage {
	private int tankEntityId;
	private int slotIndex;
	private boolean isOffhand;

	public PacketReloadCannon() {
	}

	public PacketReloadCannon(int tankEntityId, int slotIndex, boolean isOffhand) {
		this.tankEntityId = tankEntityId;
		this.slotIndex = slotIndex;
		this.isOffhand = isOffhand;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The wire format is int, int, boolean in that order; toBytes must write the same sequence
		// or every later field shifts.
		this.tankEntityId = buf.readInt();
		this.slotIndex = buf.readInt();
		this.isOffhand = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.tankEntityId);
		buf.writeInt(this.slotIndex);
		buf.writeBoolean(this.isOffhand);
	}

	public static class Handler implements IMessageHandler<PacketReloadCannon, IMessage> {
		@Override
		public IMessage onMessage(PacketReloadCannon message, MessageContext ctx) {
			// The work is handed to func_152344_a of the player's world as a lambda instead of
			// running inside onMessage.
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				World world = player.field_70170_p;

				Entity entity = world.func_73045_a(message.tankEntityId);
				// Unknown ids and entities that are not tanks are ignored.
				if (entity instanceof EntityTank) {
					EntityTank tank = (EntityTank) entity;

					// This is the same gunner check used for firing, so a reload can be started
					// only by the player the tank reports from getGunner.
					if (player == tank.getGunner()) {
						tank.startReload();
					}
				}
			});
			// Returning null means no response is sent.
			return null;
		}
	}
}
