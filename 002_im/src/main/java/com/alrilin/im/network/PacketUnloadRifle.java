/*
 * Empty message asking the server to unload the rifle held in the sender's main hand; it has no
 * payload, so both serialisation methods are empty.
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
 * Пакет для разрядки винтовки в основной руке игрока.
 */
public class PacketUnloadRifle implements IMessage {

    public PacketUnloadRifle() {}

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    public static class Handler implements IMessageHandler<PacketUnloadRifle, IMessage> {
        @Override
        public IMessage onMessage(PacketUnloadRifle message, MessageContext ctx) {
            // The unload is queued on the player's server world rather than run in the handler
            // itself, so the item stack is changed there.
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                ItemStack heldItem = player.func_184614_ca();

                // Any other held item, including an empty hand, leads to nothing being done.
                if (heldItem.func_77973_b() instanceof ItemMechanicRifle) {
                    ItemMechanicRifle rifle = (ItemMechanicRifle) heldItem.func_77973_b();
                    
                    // Разрядка выполняется на сервере
                    rifle.unload(heldItem, player);
                }
            });
            // No reply message is sent back.
            return null;
        }
    }
}
