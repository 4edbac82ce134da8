/*
 * Sets or removes a crate on a horse on the client, retrying until the horse with the packet's
 * UUID can be found. onMessage starts scheduleFind at attempt 0. Each attempt waits 500 ms on a
 * new java.util.Timer, then passes a lambda to func_152344_a that scans field_72996_f for an
 * EntityHorse whose func_110124_au() equals the UUID. If the horse is found, its crate capability
 * is updated; if not, scheduleFind calls itself with attempt + 1.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.network.PacketSyncHorseCrate;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncHorseCrateHandler implements IMessageHandler<PacketSyncHorseCrate, IMessage> {

    /**
     * Caps the number of lookups. With the 500 ms delay before each one, the last lookup runs
     * roughly 10 seconds (20 × 500 ms) after the packet arrived.
     */
    private static final int MAX_ATTEMPTS = 20;

    @Override
    public IMessage onMessage(PacketSyncHorseCrate message, MessageContext ctx) {
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            scheduleFind(message.getHorseUUIDstring(), message.getCrateType(), 0);
        }
        return null;
    }

    // The horse may not be loaded on the client yet, so retry every 500 ms
    private void scheduleFind(String uuidString, String crateType, int attempt) {
        // This is checked before a timer is created, so attempts 0 through 19 each run one lookup,
        // and attempt 20 only logs and stops.
        if (attempt >= MAX_ATTEMPTS) {
            System.out.println("[IM] Client: Failed to find horse " + uuidString + " after " + MAX_ATTEMPTS + " attempts");
            return;
        }

        // The string is parsed again on every attempt. A malformed string makes UUID.fromString
        // throw here, before any timer exists.
        UUID uuid = UUID.fromString(uuidString);

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each Timer runs a single task. Cancelling it as soon as that task starts ends
                // its thread, so a retry chain does not leave one idle timer behind per attempt.
                timer.cancel();
                Minecraft.func_71410_x().func_152344_a(() -> {
                    // If field_71441_e is null, the lambda returns without scheduling another
                    // attempt. The chain then stops without printing the failure log.
                    if (Minecraft.func_71410_x().field_71441_e == null) {
                        return;
                    }
                    EntityHorse targetHorse = null;
                    for (Entity entity : Minecraft.func_71410_x().field_71441_e.field_72996_f) {
                        if (entity instanceof EntityHorse && entity.func_110124_au().equals(uuid)) {
                            targetHorse = (EntityHorse) entity;
                            break;
                        }
                    }

                    if (targetHorse != null) {
                        ICrateCapability cap = targetHorse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);
                        // A horse found without the capability ends the chain with no change and
                        // no retry.
                        if (cap != null) {
                            // A non-empty type sets the crate; a null or empty type removes it.
                            if (crateType != null && !crateType.isEmpty()) {
                                cap.setCrateType(crateType);
                            } else {
                                cap.removeCrate();
                            }
                        }
                    } else {
                        scheduleFind(uuidString, crateType, attempt + 1);
                    }
                });
            }
        }, 500);
    }
}
