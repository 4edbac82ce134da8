/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

import java.util.HashMap;
import java.util.Map;

/**
 * The saved data of a world. "saved" plays the disk: func_75744_a writes changed data there,
 * and func_75742_a loads from it (through the data class's String constructor) what is not in
 * memory. A reloaded world gets a new MapStorage over the same saved map.
 */
public class MapStorage {
    public final Map<String, NBTTagCompound> saved;
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    public MapStorage() {
        this(new HashMap<>());
    }

    public MapStorage(Map<String, NBTTagCompound> saved) {
        this.saved = saved;
    }

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        WorldSavedData data = loaded.get(name);
        if (data != null) return data;
        NBTTagCompound tag = saved.get(name);
        if (tag == null) return null;
        try {
            data = type.getConstructor(String.class).newInstance(name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to instantiate " + type, e);
        }
        data.func_76184_a(tag.func_74775_l("data"));
        loaded.put(name, data);
        return data;
    }

    public void func_75745_a(String name, WorldSavedData data) {
        loaded.put(name, data);
    }

    public void func_75744_a() {
        for (WorldSavedData data : loaded.values()) {
            if (!data.isDirty()) continue;
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74782_a("data", data.func_189551_b(new NBTTagCompound()));
            saved.put(data.field_76190_i, tag);
            data.setDirty(false);
        }
    }
}
