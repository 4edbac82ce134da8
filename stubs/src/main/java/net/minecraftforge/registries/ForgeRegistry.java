/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

/**
 * The registry behind IForgeRegistry: entries keyed by the text of their registry name. An entry
 * without a name, or with a name already taken, is refused. A registered ItemBlock becomes its
 * block's item (Item.getItemFromBlock), as in the host.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<String, V> entries = new LinkedHashMap<>();
    private final Map<String, ResourceLocation> keys = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public synchronized void register(V value) {
        ResourceLocation name = ((IForgeRegistryEntry<?>) value).getRegistryName();
        if (name == null) {
            throw new IllegalArgumentException("Registry entry without a registry name: " + value);
        }
        String key = name.toString();
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Registry name " + key + " already used in the " + superType.getSimpleName() + " registry");
        }
        entries.put(key, value);
        keys.put(key, name);
        if (value instanceof ItemBlock) {
            Item.registerItemBlock(((ItemBlock) value).func_179223_d(), (Item) value);
        }
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key.toString());
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key.toString());
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(keys.values()));
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableList(new ArrayList<>(entries.values()));
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
