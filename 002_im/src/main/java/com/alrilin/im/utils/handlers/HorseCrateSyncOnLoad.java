/*
 * Resends a horse's crate type when the horse joins a world whose field_72995_K flag is unset, so
 * that clients learn of a crate already stored in the capability. The send is delayed on one
 * shared scheduler thread and then passed to the world through func_152344_a, which builds and
 * sends the packet.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.network.PacketSyncHorseCrate;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class HorseCrateSyncOnLoad {

    /**
     * There is one daemon thread for all instances, and being a daemon it does not keep the JVM
     * alive.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "IM horse crate sync");
        t.setDaemon(true);
        return t;
    });

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.getWorld().field_72995_K) return;

        if (event.getEntity() instanceof EntityHorse) {
            EntityHorse horse = (EntityHorse) event.getEntity();
            ICrateCapability cap = horse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);
            if (cap == null) return;

            // A horse without a crate sends nothing on joining.
            if (cap.hasCrate()) {
                // The type is captured now, so the delayed packet carries the value from join time
                // even if the capability changes during the two seconds.
                String crateType = cap.getCrateType();
                System.out.println("[IM] Horse joined world, has crate in capability: " + crateType);

                WorldServer world = (WorldServer) event.getWorld();
                // Send the sync packet after a short delay, run back on the server thread
                SCHEDULER.schedule(() -> world.func_152344_a(() -> {
                    PacketHandler.INSTANCE.sendToAll(new PacketSyncHorseCrate(horse.func_110124_au(), crateType));
                    System.out.println("[IM] Sent crate data from capability for horse (delayed 5s): " + horse.func_110124_au());
                }), 2, TimeUnit.SECONDS); // 2 seconds
            }
        }
    }
}
