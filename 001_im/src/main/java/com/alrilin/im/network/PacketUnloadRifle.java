/*
 * Tells the server to unload the mechanic rifle the sending player is holding. The packet carries
 * no data, so its arrival is the whole request. The handler checks the main hand and then the off
 * hand for an ItemMechanicRifle stack. It passes the stack it found, with the player, to
 * ItemMechanicRifle.unload.
 */
package com.alrilin.im.network;

import com.alrilin.im.Items.ItemMechanicRifle;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The packet is empty, so both serialization methods leave the buffer untouched.
 */
public class PacketUnloadRifle implements IMessage {

    @Override
    public void fromBytes(ByteBuf buf) {
        // Žádná data k načtení
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Žádná data k odeslání
    }

    public static class Handler implements IMessageHandler<PacketUnloadRifle, IMessage> {
        @Override
        public IMessage onMessage(PacketUnloadRifle message, MessageContext ctx) {
            // The player is fetched again inside the task rather than captured from outside it.
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

                // Hledej pušku v ruce
                ItemStack mainHand = player.func_184614_ca();
                ItemStack offHand = player.func_184592_cb();

                // Starts as ItemStack.field_190927_a and is replaced only when one of the hands
                // holds a rifle.
                ItemStack rifleStack = ItemStack.field_190927_a;

                // Zkus najít pušku v hlavní ruce
                if (mainHand.func_77973_b() instanceof ItemMechanicRifle) {
                    rifleStack = mainHand;
                }
                // Pokud není v hlavní, zkus vedlejší
                else if (offHand.func_77973_b() instanceof ItemMechanicRifle) {
                    // The main hand is tested first. If both hands hold a rifle, only the
                    // main-hand rifle is unloaded per packet.
                    rifleStack = offHand;
                }

                // Pokud jsme našli pušku, vybij ji
                if (!rifleStack.func_190926_b()) {
                    // The item is taken from the chosen stack and cast, then unload receives that
                    // same stack and the player.
                    ItemMechanicRifle rifle = (ItemMechanicRifle) rifleStack.func_77973_b();
                    rifle.unload(rifleStack, player);
                }
            });
            // Returns null, so no reply packet is sent.
            return null;
        }
    }
}
