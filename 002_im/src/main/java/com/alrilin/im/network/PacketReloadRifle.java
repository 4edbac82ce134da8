/*
 * Client-to-server message with no payload; its arrival is the request itself. The handler reloads
 * the sender's func_184614_ca stack when that stack's item is an ItemMechanicRifle.
 */
package com.alrilin.im.network;

import com.alrilin.im.Items.ItemMechanicRifle;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketReloadRifle implements IMessage {
    
    public PacketReloadRifle() {
    }

    /**
     * There is nothing to read or write, because the message's arrival is all the information
     * sent.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

    public static class Handler implements IMessageHandler<PacketReloadRifle, IMessage> {
        @Override
        public IMessage onMessage(PacketReloadRifle message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                // The stack is taken on the server, so the client decides only when to reload, not
                // which stack.
                ItemStack heldItem = player.func_184614_ca();

                if (heldItem.func_77973_b() instanceof ItemMechanicRifle) {
                    ItemMechanicRifle rifle = (ItemMechanicRifle) heldItem.func_77973_b();
                    // reload is given the exact held stack along with the player.
                    rifle.reload(heldItem, player);
                }
            });
            return null;
        }
    }
}
