/*
 * Sends two ints, a state and a timer, and on the client writes them into the NBT of the mechanic
 * rifle the local player holds. onMessage acts only on the client side and defers the work through
 * func_152344_a. handleClient is marked client-only, so it is not present on a dedicated server.
 */
package com.alrilin.im.network;

import com.alrilin.im.Items.ItemMechanicRifle;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSyncRushState implements IMessage {

    private int state;
    private int timer;

    public PacketSyncRushState() {
    }

    public PacketSyncRushState(int state, int timer) {
        this.state = state;
        this.timer = timer;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        state = buf.readInt();
        timer = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(state);
        buf.writeInt(timer);
    }

    public static class Handler implements IMessageHandler<PacketSyncRushState, IMessage> {

        @Override
        public IMessage onMessage(PacketSyncRushState msg, MessageContext ctx) {
            // On the server side the message is dropped and null is returned, so no reply is sent.
            if (ctx.side.isClient()) {
                handleClient(msg);
            }
            return null;
        }

        @SideOnly(Side.CLIENT)
        private void handleClient(PacketSyncRushState msg) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                EntityPlayer player =
                        Minecraft.func_71410_x().field_71439_g;

                if (player == null) return;

                ItemStack rifle = null;

                ItemStack main =
                        player.func_184614_ca();

                ItemStack off =
                        player.func_184592_cb();

                // The main hand is checked first, and a rifle in the off hand is used only when
                // the main hand holds none, so with rifles in both hands only the main one is
                // updated.
                if (main.func_77973_b() instanceof ItemMechanicRifle) {
                    rifle = main;
                }
                else if (off.func_77973_b() instanceof ItemMechanicRifle) {
                    rifle = off;
                }

                if (rifle == null) {
                    return;
                }

                NBTTagCompound nbt =
                        rifle.func_77978_p();

                // A stack without a tag gets a fresh compound attached before writing, so both
                // keys always end up stored on the rifle.
                if (nbt == null) {
                    nbt = new NBTTagCompound();
                    rifle.func_77982_d(nbt);
                }

                // The keys "rush_state" and "rush_timer" are the names written here, and any code
                // reading the rifle NBT must use the same names.
                nbt.func_74768_a(
                        "rush_state",
                        msg.state
                );

                nbt.func_74768_a(
                        "rush_timer",
                        msg.timer
                );

            });
        }
    }
}
