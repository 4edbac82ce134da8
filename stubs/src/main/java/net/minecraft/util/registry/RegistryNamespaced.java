/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Name to object registry (blocks, items). It holds the entries put here (the vanilla ones) and,
 * after them, those of the backing registry (what the mod registered), if one is given.
 */
public class RegistryNamespaced<K, V> implements Iterable<V> {
    private final Map<K, V> byName = new LinkedHashMap<>();
    private final List<V> byId = new ArrayList<>();
    private final Function<K, V> backingLookup;
    private final Supplier<? extends Iterable<V>> backingValues;

    public RegistryNamespaced() {
        this(null, null);
    }

    public RegistryNamespaced(Function<K, V> backingLookup, Supplier<? extends Iterable<V>> backingValues) {
        this.backingLookup = backingLookup;
        this.backingValues = backingValues;
    }

    public void putObject(K key, V value) {
        V old = byName.put(key, value);
        if (old != null) byId.remove(old);
        byId.add(value);
    }

    public V func_82594_a(K name) {
        V value = byName.get(name);
        return value != null || backingLookup == null ? value : backingLookup.apply(name);
    }

    public K getNameForObject(V value) {
        for (Map.Entry<K, V> e : byName.entrySet()) {
            if (e.getValue() == value) return e.getKey();
        }
        return null;
    }

    public int getIDForObject(V value) {
        return all().indexOf(value);
    }

    public boolean containsKey(K key) {
        return func_82594_a(key) != null;
    }

    @Override
    public Iterator<V> iterator() {
        return all().iterator();
    }

    private List<V> all() {
        List<V> values = new ArrayList<>(byId);
        if (backingValues != null) {
            for (V v : backingValues.get()) {
                if (!values.contains(v)) values.add(v);
            }
        }
        return values;
    }
}
