package com.alrilin.im.utils.handlers;

import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.network.PacketSyncHorseCrate;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Re-sends crate state for horses loaded from disk, so clients learn about crates that were saved
 * earlier.
 */
public class HorseCrateSyncOnLoad {

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Only the server holds the authoritative capability data.
        if (event.getWorld().field_72995_K) return;

        if (event.getEntity() instanceof EntityHorse) {
            EntityHorse horse = (EntityHorse) event.getEntity();
            ICrateCapability cap = horse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);
            // A horse without the capability is skipped silently.
            if (cap == null) return;

            if (cap.hasCrate()) {
                String crateType = cap.getCrateType();
                System.out.println("[IM] Horse joined world, has crate in capability: " + crateType);

                // Send the sync packet after a short delay on a separate thread
                new Thread(() -> {
                    try {
                        Thread.sleep(2000); // 2 seconds
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    PacketHandler.INSTANCE.sendToAll(new PacketSyncHorseCrate(horse.func_110124_au(), crateType));
                    System.out.println("[IM] Sent crate data from capability for horse (delayed 5s): " + horse.func_110124_au());
                }).start();
            }
        }
    }
}
