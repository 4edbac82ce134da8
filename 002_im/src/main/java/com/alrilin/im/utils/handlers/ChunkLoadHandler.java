/*
 * On each chunk load where the world's field_72995_K flag is false, walks all of the chunk's
 * entity lists and finds horses whose crate capability reports a crate. For each such horse it
 * starts a thread that waits about 100 ms. The thread then passes a task to the server instance
 * through func_152344_a, and that task sends a PacketSyncHorseCrate with the horse's
 * func_110124_au value and crate type to all clients.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.network.PacketSyncHorseCrate;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.util.ClassInheritanceMultiMap;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ChunkLoadHandler {
    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event) {
        // Returns before any scanning when field_72995_K is true.
        if (event.getWorld().field_72995_K) return;

        System.out.println("[IM] ChunkLoadHandler: Chunk loaded at " + event.getChunk().field_76635_g + ", " + event.getChunk().field_76647_h);

        // func_177429_s yields the chunk's entity lists as multimaps, and each one is walked in
        // turn.
        for (ClassInheritanceMultiMap<Entity> entityList : event.getChunk().func_177429_s()) {
            for (Entity entity : entityList) {
                if (entity instanceof EntityHorse) {
                    EntityHorse horse = (EntityHorse) entity;
                    ICrateCapability cap = horse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);
                    // Horses with a null capability or no crate are skipped. One thread starts per
                    // matching horse, so a chunk with three crated horses starts three threads.
                    if (cap != null && cap.hasCrate()) {
                        // 延迟发包
                        new Thread(() -> {
                            try {
                                // An interrupt during the wait is swallowed, and the send still
                                // goes ahead.
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                            }
                            FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
                                // The lambda captures horse and cap, so the crate type is read
                                // when the task runs, not at chunk load.
                                PacketHandler.INSTANCE.sendToAll(new PacketSyncHorseCrate(horse.func_110124_au(), cap.getCrateType()));
                                System.out.println("[IM] ChunkLoadHandler: Sent crate data for horse: " + horse.func_110124_au());
                            });
                        }).start();
                    }
                }
            }
        }
    }
}
