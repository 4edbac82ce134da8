/*
 * Holds world-level saved data that maps horse UUIDs to crate type strings, stored in NBT as a
 * "Crates" compound keyed by UUID text. setCrateType adds or removes a record and marks the data
 * dirty, so the map storage writes it out; func_76184_a rebuilds the map from NBT and
 * func_189551_b writes it back. The nested Handler fetches or creates the single instance from the
 * world's map storage on the server only. Its save and unload listeners mark the data dirty every
 * time, so it is rewritten on each save even with no changes.
 */
package com.alrilin.im.utils.handlers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class HorseCrateSaveData extends WorldSavedData {

    /**
     * Used both by the default constructor and as the map-storage key in Handler.get. Records
     * saved under one name are not found under another.
     */
    private static final String DATA_NAME = "HorseCrateData";


    /**
     * Holds one entry per horse; putting an existing UUID replaces its crate type.
     */
    private final Map<UUID, String> horseCrates = new HashMap<>();

    public HorseCrateSaveData() {
        super(DATA_NAME);
    }

    /**
     * The String constructor lets map storage build the instance by name when it loads saved data.
     */
    public HorseCrateSaveData(String name) {
        super(name);
    }


    public void setCrateType(UUID horseId, String crateType) {
        // A null or empty type means removal. Removing an absent UUID changes nothing but still
        // marks the data dirty.
        if (crateType == null || crateType.isEmpty()) {
            horseCrates.remove(horseId);
            System.out.println("[IM] REMOVED: " + horseId + " from save data. Remaining: " + horseCrates.size());
        } else {
            horseCrates.put(horseId, crateType);
            System.out.println("[IM] SAVED: " + horseId + " -> " + crateType + ". Total records: " + horseCrates.size());
        }

        // ВАЖНО: помечаем данные как изменившиеся
        func_76185_a();
    }


    /**
     * Returns null for a horse that has no record.
     */
    public String getCrateType(UUID horseId) {
        return horseCrates.get(horseId);
    }


    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        // Clearing first makes a load replace the current records instead of merging with them.
        horseCrates.clear();

        NBTTagCompound data = nbt.func_74775_l("Crates");
        for (String key : data.func_150296_c()) {
            // Each key is parsed back into a UUID. A malformed key throws IllegalArgumentException
            // and stops the load.
            horseCrates.put(UUID.fromString(key), data.func_74779_i(key));
        }

        System.out.println("[IM] Loaded " + horseCrates.size() + " crate records from NBT");
    }


    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        NBTTagCompound data = new NBTTagCompound();

        for (Map.Entry<UUID, String> entry : horseCrates.entrySet()) {
            // Keys are written as UUID.toString text, the form UUID.fromString reads back on load.
            data.func_74778_a(entry.getKey().toString(), entry.getValue());
        }

        nbt.func_74782_a("Crates", data);
        System.out.println("[IM] Saved " + horseCrates.size() + " crate records to NBT");

        return nbt;
    }

    /**
     * Calls super so the dirty flag is really set; the log line is only added on top.
     */
    @Override
    public void func_76185_a() {
        super.func_76185_a();
        System.out.println("[IM] HorseCrateSaveData marked dirty");
    }


    public static class Handler {

        public static HorseCrateSaveData get(World world) {
            // Returns null on client worlds, so every caller has to check for null.
            if (world.field_72995_K) return null;

            // Looks the data up by class and name. When it is missing, a new instance is
            // registered under DATA_NAME, so later calls in the same storage get that same object.
            HorseCrateSaveData data = (HorseCrateSaveData) world.func_175693_T()
                    .func_75742_a(HorseCrateSaveData.class, DATA_NAME);

            if (data == null) {
                data = new HorseCrateSaveData();
                world.func_175693_T().func_75745_a(DATA_NAME, data);
                System.out.println("[IM] Created new HorseCrateSaveData");
            }

            return data;
        }

        /**
         * Принудительно сохранить все данные
         */
        public static void forceSave(World world) {
            // Runs only on a server world. It asks the map storage to write out its data.
            if (!world.field_72995_K && world instanceof WorldServer) {
                ((WorldServer) world).func_175693_T().func_75744_a();
                System.out.println("[IM] Forced save of all map data");
            }
        }

        /**
         * Перехватывает сохранение мира, чтобы отметить данные как грязные
         */
        @SubscribeEvent
        public void onWorldSave(WorldEvent.Save event) {
            // Getting the data here also creates and registers it if it does not exist yet, so
            // every saved world gets a record set.
            if (!event.getWorld().field_72995_K) {
                HorseCrateSaveData data = get(event.getWorld());
                if (data != null) {
                    data.func_76185_a();  // ← Помечаем как изменившиеся
                    System.out.println("[IM] World save - marked dirty");
                }
            }
        }


        @SubscribeEvent
        public void onWorldUnload(WorldEvent.Unload event) {
            // Marking the data dirty on unload means it is written again if the storage saves
            // while the world shuts down.
            if (!event.getWorld().field_72995_K) {
                HorseCrateSaveData data = get(event.getWorld());
                if (data != null) {
                    data.func_76185_a();  // ← Помечаем как изменившиеся
                    System.out.println("[IM] World unload - marked dirty");
                }
            }
        }
    }
}
