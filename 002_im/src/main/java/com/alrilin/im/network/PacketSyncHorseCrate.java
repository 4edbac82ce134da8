/*
 * Tells clients which crate type a horse carries, naming the horse by UUID; an empty string means
 * no crate. The horse may not be loaded on the client yet when the message arrives, so the handler
 * polls for it. Each attempt starts a daemon Timer that waits 500 ms and then, inside the task
 * given to func_152344_a, scans field_72996_f for an EntityHorse with that UUID. When the horse is
 * found, its CRATE_CAP capability gets the crate set or removed. When it is not found, the next
 * attempt is scheduled, and the handler gives up after 20 attempts, about 10 seconds.
 */
package com.alrilin.im.network;

import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import io.netty.buffer.ByteBuf;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncHorseCrate implements IMessage {
    private String horseUUIDstring;
    private String crateType;

    public PacketSyncHorseCrate() {
    }

    /**
     * A null crateType is stored as "" so that toBytes always has a string to write; the client
     * treats "" as removing the crate.
     */
    public PacketSyncHorseCrate(UUID horseUUID, String crateType) {
        this.horseUUIDstring = horseUUID.toString();
        this.crateType = crateType != null ? crateType : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads both strings in the order toBytes writes them; the UUID stays a string until
        // scheduleFind parses it.
        horseUUIDstring = ByteBufUtils.readUTF8String(buf);
        crateType = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, horseUUIDstring);
        ByteBufUtils.writeUTF8String(buf, crateType);
    }

    public static class Handler implements IMessageHandler<PacketSyncHorseCrate, IMessage> {
        /**
         * 20 attempts at 500 ms each limit the search to about 10 seconds after the message
         * arrives.
         */
        private static final int MAX_ATTEMPTS = 20;

        @Override
        public IMessage onMessage(PacketSyncHorseCrate message, MessageContext ctx) {
            System.out.println("[IM] PacketSyncHorseCrate.Handler.onMessage called on side: " + ctx.side);
            // Only the client side searches; on the server the message is logged and otherwise
            // ignored.
            if (ctx.side.isClient()) {
                System.out.println("[IM] Client received packet for UUID: " + message.horseUUIDstring + ", type: " + message.crateType);
                scheduleFind(message.horseUUIDstring, message.crateType, 0);
            }
            return null;
        }

        /**
         * Retries by calling itself, with attempt counting from 0. The log therefore shows
         * attempts 1 to 20, and the call with attempt 20 returns without searching.
         */
        private void scheduleFind(String uuidString, String crateType, int attempt) {
            if (attempt >= MAX_ATTEMPTS) {
                System.out.println("[IM] Client: Failed to find horse " + uuidString + " after " + MAX_ATTEMPTS + " attempts");
                return;
            }
            
            System.out.println("[IM] Client: Attempt " + (attempt + 1) + " to find horse " + uuidString);
            // UUID.fromString throws IllegalArgumentException on a malformed string, so the sender
            // must supply a UUID in its standard text form.
            UUID uuid = UUID.fromString(uuidString);
            
            // Schedule check after 500ms delay
            Timer timer = new Timer(true);
            // Each attempt creates its own one-shot Timer and cancels it from inside its only
            // task, which lets that Timer's thread end after the task returns.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // The search runs inside the task given to func_152344_a rather than on the
                    // Timer thread, and the next attempt is scheduled from there too.
                    Minecraft.func_71410_x().func_152344_a(() -> {
                        EntityHorse targetHorse = null;
                        // The scan stops at the first EntityHorse whose UUID matches; entities of
                        // other types are skipped even when their UUID matches.
                        for (Entity entity : Minecraft.func_71410_x().field_71441_e.field_72996_f) {
                            if (entity instanceof EntityHorse) {
                                if (entity.func_110124_au().equals(uuid)) {
                                    targetHorse = (EntityHorse) entity;
                                    break;
                                }
                            }
                        }

                        if (targetHorse != null) {
                            System.out.println("[IM] Client: Found horse " + uuidString + " at attempt " + (attempt + 1));
                            ICrateCapability cap = targetHorse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);
                            // A horse without the capability gets no change, and no further
                            // attempt is scheduled.
                            if (cap != null) {
                                // A non-empty type sets the crate. An empty one, which is what a
                                // null type from the sender becomes, removes it.
                                if (crateType != null && !crateType.isEmpty()) {
                                    cap.setCrateType(crateType);
                                    System.out.println("[IM] Client: Set crate type '" + crateType + "' for horse " + uuidString);
                                } else {
                                    cap.removeCrate();
                                    System.out.println("[IM] Client: Removed crate from horse " + uuidString);
                                }
                            }
                        } else {
                            System.out.println("[IM] Client: Horse " + uuidString + " not found yet, loaded entities: " + Minecraft.func_71410_x().field_71441_e.field_72996_f.size());
                            // Entity not found yet, schedule another check
                            scheduleFind(uuidString, crateType, attempt + 1);
                        }
                    });
                }
            }, 500);
        }
    }
}
