/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Key/value store of an entity's synced values. Setting a changed value tells the entity (func_184206_a). */
public class EntityDataManager {
    private static int nextId = 0;

    private final Entity entity;
    private final Map<DataParameter<?>, Object> values = new HashMap<DataParameter<?>, Object>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /** Creates a key; every key gets its own id. */
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, DataSerializer<T> serializer) {
        return new DataParameter<T>(nextId++, serializer);
    }

    /** Registers a key with its first value. */
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (this.values.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate id value for " + key + "!");
        }
        this.values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!this.values.containsKey(key)) {
            throw new IllegalArgumentException("Data value id is unknown: " + key);
        }
        return (T) this.values.get(key);
    }

    /**
     * The host's entity tracker: the client's copy of the entity takes every value of this one;
     * each value that differs is set there, so the copy hears of it (func_184206_a).
     */
    @SuppressWarnings("unchecked")
    public void sendTo(EntityDataManager copy) {
        for (Map.Entry<DataParameter<?>, Object> entry : this.values.entrySet()) {
            copy.func_187227_b((DataParameter<Object>) entry.getKey(), entry.getValue());
        }
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        Object old = func_187225_a(key);
        if (old == null ? value != null : !old.equals(value)) {
            this.values.put(key, value);
            this.entity.func_184206_a(key);
        }
    }
}
