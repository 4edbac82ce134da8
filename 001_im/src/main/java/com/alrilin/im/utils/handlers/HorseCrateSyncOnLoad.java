/*
 * On the server, when a horse joins a world with a crate recorded in its capability, broadcasts
 * the crate type to all clients. The broadcast waits two seconds on a separate thread and then
 * passes the send to the server as a task. A horse without the capability or without a crate sends
 * nothing.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.network.PacketSyncHorseCrate;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class HorseCrateSyncOnLoad {

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.getWorld().field_72995_K) return; // 客户端跳过

        if (event.getEntity() instanceof EntityHorse) {
            EntityHorse horse = (EntityHorse) event.getEntity();
            ICrateCapability cap = horse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);
            if (cap == null) return;

            if (cap.hasCrate()) {
                // 在新线程中延迟 2 秒后向所有客户端同步货箱类型
                String crateType = cap.getCrateType();
                MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
                new Thread(() -> {
                    try {
                        Thread.sleep(2000); // 延迟 2 秒
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The send is passed to the server rather than made from the sleeping thread,
                    // and it still runs after an interrupted sleep.
                    server.func_152344_a(() -> PacketHandler.INSTANCE.sendToAll(new PacketSyncHorseCrate(horse.func_110124_au(), crateType)));
                }).start();
            }
        }
    }
}
