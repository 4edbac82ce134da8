/*
 * Restores horses' "HorseCrateType" entity-data tags from HorseCrateSaveData when a server world
 * loads, and broadcasts each restored type to clients. A background thread waits, then hands the
 * scan to the world via func_152344_a; the scan fills the tag only for horses that lack it.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.network.PacketSyncHorseCrate;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WorldLoadHandler {

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        // Returns when field_72995_K is set, so the scan runs only for worlds where it is false;
        // the cast to WorldServer below relies on this.
        if (event.getWorld().field_72995_K) return;

        System.out.println("[IM] WorldLoadHandler: World loaded, checking horses...");


        // Waits 3 seconds on a separate thread so horses are present in the world, then runs the
        // scan on the server thread; an interrupt only logs and the scan goes ahead.
        new Thread(() -> {
            try {

                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            ((WorldServer) event.getWorld()).func_152344_a(() -> {
            int restoredCount = 0;
            // The predicate accepts every EntityHorse present in the world when the scan runs.
            for (EntityHorse horse : event.getWorld().func_175644_a(EntityHorse.class, entity -> true)) {
                NBTTagCompound nbt = horse.getEntityData();


                // Horses that already carry the tag are left alone, so saved data never overwrites
                // a live value.
                if (!nbt.func_74764_b("HorseCrateType")) {
                    HorseCrateSaveData saveData = HorseCrateSaveData.Handler.get(event.getWorld());
                    // With no save data, the horse is skipped.
                    if (saveData != null) {
                        String savedType = saveData.getCrateType(horse.func_110124_au());

                        // A null or empty saved type means nothing is restored for that horse.
                        if (savedType != null && !savedType.isEmpty()) {
                            nbt.func_74778_a("HorseCrateType", savedType);


                            // Sent to all clients so each one receives the restored type along
                            // with the horse's id.
                            PacketHandler.INSTANCE.sendToAll(
                                    new PacketSyncHorseCrate(horse.func_110124_au(), savedType)
                            );

                            restoredCount++;
                            System.out.println("[IM] WorldLoadHandler: Restored crate '" + savedType
                                    + "' for horse " + horse.func_110124_au());
                        }
                    }
                }
            }

            // Counts only horses whose tag was actually restored.
            System.out.println("[IM] WorldLoadHandler: Restored " + restoredCount + " horses");
            });
        }).start();
    }
}
