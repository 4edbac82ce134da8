/*
 * Client-to-server message with no payload that asks the server to start a rush with the
 * ItemMechanicRifle held by the sender. Only the func_184614_ca() stack is checked, the same one
 * PacketReloadRifle tries first, so a rifle held only in the other hand is ignored here.
 */
package com.alrilin.im.network;

import com.alrilin.im.Items.ItemMechanicRifle;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketStartRush implements IMessage {

    public PacketStartRush() {}

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    public static class Handler implements IMessageHandler<PacketStartRush, IMessage> {
        @Override
        public IMessage onMessage(PacketStartRush message, MessageContext ctx) {
            // Taken once outside the lambda, so the task acts on the player object whose
            // connection sent the message.
            final EntityPlayer player = ctx.getServerHandler().field_147369_b;

            FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
                ItemStack heldItem = player.func_184614_ca();
                if (heldItem.func_77973_b() instanceof ItemMechanicRifle) {
                    ItemMechanicRifle rifle = (ItemMechanicRifle) heldItem.func_77973_b();
                    rifle.tryStartRush(player, heldItem);
                }
            });

            return null;
        }
    }
}
