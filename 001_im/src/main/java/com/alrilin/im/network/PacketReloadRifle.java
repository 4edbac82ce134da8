/*
 * Client-to-server message with no payload that reloads the ItemMechanicRifle the sender holds.
 * mainHand is checked before offHand, so when both hold a rifle only the main-hand one is
 * reloaded; when neither does, nothing happens.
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

    public PacketReloadRifle() {}

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    public static class Handler implements IMessageHandler<PacketReloadRifle, IMessage> {
        @Override
        public IMessage onMessage(PacketReloadRifle message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

                ItemStack mainHand = player.func_184614_ca();
                ItemStack offHand = player.func_184592_cb();

                // This starting value marks "no rifle found": reload runs only when the
                // func_190926_b() check on rifleStack is false.
                ItemStack rifleStack = ItemStack.field_190927_a;

                if (mainHand.func_77973_b() instanceof ItemMechanicRifle) {
                    rifleStack = mainHand;
                } else if (offHand.func_77973_b() instanceof ItemMechanicRifle) {
                    rifleStack = offHand;
                }

                if (!rifleStack.func_190926_b()) {
                    // The cast holds because rifleStack is only replaced by a stack whose item
                    // passed the instanceof test.
                    ItemMechanicRifle rifle = (ItemMechanicRifle) rifleStack.func_77973_b();
                    rifle.reload(rifleStack, player);
                }
            });
            return null;
        }
    }
}
